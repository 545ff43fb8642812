package app.compare.paging

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for horizontal lists: the horizontal spacing before the first item and after every item,
 * the vertical spacing above and below each item.
 */
class SpacingItemDecoration2(
    context: Context,
    @DimenRes itemHorizontalSpacingResId: Int,
    @DimenRes itemVerticalSpacingResId: Int
) : RecyclerView.ItemDecoration() {

    private val horizontalSpacing = context.resources.getDimensionPixelSize(itemHorizontalSpacingResId)
    private val verticalSpacing = context.resources.getDimensionPixelSize(itemVerticalSpacingResId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) horizontalSpacing else 0
        outRect.right = horizontalSpacing
        outRect.top = verticalSpacing
        outRect.bottom = verticalSpacing
    }
}
