/*
 * Sets up each Hit view holder by installing a click listener and registering HitBindAction as its
 * bind step; both hold this binder for its callbacks.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.HitClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class HitBinder(
    val onItemClick: (Any) -> Unit,
    val onFavoriteClick: (Any) -> Unit,
    val onCompareClick: (Any) -> Unit
) : Function1<AdapterDelegateLayoutContainerViewHolder<*>, Unit> {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        holder.containerView.setOnClickListener(HitClickListener(this, holder))
        holder.bind(HitBindAction(this, holder))
    }
}
