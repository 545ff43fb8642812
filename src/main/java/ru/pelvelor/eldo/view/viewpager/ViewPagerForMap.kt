/*
 * A ViewPager that reports any MapView under the touch as scrollable. Drags that start on a map
 * therefore go to the map instead of turning the page.
 */
package ru.pelvelor.eldo.view.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.yandex.mapkit.mapview.MapView

class ViewPagerForMap(context: Context, attributeSet: AttributeSet?) : ViewPager(context, attributeSet) {

    /**
     * The check ignores dx, so it applies in both drag directions.
     */
    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        return when(v) {
            is MapView -> true
            else -> super.canScroll(v, checkV, dx, x, y)
        }
    }

}
