/*
 * A switch that can be set in code without notifying its listener. It keeps its own copy of the
 * listener so it can detach and reattach it around setChecked.
 */
package ru.pelvelor.eldo.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class SafeSwitch constructor(context: Context, attrs: AttributeSet) :
    SwitchCompat(context, attrs) {

    private var checkedChangeListener: OnCheckedChangeListener? = null

    fun setCheckedQuietly(checked: Boolean, collision: Boolean) {
        // When collision is true, the listener fires as usual.
        if (collision) {
            super.setChecked(checked)
        } else {
            super.setOnCheckedChangeListener(null)
            super.setChecked(checked)
            super.setOnCheckedChangeListener(checkedChangeListener)
        }
    }

    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
        checkedChangeListener = listener
    }
}
