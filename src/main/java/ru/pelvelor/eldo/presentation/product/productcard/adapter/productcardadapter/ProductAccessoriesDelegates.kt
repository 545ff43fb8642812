/*
 * Builds the adapter delegates for the accessories part of a product card list, each claiming one
 * ProductBlock subtype by an is-check. Code outside a bind block runs once when a view holder is
 * created, so listeners, the nested adapter and its decoration are set up once per holder. Code
 * inside bind runs for each item. The same action object goes to the click listeners and to the
 * nested accessories delegate.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import app.compare.paging.SpacingItemDecoration2
import app.product.card.delegates.ProductAccessoriesButtonClickListener
import app.product.card.delegates.ProductAccessoriesTitleClickListener
import app.product.card.delegates.ProductBlock
import app.product.card.item.ProductAccessoryItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productAccessoriesDelegateAdapter

/**
 * The first lambda claims only AccessoriesBlockTitle items; the second inflates with attachToRoot
 * false, because RecyclerView attaches the returned view itself.
 */
fun productAccessoriesBlockTitleDelegateAdapter(
    action: ProductCardAdapterDelegate,
    layoutRes: Int = R.layout.item_product_block_title
) = adapterDelegateLayoutContainer<ProductBlock.AccessoriesBlockTitle, ProductBlock>(layoutRes,
        { item, _, _ -> item is ProductBlock.AccessoriesBlockTitle },
        { parent: ViewGroup, layout: Int -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }
) {

    // This is set outside bind, so the listener is attached once when the holder is created and
    // stays when the holder is reused for other items.
    findViewById<TextView>(R.id.productBlockTitle).setOnClickListener(ProductAccessoriesTitleClickListener(action))

    bind {
        // The text comes from a fixed string resource and ignores the bound item, so every title
        // holder shows the same heading.
        findViewById<TextView>(R.id.productBlockTitle).text = context.getString(R.string.product_card_accessories_title)
    }

}

fun productAccessoriesButtonBlockDelegateAdapter(
    action: ProductCardAdapterDelegate,
    layoutRes: Int = R.layout.item_product_block_button
) = adapterDelegateLayoutContainer<ProductBlock.AccessoriesShowAll, ProductBlock>(layoutRes,
        { item, _, _ -> item is ProductBlock.AccessoriesShowAll },
        { parent: ViewGroup, layout: Int -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }
) {

    // No bind block follows, so the item's data never reaches this view; the holder only relays
    // clicks.
    findViewById<AppCompatButton>(R.id.lookAll).setOnClickListener(ProductAccessoriesButtonClickListener(action))

}

fun productAccessoriesSliderDelegateAdapter(
    action: ProductCardAdapterDelegate,
    layoutRes: Int = R.layout.item_product_slider
) = adapterDelegateLayoutContainer<ProductBlock.AccessoriesSlider, ProductBlock>(layoutRes,
        { item, _, _ -> item is ProductBlock.AccessoriesSlider },
        { parent: ViewGroup, layout: Int -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }
) {
    // The nested adapter and its delegate are created once per slider holder and reused across
    // binds.
    productAccessoriesDelegateAdapter(action)
        .let { delegate ->
            ListDelegationAdapter(delegate).let { accessoriesAdapter ->
                findViewById<RecyclerView>(R.id.productSliderRecycler).adapter = accessoriesAdapter

                // Kept out of bind, because adding the decoration there would stack one more on
                // each rebind and widen the spacing.
                findViewById<RecyclerView>(R.id.productSliderRecycler).addItemDecoration(SpacingItemDecoration2(context, R.dimen.margin_16dp, R.dimen.margin_8dp))

                bind {
                    accessoriesAdapter.items = item.accessories
                        .map { productAccessory -> ProductAccessoryItem(productAccessory) }
                    // Assigning items does not refresh the list on its own, so the whole nested
                    // list is redrawn on each bind; an empty accessories list leaves the slider
                    // blank.
                    accessoriesAdapter.notifyDataSetChanged()
                }

            }
        }


}
