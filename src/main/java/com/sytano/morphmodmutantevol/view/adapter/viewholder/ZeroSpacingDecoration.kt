package com.sytano.morphmodmutantevol.view.adapter.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The spacing argument is ignored; every side of every item gets a zero offset.
 */
class ZeroSpacingDecoration(spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Clears every side; the position check below cannot change the result since all sides
        // end at zero.
        outRect.set(0, 0, 0, 0)
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 0
        }
        outRect.right = 0
        outRect.left = 0
        outRect.bottom = 0
    }
}
