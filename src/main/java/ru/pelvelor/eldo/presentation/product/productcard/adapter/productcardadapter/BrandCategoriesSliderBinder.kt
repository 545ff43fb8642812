/*
 * Fills one brand-categories block of the product card. The title gets the block's brand name
 * inserted into a string resource. The block's categories become the items of the nested slider
 * adapter that BrandCategoriesSliderSetup creates and passes in. Payloads are ignored, so every
 * bind redraws the whole slider.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView

import app.product.card.delegates.ProductBlock
import app.product.card.item.BrandCategoryItem

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import ru.pelvelor.eldo.R

internal class BrandCategoriesSliderBinder(
    private val holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.BrandCategoriesBlock>,
    private val adapter: ListDelegationAdapter<List<Any>>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        with(holder) {
            findViewById<TextView>(R.id.brandCategoriesTitle).text = getString(
                R.string.product_brand_categories_title,
                (item as ProductBlock.BrandCategoriesBlock).brandTitle
            )

            val brandSlide = (item as ProductBlock.BrandCategoriesBlock)
                .categories
                .map { category ->
                    BrandCategoryItem(category)
                }

            // The list is replaced, not merged, so an empty categories list leaves an empty
            // slider; notifyDataSetChanged then rebinds every child.
            adapter.items = brandSlide
            adapter.notifyDataSetChanged()
        }
    }
}
