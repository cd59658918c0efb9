package com.torrono.feature.sport.map

import android.view.ViewGroup
import com.torrono.common.base.BaseViewModel
import com.torrono.feature.sport.databinding.FragmentSportGoogleBinding

/**
 * The map of the workout screens; the trail is drawn on a plain view in its container.
 */
class SportGoogleMapFragment : SportMapFragment<BaseViewModel, FragmentSportGoogleBinding>() {
    override fun initViews() {
        mBinding.mapFragment.addView(
            createTrailView(requireContext()),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
