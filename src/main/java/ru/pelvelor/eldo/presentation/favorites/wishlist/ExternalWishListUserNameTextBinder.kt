/*
 * On every bind, formats the current item's userName into the user_name string resource and writes
 * the result to the userName text view, so recycled rows show the new name.
 */
package ru.pelvelor.eldo.presentation.favorites.wishlist

import android.widget.TextView
import p1.b.a.g.j.wishlist.WishListEvent
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class ExternalWishListUserNameTextBinder(
    private val holder: AdapterDelegateLayoutContainerViewHolder<WishListEvent.UserName>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.itemView.findViewById<TextView>(R.id.userName).text =
            holder.getString(R.string.user_name, holder.item.userName)
    }
}
