package com.torrono.commonui.viewHolder;

/** A gap of space to the right of every item of a horizontal list but the last. */
public class HorizontalItemDecoration extends LinearItemDecoration {

    public HorizontalItemDecoration(int space) {
        super(space, true);
    }
}
