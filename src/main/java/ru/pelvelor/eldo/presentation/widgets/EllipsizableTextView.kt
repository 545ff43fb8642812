/*
 * Reports after every layout pass whether the text was cut off with an ellipsis. It checks the
 * last line of its Layout and passes the result to ellipsizeCallback.
 */
package ru.pelvelor.eldo.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class EllipsizableTextView constructor(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    var ellipsizeCallback: ((isEllipsize : Boolean) -> Unit)? = null

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        var isEllipsize = false
        val lineCount = layout?.lineCount
        // A missing layout or zero lines counts as not ellipsized.
        if (lineCount != null && lineCount > 0) {
            if (layout.getEllipsisCount(lineCount - 1) > 0) {
                isEllipsize = true
            }
        }
        ellipsizeCallback?.invoke(isEllipsize)
    }
}
