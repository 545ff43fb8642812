/*
 * Binds a brand-category tile in an adapter-delegates list. The click listener is installed once
 * per view holder, while the block given to bind runs on every bind and fills the title text and
 * the picture.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import app.product.card.item.BrandCategoryItem

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder
import ru.pelvelor.eldo.extension.setTransparentBackground

class BrandCategoryDelegateBinder(
    private val onItemClick: (BrandCategoryItem) -> Unit
): (AdapterDelegateLayoutContainerViewHolder<BrandCategoryItem>) -> Unit{
    override operator fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<BrandCategoryItem>) {
        // holder.item is read when the click happens, so the listener reports whichever item is
        // bound at that moment, not the one present at setup.
        holder.itemView.setOnClickListener {
            onItemClick(holder.item)
        }

        holder.bind {
            holder.item.category.let { category ->
                with(holder.itemView) {
                    holder.findViewById<TextView>(R.id.brandCategoryTitle).text = category.categoryName

                    // The background is made transparent before the picture is requested, with
                    // ic_no_icon passed as the placeholder drawable.
                    holder.findViewById<AppCompatImageView>(R.id.brandCategoryImage)
                        .setTransparentBackground()
                    holder.findViewById<AppCompatImageView>(R.id.brandCategoryImage).let { imageView ->
                        imageView.loadImageWithPlaceholder(category.picture, R.drawable.ic_no_icon)
                    }
                }
            }
        }
    }
}
