/*
 * Paints over everything except the area of its first child, as an overlay around that child.
 * onDraw copies the child's hit rectangle into the painter's bounds and paints four rectangles
 * around it with the painter's paint, leaving that rectangle uncovered.
 */
package ru.pelvelor.eldo.presentation.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.ui.OverlayPainter

class ScannerBackgroundView constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val hitRect  = Rect()

    private val barcodeGraphicBackground: OverlayPainter by lazy {
        OverlayPainter(context)
    }

    init {
        // ViewGroups skip onDraw by default, and without this the overlay would never be drawn.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val view = children.firstOrNull()
        if (view != null) {
            view.getHitRect(hitRect)
            val bounds = barcodeGraphicBackground.bounds
            bounds.top = hitRect.top.toFloat()
            bounds.right = hitRect.right.toFloat()
            bounds.bottom = hitRect.bottom.toFloat()
            bounds.left = hitRect.left.toFloat()
            // Draws the top band across the full width, then left and right strips beside the
            // child, then the bottom band, so the four areas never overlap.
            canvas.drawRect(0f, 0f, canvas.width.toFloat(), bounds.top, barcodeGraphicBackground.paint)
            canvas.drawRect(0f, bounds.top, bounds.left, bounds.bottom, barcodeGraphicBackground.paint)
            canvas.drawRect(bounds.right, bounds.top, canvas.width.toFloat(), bounds.bottom, barcodeGraphicBackground.paint)
            canvas.drawRect(0f, bounds.bottom, canvas.width.toFloat(), canvas.height.toFloat(), barcodeGraphicBackground.paint)
        }
    }
}
