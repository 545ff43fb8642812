package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.UserBonusItem
import java.util.Objects
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class FeedBonusBindAction(private val holder:AdapterDelegateLayoutContainerViewHolder<*>):Function1<List<Any>,Unit>{
    override fun invoke(it: List<Any>) {
        // The value from holder.item must be a FeedBonus, or the cast throws.
        Objects.requireNonNull(holder.item as UserBonusItem.FeedBonus)
        // binding a plain bonus item always fails
        throw NullPointerException()
    }
}
