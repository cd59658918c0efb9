package com.torrono.commonui.viewHolder;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A gap of space after every item of a list but the last: below it, or right of it when horizontal. */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean horizontal;

    public LinearItemDecoration(int space) {
        this(space, false);
    }

    protected LinearItemDecoration(int space, boolean horizontal) {
        this.space = space;
        this.horizontal = horizontal;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int gap = parent.getChildAdapterPosition(view) < state.getItemCount() - 1 ? space : 0;
        if (horizontal) {
            outRect.right = gap;
        } else {
            outRect.bottom = gap;
        }
    }
}
