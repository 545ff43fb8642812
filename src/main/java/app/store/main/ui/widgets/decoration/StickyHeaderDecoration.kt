/*
 * Draws a detached, separately bound copy of the current section header over the top of a
 * RecyclerView. onDrawOver finds the nearest header at or above the first visible row and gets its
 * view from headerFor, which builds and caches it; the data observer and the detach listener drop
 * the cache or unhook it when the data or the window attachment change.
 */
package app.store.main.ui.widgets.decoration

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header row of the section at the top of the list drawn over it while the section
 * scrolls; the next header pushes it up. [isHeader] tells which adapter positions are headers.
 */
class StickyHeaderDecoration(
    private val recyclerView: RecyclerView,
    private val isHeader: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    private var headerPosition = RecyclerView.NO_POSITION
    private var headerView: View? = null
    /**
     * Adapter the data observer is registered on, compared by identity in headerFor to spot an
     * adapter swap.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    /**
     * Any data change can rebind or move the header, so every callback drops the cache and the
     * next draw rebuilds it.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = invalidateHeader()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = invalidateHeader()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = invalidateHeader()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = invalidateHeader()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = invalidateHeader()
    }

    /**
     * On detach the observer is unregistered and observedAdapter cleared, so the next headerFor
     * after reattaching sees a new adapter and registers again.
     */
    init {
        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                observedAdapter?.unregisterAdapterDataObserver(dataObserver)
                observedAdapter = null
            }
        })
    }

    private fun invalidateHeader() {
        headerView = null
        headerPosition = RecyclerView.NO_POSITION
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        // A top child that is being removed or animated has no adapter position; that frame draws
        // no header.
        if (topPosition == RecyclerView.NO_POSITION) return
        // Walks back from the top row to the nearest header: with the top row at 7 and headers at
        // 0 and 5 this gives 5; with no header at or above, nothing is drawn.
        val position = (topPosition downTo 0).firstOrNull(isHeader) ?: return
        val header = headerFor(parent, position)

        // The next header row below pushes the sticky one out of view.
        var offset = 0
        // Starts at child 1 because child 0 lies under the sticky header, and only the first
        // header below counts. A header 48 px tall with the next header's top at 30 gives offset
        // -18, shifting it up.
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            if (childPosition != RecyclerView.NO_POSITION && isHeader(childPosition)) {
                if (child.top < header.height) offset = child.top - header.height
                break
            }
        }
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun headerFor(parent: RecyclerView, position: Int): View {
        // Prefers the adapter of the list given to the constructor and falls back to parent's; !!
        // throws if neither has one.
        val adapter = recyclerView.adapter ?: parent.adapter!!
        if (adapter !== observedAdapter) {
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
            adapter.registerAdapterDataObserver(dataObserver)
            observedAdapter = adapter
            invalidateHeader()
        }
        val current = headerView
        if (current != null && headerPosition == position) return current
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
        val view = holder.itemView
        // Width is exactly the list's and height unspecified, so the header takes its natural
        // height; getChildMeasureSpec subtracts the list's padding.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, params.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, params.height)
        )
        // Laid out at the origin so draw paints at the top of the canvas; the push-up offset is
        // applied only while drawing.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        headerView = view
        headerPosition = position
        return view
    }
}
