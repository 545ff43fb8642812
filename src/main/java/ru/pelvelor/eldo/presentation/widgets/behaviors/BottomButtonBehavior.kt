/*
 * Slides a bottom view out of sight as vertical nested scrolling moves the content forward, and
 * back into place as it moves back. Only purely vertical scrolls are followed. Each pre-scroll
 * adds dy to the view's translation and clamps the result between fully shown (0) and fully offset
 * by its size plus margins and padding.
 */
package ru.pelvelor.eldo.presentation.widgets.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

class BottomButtonBehavior<V>(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<V>(context, attrs) where V : View {

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        @ViewCompat.ScrollAxis axes: Int,
        type: Int,
    ): Boolean {
        // Equality rather than a bit test, so a scroll that reports both axes is not followed.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        val params = child.layoutParams as ViewGroup.MarginLayoutParams
        // Upper limit for the offset. For example, height 120, top and bottom padding 8 each, top
        // margin 0 and bottom margin 16 give 152.
        val totalChildHeight = (child.height + child.paddingBottom + params.topMargin
                + params.bottomMargin + child.paddingTop).toFloat()

        // Slides the child along with the scroll, between fully shown and fully hidden
        val translationY = (child.translationY + dy)
            .coerceAtMost(totalChildHeight)
            .coerceAtLeast(0f)
        // consumed is left unchanged, so the target still scrolls by the full dy. For example,
        // translation 100 with dy 80 gives 180, which is clamped to 152.
        child.translationY = translationY
    }
}
