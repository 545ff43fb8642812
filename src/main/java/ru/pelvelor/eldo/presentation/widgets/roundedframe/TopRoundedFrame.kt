/*
 * A FrameLayout that clips its children to a rectangle with rounded top corners. The clip path is
 * rebuilt after every measure pass and applied before the children draw.
 */
package ru.pelvelor.eldo.presentation.widgets.roundedframe

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.shape.PathShape
import app.ui.shape.RoundedRectPath
import ru.pelvelor.eldo.R

class TopRoundedFrame : FrameLayout {

    private val clipShape: PathShape

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        val radius =
            (context.resources.getDimension(R.dimen.corner_radius_8dp))
        // getDimension returns the resource already converted to pixels as a float.
        clipShape = RoundedRectPath(radius, radius, 0f, 0f, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // This must run after super.onMeasure, which sets measuredWidth and measuredHeight, so the
        // path matches the current size.
        clipShape.createPath(measuredWidth, measuredHeight)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The clip is set before the children draw, so only they are clipped. The frame's own
        // background is drawn earlier, in draw().
        canvas.clipPath(clipShape.getPath())
        super.dispatchDraw(canvas)
    }
}
