package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.UserBonusesBinder
import app.feed.adapter.UserBonusItem
import v0.i.a.f.a
import ru.pelvelor.eldo.R

class LargeFeedBonusBindAction(private val holder:a):Function1<List<Any>,Unit>{
    /**
     * holder.A() must return a LargeFeedBonus, or the cast throws. Payloads are ignored.
     */
    override fun invoke(it: List<Any>) = UserBonusesBinder.bindBonuses(holder.itemView
                ,(holder.A() as UserBonusItem.LargeFeedBonus).userBonuses,R.plurals.bonuses_amount)
}
