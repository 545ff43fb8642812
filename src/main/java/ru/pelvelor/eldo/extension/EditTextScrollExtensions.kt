package ru.pelvelor.eldo.extension

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.EditText

/**
 * Lets a multi-line field scroll its own text inside a scrolling screen: while the finger is on
 * the field the parent does not take the gesture.
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.makeScrollable() {
    isVerticalScrollBarEnabled = true
    setOnTouchListener { view, event ->
        view.parent.requestDisallowInterceptTouchEvent(true)
        if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
            view.parent.requestDisallowInterceptTouchEvent(false)
        }
        false
    }
}
