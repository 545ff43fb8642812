/*
 * Copies the option's value and description into the row's two TextViews each time the holder is
 * bound. The payload list is ignored, so every update redraws both.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import android.widget.TextView
import app.profile.bonuses.adapter.click.LoyaltyItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class LoyaltyOptionTextBinder(val holder: AdapterDelegateLayoutContainerViewHolder<*>) : Function1<List<*>, Unit> {

    override fun invoke(p1: List<*>) {
        with(holder){
            // The cast throws ClassCastException for any item that is not an OptionItem, so this
            // binder relies on the delegate's type check matching.
            itemView
                .findViewById<TextView>(R.id.optionValue)
                .text = (item as LoyaltyItem.OptionItem).option.value

            itemView
                .findViewById<TextView>(R.id.optionDescription)
                .text = (item as LoyaltyItem.OptionItem).option.description
        }
    }
}
