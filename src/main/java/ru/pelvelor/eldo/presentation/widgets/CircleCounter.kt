/*
 * Shows a number centred over an icon, with both views built in code inside a FrameLayout. The
 * icon, text style and hide-on-zero flag come from XML attributes in init. The count is stored
 * only as the TextView's text, and setting it also decides visibility.
 */
package ru.pelvelor.eldo.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import androidx.core.content.withStyledAttributes

class CircleCounter(context: Context, attributes: AttributeSet?) : FrameLayout(context, attributes) {

    /**
     * This and textStyleResId are used only while init builds the child views, so assigning them
     * later changes nothing on screen.
     */
    var iconResId: Int = R.drawable.ic_filter_circle

    var textStyleResId: Int = R.style.BaseText_Body2_Bold

    var hideIfZero: Boolean = false

    /**
     * Parsed back from the TextView text, so the getter returns whatever number the setter last
     * wrote.
     */
    var count: Int
        get() {
            return countView.text.toString().toInt()
        }
        set(value) {
            countView.text = value.toString()
            // Hidden only when hideIfZero is set and the value is 0; any other value shows the
            // view.
            setVisibility(!hideIfZero || value != 0)
        }

    private lateinit var countView: TextView

    init {
        context.withStyledAttributes(attributes, R.styleable.CircleCounter) {
            iconResId = getResourceId(1, iconResId)
            textStyleResId = getResourceId(2, textStyleResId)
            hideIfZero = getBoolean(0, hideIfZero)
        }
        val icon = ImageView(context).apply {
            id = View.generateViewId()
            val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            }
            layoutParams = params
            setImageResource(iconResId)
        }
        addView(icon)

        countView = TextView(context).apply {
            id = View.generateViewId()
            val countParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
            layoutParams = countParams
            TextViewCompat.setTextAppearance(this, textStyleResId)
            maxLines = 1
        }
        addView(countView)

        // Runs last because the setter needs countView and the hideIfZero value read above.
        count = 0
    }
}
