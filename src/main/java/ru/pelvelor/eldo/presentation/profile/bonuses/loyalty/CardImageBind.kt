/*
 * Shows a DetailItem.ImageItem's src drawable resource in the row's image ImageView each time the
 * holder binds.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.loyalty

import android.widget.ImageView
import app.profile.bonuses.detail.DetailItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class CardImageBind(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        // Any item that is not an ImageItem throws ClassCastException here, and payloads are never
        // read, so every bind sets the image again.
        val item = holder.item as DetailItem.ImageItem
        holder.itemView.findViewById<ImageView>(R.id.image).setImageResource(item.src)
    }
}
