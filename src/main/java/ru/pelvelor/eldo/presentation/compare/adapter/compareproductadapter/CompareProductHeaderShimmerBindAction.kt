/*
 * Starts the shimmer placeholder animation on a header row every time the adapter binds that row.
 */
package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import com.facebook.shimmer.ShimmerFrameLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class CompareProductHeaderShimmerBindAction(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>){
        // Payloads are ignored, so full and partial rebinds alike look the view up by id and
        // restart its shimmer.
        holder.itemView.findViewById<ShimmerFrameLayout>(R.id.shimmerView).startShimmer()
    }
}
