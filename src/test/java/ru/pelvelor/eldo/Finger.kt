package ru.pelvelor.eldo

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

/** A finger on the screen over [view], at its middle height: down at the first of [xs] (from the view's left), moved through the others, up at the last. */
fun EldoAppRule.finger(view: View, vararg xs: Float) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    xs.forEachIndexed { i, x ->
        val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; xs.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action, at[0] + x, at[1] + view.height / 2f, 0))
    }
    rests()
}
