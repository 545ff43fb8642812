/*
 * On each bind, passes the holder's item view, the LargeFeedBonus item's userBonuses and the
 * bonuses_amount plurals resource to UserBonusesBinder.bindBonuses. The plurals resource lets the
 * shown wording follow a count.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.UserBonusesBinder
import app.feed.adapter.UserBonusItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class LargeFeedBonusBindAction(private val holder:AdapterDelegateLayoutContainerViewHolder<*>):Function1<List<Any>,Unit>{
    /**
     * holder.item must return a LargeFeedBonus, or the cast throws. Payloads are ignored.
     */
    override fun invoke(it: List<Any>) = UserBonusesBinder.bindBonuses(holder.itemView
                ,(holder.item as UserBonusItem.LargeFeedBonus).userBonuses,R.plurals.bonuses_amount)
}
