/*
 * Fills a text view's background in proportion to a value by setting the level of a ClipDrawable.
 * The background is replaced in init with bg_progress_text_view, whose second layer must be a
 * ClipDrawable for the casts to hold.
 */
package ru.pelvelor.eldo.presentation.widgets

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ru.pelvelor.eldo.R
import androidx.core.content.withStyledAttributes

class ProgressTextView constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    var maxValue: Float = 100f

    @Synchronized
    fun setValue(value: Float) {
        setCurrentValue(value)
    }

    private fun setCurrentValue(value: Float) {
        (background as LayerDrawable)
            .getDrawable(1)
            .let {
                val corner = it as ClipDrawable
                // ClipDrawable levels run from 0 to 10000, so value 25 with maxValue 100 gives
                // level 2500, a quarter shown.
                corner.level = ((value / maxValue).times(10000)).toInt()
                drawableStateChanged()
            }
    }

    init {
        background = context.getDrawable(R.drawable.bg_progress_text_view)
        context.withStyledAttributes(attrs, R.styleable.ProgressTextView) {
            maxValue = getFloat(0, 100f)
            setCurrentValue(getFloat(1, 0f))
        }
    }
}
