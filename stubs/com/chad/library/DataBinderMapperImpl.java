package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for the data-binding mapper that BaseRecyclerViewAdapterHelper's build generates and its
 * published AAR lacks. The library declares no data-binding layouts: an empty merged mapper binds
 * none of them.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
