/*
 * Fills a product-suggestion row on every bind. It loads the item's image URL into productImage
 * and sets the title text. Payloads are ignored, so every bind redraws both the image and the
 * title.
 */
package ru.pelvelor.eldo.presentation.calberix.search.adapter

import app.calberix.search.adapter.SearchSuggestionItem
import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setImage

class ProductItemBinder(private val holder: AdapterDelegateLayoutContainerViewHolder<SearchSuggestionItem.ItemSuggestion>) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val item = holder.item
        // ProductImageFitCenter applies Glide's fitCenter to the request.
        holder.itemView.findViewById<ImageView>(R.id.productImage).setImage(item.item.imageUrl, ProductImageFitCenter)
        holder.itemView.findViewById<TextView>(R.id.title).text = item.item.text
    }
}
