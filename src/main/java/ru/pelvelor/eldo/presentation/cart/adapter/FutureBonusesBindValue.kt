/*
 * On each bind, shows the current item's bonusesCount as a number next to a plural-form postfix
 * chosen for that count. The payload list is ignored, so every bind rewrites both texts.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.widget.TextView
import app.cart.adapter.delegate.CartItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class FutureBonusesBindValue(
    private val holder: AdapterDelegateLayoutContainerViewHolder<CartItem.FutureBonusesBlock>
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) = with(holder.itemView) {
        findViewById<TextView>(R.id.bonusesValue).text = holder.item.bonusesCount.toString()
        // The plural form is picked from the same count shown above, so the number and its postfix
        // always match for a given item.
        findViewById<TextView>(R.id.bonusesPostfix).text = holder.context.resources.getQuantityString(
            R.plurals.bonuses_number,
            holder.item.bonusesCount
        )
    }
}
