package com.torrono.feature.sport.adapter.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrono.commonui.utils.UIHelper

/**
 * Space below each row of a grid of category totals, so that the rows do not touch.
 */
class GridDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val space = UIHelper.dp2px(8f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, space)
    }
}
