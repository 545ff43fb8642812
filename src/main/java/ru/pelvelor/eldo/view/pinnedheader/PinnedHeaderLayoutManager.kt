/*
 * Keeps one adapter item on screen as a sticky header of a linear list: the first position whose
 * isKeyConsumed check is true is pinned to the leading or trailing edge while it lies outside the
 * completely visible range. The inner observer rescans for that position on adapter changes, and
 * layout and scroll passes call updatePinnedView, which picks pinView or unpinView. The pinned
 * view is a real child taken from the recycler but marked ignored, and it is detached around
 * base-class layout, scroll, metric and focus calls. Its padding and translation are rewritten
 * while pinned and restored on unpin.
 */
package ru.pelvelor.eldo.view.pinnedheader

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import androidx.recyclerview.widget.RecyclerView.Recycler
import androidx.recyclerview.widget.RecyclerView.State
import app.ui.padding.KeyEventInterceptor
import app.ui.padding.PaddingSet

class PinnedHeaderLayoutManager<T>(
	context: Context,
	orientation: Int = RecyclerView.HORIZONTAL,
	reverseLayout: Boolean = false
) :
	LinearLayoutManager(context, orientation, reverseLayout) where T : Adapter<*>, T : KeyEventInterceptor {

	/**
	 * Registered only on the adapter bindAdapter accepts, and unregistered from the previous one
	 * first, so binding the same adapter twice adds no second registration.
	 */
	private val observer = PinnedHeaderObserver()

	private var adapter: T? = null
	private var pinnedView: View? = null
	/**
	 * Null when no item qualifies or the adapter is not a KeyEventInterceptor; pinnedView can
	 * outlive it until the next update unpins.
	 */
	private var pinnedPosition: Int? = null
	/**
	 * The item's own padding from before pinning, which unpinView puts back before the view
	 * leaves.
	 */
	private var paddingSet = PaddingSet(0, 0, 0, 0)

	override fun onLayoutChildren(recycler: Recycler?, state: State) {
		runWithPinnedViewDetached {
			super.onLayoutChildren(recycler, state)
		}
		// Pre-layout works with positions from before pending adapter changes, so the header is
		// placed only in the real pass.
		if (!state.isPreLayout) {
			recycler?.let { updatePinnedView(it, true) }
		}
	}

	/**
	 * The base class then counts, measures and scrolls only regular items; reattaching at index -1
	 * puts the header last among the children.
	 */
	private fun <U> runWithPinnedViewDetached(action: () -> U): U {
		pinnedView?.run { detachView(this) }
		val result = action()
		pinnedView?.run { attachView(this, -1) }
		return result
	}

	/**
	 * Always placed at the start edge; the far edge is reached later by translation only.
	 */
	private fun layoutPinnedHeader(pinnedHeader: View) {
		measureChildWithMargins(pinnedHeader, 0, 0)
		if (orientation == LinearLayoutManager.VERTICAL) {
			pinnedHeader.layout(paddingLeft, 0, width, pinnedHeader.measuredHeight)
		} else {
			pinnedHeader.layout(0, paddingTop, pinnedHeader.measuredWidth, height)
		}
	}

	/**
	 * Example: vertical, not reversed, isStartPlace true gives top = item top + list paddingTop
	 * and bottom 0; at the end edge it gives bottom = item bottom + list paddingBottom and top 0.
	 */
	private fun pinView(recycler: Recycler, layout: Boolean, pinPosition: Int, isStartPlace: Boolean) {
		// A view of another type is released so a fresh one of the right type is fetched below.
		if (pinnedView != null && getItemViewType(pinnedView!!) != adapter?.getItemViewType(pinPosition))
			unpinView(recycler)
		if (pinnedView == null) {
			pinnedView = recycler.getViewForPosition(pinPosition)
				.also { v ->
					paddingSet = PaddingSet(
						v.paddingStart,
						v.paddingEnd,
						v.paddingTop,
						v.paddingBottom
					)
					(adapter as? KeyEventInterceptor.Callbacks)?.onRelease(v)
					val shouldReverse = reverseLayout
					// The side the header is pinned to takes the list's padding, the opposite side none
					paddingSet.copy(
						right = if (orientation == LinearLayoutManager.HORIZONTAL) {
							if (shouldReverse && isStartPlace || !shouldReverse && !isStartPlace)
								paddingSet.right + paddingEnd else 0
						} else paddingSet.right,
						left = if (orientation == LinearLayoutManager.HORIZONTAL) {
							if (shouldReverse && !isStartPlace || !shouldReverse && isStartPlace)
								paddingSet.left + paddingStart else 0
						} else paddingSet.left,
						top = if (orientation == LinearLayoutManager.VERTICAL) {
							if (shouldReverse && !isStartPlace || !shouldReverse && isStartPlace)
								paddingSet.top + paddingTop else 0
						} else paddingSet.top,
						bottom = if (orientation == LinearLayoutManager.VERTICAL) {
							if (shouldReverse && isStartPlace || !shouldReverse && !isStartPlace)
								paddingSet.bottom + paddingBottom else 0
						} else paddingSet.bottom
					).let { v.setPadding(it.left, it.top, it.right, it.bottom) }
					addView(v)
					layoutPinnedHeader(v)
					// Keep the pinned header out of the regular layout and recycling
					ignoreView(v)
				}
		}
		pinnedView?.run {
			// Rebinds on layout passes or when the position moved; a plain scroll at the same
			// position skips binding.
			if (layout || pinPosition != getPosition(this)) pinnedView?.run {
				recycler.bindViewToPosition(this, pinPosition)
				layoutPinnedHeader(this)
			}
			translationX = if (orientation != RecyclerView.VERTICAL &&
				(reverseLayout && isStartPlace || !reverseLayout && !isStartPlace)
			) (this@PinnedHeaderLayoutManager.width - pinnedView!!.width).toFloat() else 0f
			// Example: vertical, not reversed, pinned at end, list height 1000, header height 120
			// gives translationY 880.
			translationY = if (orientation == RecyclerView.VERTICAL &&
				(reverseLayout && isStartPlace || !reverseLayout && !isStartPlace)
			) (this@PinnedHeaderLayoutManager.height - pinnedView!!.height).toFloat() else 0f
		}
	}

	/**
	 * With a null recycler, as from the observer, the view is removed but not handed back for
	 * reuse.
	 */
	private fun unpinView(recycler: Recycler?) {
		pinnedView?.let { v ->
			pinnedView = null
			v.translationX = 0f
			v.translationY = 0f
			v.setPadding(
				paddingSet.left,
				paddingSet.top,
				paddingSet.right,
				paddingSet.bottom
			)
			(adapter as? KeyEventInterceptor.Callbacks)?.onPress(v)

			stopIgnoringView(v)
			removeView(v)
			recycler?.let { it.recycleView(v) }
		}
	}

	/**
	 * An accepted adapter is scanned at once so pinnedPosition is set before the next layout.
	 */
	private fun bindAdapter(newAdapter: Adapter<*>?) {
		adapter?.unregisterAdapterDataObserver(observer)
		if (newAdapter is KeyEventInterceptor) {
			@Suppress("UNCHECKED_CAST")
			adapter = newAdapter as T
			newAdapter.registerAdapterDataObserver(observer)
			observer.refreshPinnedPosition()
		} else {
			adapter = null
			pinnedPosition = null
		}
	}

	/**
	 * Example: pinnedPosition 3 with items 5 to 9 completely visible pins at start, 12 pins at
	 * end, 7 unpins; a partly visible item counts as outside.
	 */
	private fun updatePinnedView(recycler: Recycler, layout: Boolean) {
		pinnedPosition?.let { pos ->
			if (pos < findFirstCompletelyVisibleItemPosition())
				pinView(recycler, layout, pos, true)
			else if (pos > findLastCompletelyVisibleItemPosition())
				pinView(recycler, layout, pos, false)
			else if (pinnedView != null)
				unpinView(recycler)
		} ?: run {
			if (pinnedView != null)
				unpinView(recycler)
		}
	}

	/**
	 * These overrides only wrap the base call so the header never counts as a regular child.
	 */
	override fun computeScrollVectorForPosition(targetPosition: Int) =
		runWithPinnedViewDetached {
			super.computeScrollVectorForPosition(targetPosition)
		}

	/**
	 * A horizontal manager consumes no vertical scroll; any nonzero scroll updates the header
	 * without forcing a rebind.
	 */
	override fun scrollVerticallyBy(dy: Int, recycler: Recycler?, state: State?) =
		runWithPinnedViewDetached {
			if (orientation == LinearLayoutManager.HORIZONTAL) 0
			else super.scrollVerticallyBy(dy, recycler, state)
		}
			.also { what ->
				if (what != 0)
					recycler?.let { updatePinnedView(it, false) }
			}


	override fun scrollHorizontallyBy(dx: Int, recycler: Recycler?, state: State?) =
		runWithPinnedViewDetached {
			super.scrollHorizontallyBy(dx, recycler, state)
		}
			.also { what ->
				if (what != 0)
					recycler?.let { updatePinnedView(it, false) }
			}

	override fun computeVerticalScrollOffset(state: State) =
		runWithPinnedViewDetached {
			super.computeVerticalScrollOffset(state)
		}

	override fun computeVerticalScrollRange(state: State) =
		runWithPinnedViewDetached {
			super.computeVerticalScrollRange(state)
		}

	override fun computeVerticalScrollExtent(state: State) =
		runWithPinnedViewDetached {
			super.computeVerticalScrollExtent(state)
		}

	override fun computeHorizontalScrollOffset(state: State) =
		runWithPinnedViewDetached {
			super.computeHorizontalScrollOffset(state)
		}

	override fun computeHorizontalScrollRange(state: State) =
		runWithPinnedViewDetached {
			super.computeHorizontalScrollRange(state)
		}

	override fun computeHorizontalScrollExtent(state: State) =
		runWithPinnedViewDetached {
			super.computeHorizontalScrollExtent(state)
		}

	override fun onFocusSearchFailed(
		focused: View,
		direction: Int,
		recycler: Recycler,
		state: State
	) = runWithPinnedViewDetached {
		super.onFocusSearchFailed(focused, direction, recycler, state)
	}

	/**
	 * Binding here and on attach covers both orders of setting the manager and the adapter.
	 */
	override fun onAdapterChanged(oldAdapter: Adapter<*>?, newAdapter: Adapter<*>?) = bindAdapter(newAdapter)

	override fun onAttachedToWindow(view: RecyclerView) = bindAdapter(view.adapter)

	/**
	 * Every change, whatever its range, triggers a full rescan.
	 */
	inner class PinnedHeaderObserver : AdapterDataObserver() {
		fun refreshPinnedPosition() {
			adapter?.let { a ->
				pinnedPosition = null
				// Linear in itemCount; find stops at the first match, so the lowest qualifying
				// position wins.
				pinnedPosition = (0 until a.itemCount).find {
					a.isKeyConsumed(it)
				}
				// No recycler is available here, so the view is only removed.
				if (pinnedView != null && pinnedPosition == null) unpinView(null)
			}
		}

		override fun onChanged() = refreshPinnedPosition()

		override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = refreshPinnedPosition()

		override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
			refreshPinnedPosition()

		override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshPinnedPosition()

		override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
			refreshPinnedPosition()

		override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshPinnedPosition()
	}
}
