/*
 * Draws the theme's list divider between the visible children of a vertically stacked
 * RecyclerView. The init block loads the drawable and the inset size. onDraw walks the attached
 * children and skips any whose adapter position the condition from setExcludeCondition accepts.
 * drawDivider paints one divider under each remaining child except the last attached one, plus one
 * at the top of the first child when showFirstDivider is set.
 */
package app.compare.paging

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

open class DividerItemDecoration(
    context: Context,
    @DimenRes dividerSizeRes: Int
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable
    var showFirstDivider = false

    /**
     * Data index based condition to exclude specific recycler child position to decorate.
     */
    private var isExcludedItem: (Int) -> Boolean = { false }

    private var dividerSize: Int = 0

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            // This is the adapter position, not the child index. For a child that is being removed
            // it can be RecyclerView.NO_POSITION (-1), and the exclude condition then receives
            // that value.
            val dataIndex = parent.getChildAdapterPosition(child)
            if (isExcludedItem(dataIndex).not()) {
                drawDivider(c, child, parent, childCount, i)
            }
        }
    }

    private fun drawDivider(
        canvas: Canvas,
        child: View,
        parent: RecyclerView,
        childCount: Int,
        childIndex: Int
    ) {
        val params = child.layoutParams as RecyclerView.LayoutParams

        // Both ends are inset by padding plus dividerSize: with width 400, paddings of 16 and
        // dividerSize 8, the divider spans x 24 to 376.
        val left = parent.paddingLeft + dividerSize
        val right = parent.width - parent.paddingRight - dividerSize

        // This is checked before the last-child return, so a single attached child still gets its
        // top divider.
        if (childIndex == 0 && showFirstDivider) {
            // draw header divider
            val top: Int = child.top + params.topMargin
            val bottom = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
        if (childIndex == childCount - 1) {
            return
        }
        val bottom: Int = child.bottom + params.bottomMargin
        val top = bottom + divider.intrinsicHeight
        divider.setBounds(left, bottom, right, top)
        divider.draw(canvas)
    }

    fun setExcludeCondition(condition: (Int) -> Boolean) {
        isExcludedItem = condition
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    init {
        val styledAttributes = context.obtainStyledAttributes(ATTRS)
        // Throws if the theme defines no listDivider drawable.
        divider = styledAttributes.getDrawable(0)!!
        styledAttributes.recycle()
        dividerSize = context.resources.getDimension(dividerSizeRes).toInt()
    }
}

/**
 * The name the screens use for [DividerItemDecoration].
 */
typealias DividerDecoration = DividerItemDecoration
