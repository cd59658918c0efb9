/*
 * Computes per-item spacing for a RecyclerView in one of two directions, chosen by type. Each
 * configured spacing is halved so two neighbouring items together make the full gap. The item at
 * position 0 and the one at mSpanCount - 1 get the full spacing on their outer edge.
 */
package com.torrono.commonui.temp

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutSpacingItemDecoration(
    private val mSpanCount: Int,
    val type: Int,
    private val rowSpacing: Int = 0,
    private val lineSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Integer division drops an odd remainder: rowSpacing 7 gives 3, so inner gaps become 6.
     */
    private val mRowSpacing = rowSpacing / 2
    private val mLineSpacing = lineSpacing / 2

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // A type other than the two constants leaves outRect unchanged.
        when (type) {
            VERTICAL_TYPE -> {
                // With lineSpacing 10, position 0 gets top 10 and the others get top 5, so
                // adjacent items sit 5 + 5 = 10 apart.
                if (childAdapterPosition == 0) {
                    outRect.top = mLineSpacing * 2
                } else {
                    outRect.top = mLineSpacing
                }
                if (childAdapterPosition == mSpanCount - 1) {
                    outRect.bottom = mLineSpacing * 2
                } else {
                    outRect.bottom = mLineSpacing
                }
                outRect.left = mRowSpacing
                outRect.right = mRowSpacing
            }
            HORIZONTAL_TYPE -> {
                if (childAdapterPosition == 0) {
                    outRect.left = mRowSpacing * 2
                } else {
                    outRect.left = mRowSpacing
                }
                if (childAdapterPosition == mSpanCount - 1) {
                    outRect.right = mRowSpacing * 2
                } else {
                    outRect.right = mRowSpacing
                }
                outRect.top = mLineSpacing
                outRect.bottom = mLineSpacing
            }
        }
    }

    companion object {
        const val VERTICAL_TYPE = 1
        const val HORIZONTAL_TYPE = 2
    }
}
