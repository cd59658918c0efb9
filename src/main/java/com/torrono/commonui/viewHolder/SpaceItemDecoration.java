/*
 * Applies one fixed inset pattern to every RecyclerView child, chosen by type. Type 1 gives side
 * insets of space and a top gap of twice space; any other value gives only a bottom gap of twice
 * space.
 */
package com.torrono.commonui.viewHolder;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    // 间隔
    private final int space;
    // 类型：1 时设置左右和顶部间距，其他时只设置底部间距
    private final int type;

    public SpaceItemDecoration(int space, int type) {
        this.space = space;
        this.type = type;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Both branches set all four sides, so the result never depends on what outRect held on
        // entry.
        if (type == 1) {
            outRect.left = space;
            outRect.right = space;
            outRect.top = space * 2;
            outRect.bottom = 0;
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = space * 2;
        }
    }
}
