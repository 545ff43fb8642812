package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.HitClickListener
import v0.i.a.f.a

internal class HitBinder(
    val onItemClick: (Any) -> Unit,
    val onFavoriteClick: (Any) -> Unit,
    val onCompareClick: (Any) -> Unit
) : Function1<a, Unit> {

    override fun invoke(holder: a) {
        holder.a_5.setOnClickListener(HitClickListener(this, holder))
        // Passes itself as delegate, so the tile takes its favorite and compare callbacks from
        // this binder.
        holder.x(HitBindAction(this, holder))
    }
}
