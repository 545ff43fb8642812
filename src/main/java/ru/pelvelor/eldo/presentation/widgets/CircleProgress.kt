/*
 * Shows a centred, spinning circular progress indicator in the accent colour, drawn by a
 * CircularProgressDrawable inside a ProgressImageView.
 */
package ru.pelvelor.eldo.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.view.ProgressImageView

class CircleProgress constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        // Clickable and focusable, so touches landing on the indicator are consumed and do not
        // reach views underneath.
        isClickable = true
        isFocusable = true
        val progress = CircularProgressDrawable(context).apply {
            setArrowEnabled(true)
            strokeWidth = 2.5f
            setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent))
            setStartEndTrim(0f, 0.0f)
            start()
            setStyle(CircularProgressDrawable.DEFAULT)
        }
        val progressImage = ProgressImageView(context).apply {
            setImageDrawable(progress)
        }
        addView(progressImage)
        (progressImage.layoutParams as LayoutParams).apply {
            height = resources.getDimension(R.dimen.size_48dp).toInt()
            width = height
            gravity = Gravity.CENTER
        }
    }
}
