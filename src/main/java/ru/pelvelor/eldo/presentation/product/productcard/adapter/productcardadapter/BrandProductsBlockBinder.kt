/*
 * Binds a brand-products block. It builds the title from the listing's category name and the brand
 * title, replaces the nested slider adapter's items with a BrandProductItem for each listed
 * product, and toggles "See all". The slider adapter is created once by BrandProductsBlockDelegate
 * and shared with this binder, so each bind only swaps its contents.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import app.product.card.item.BrandProductItem
import app.product.card.delegates.ProductBlock
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as e
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

class BrandProductsBlockBinder(
    private val holder: a<ProductBlock.BrandProductsBlock>,
    private val adapter: e<List<Any>>
) : (List<Any?>) -> Unit {
    override fun invoke(payloads: List<Any?>) {
        val item = holder.item

        val data = item.listing

        holder.findViewById<TextView>(R.id.brandProductsTitle).apply {
            text = holder.getString(R.string.product_brand_products_block_title, data.categoryName, item.brandTitle)
        }

        adapter.items = data.data.map { BrandProductItem(it) }
        // A full refresh is needed because the whole list is replaced with no diffing.
        adapter.notifyDataSetChanged()

        // "See all" is shown only when the brand has more products than the slider holds
        holder.findViewById<TextView>(R.id.brandProductsSeeAll).apply {
            setVisibility(data.totalCount > item.pdpSliderCount)
        }
    }
}
