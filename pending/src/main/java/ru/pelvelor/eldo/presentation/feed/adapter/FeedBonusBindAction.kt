package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.UserBonusItem
import java.util.Objects
import v0.i.a.f.a

class FeedBonusBindAction(private val holder:a):Function1<List<Any>,Unit>{
    override fun invoke(it: List<Any>) {
        // The value from holder.A() must be a FeedBonus, or the cast throws.
        Objects.requireNonNull(holder.A() as UserBonusItem.FeedBonus)
        // binding a plain bonus item always fails
        throw NullPointerException()
    }
}
