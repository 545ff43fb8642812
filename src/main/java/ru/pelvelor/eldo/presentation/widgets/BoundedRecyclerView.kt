/*
 * Caps a RecyclerView's height at a maxHeight read from XML by rewriting the height measure spec
 * before normal measurement. A maxHeight of zero, the default, leaves the spec unchanged.
 */
package ru.pelvelor.eldo.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import ru.pelvelor.eldo.R
import androidx.core.content.withStyledAttributes

class BoundedRecyclerView constructor(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {

    private var maxHeight = 0

    init {
        context.withStyledAttributes(attrs, R.styleable.BoundedRecyclerView) {
            maxHeight = getDimensionPixelSize(0, 0)
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val finalHeightSpec = if (maxHeight > 0) {
            val height = MeasureSpec.getSize(heightSpec)
            // The mode is kept, except that UNSPECIFIED becomes AT_MOST maxHeight so the list can
            // shrink to its content. With maxHeight 300, AT_MOST 500 becomes AT_MOST 300, EXACTLY
            // 200 stays EXACTLY 200, and EXACTLY 500 becomes EXACTLY 300.
            when (MeasureSpec.getMode(heightSpec)) {
                MeasureSpec.UNSPECIFIED -> {
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                }
                MeasureSpec.AT_MOST -> {
                    val newHeight = if (height > maxHeight) maxHeight else height
                    MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.AT_MOST)
                }
                MeasureSpec.EXACTLY -> {
                    val newHeight = if (height > maxHeight) maxHeight else height
                    MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)
                }
                else -> {
                    heightSpec
                }
            }

        } else {
            heightSpec
        }
        super.onMeasure(widthSpec, finalHeightSpec)
    }
}
