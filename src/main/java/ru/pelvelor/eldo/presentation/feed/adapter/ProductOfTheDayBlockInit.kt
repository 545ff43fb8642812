/*
 * Runs when a product-of-the-day view holder is created. It builds a nested adapter with one
 * ProductOfTheDayItem delegate and attaches it to the block's RecyclerView with a horizontal
 * layout manager and 16dp spacing. It then registers ProductOfTheDayBlockBinder to fill that
 * adapter on each bind. Unlike the hits block, the adapter is created eagerly and passed to the
 * binder directly.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.compare.paging.SpacingItemDecoration2
import app.compare.paging.SpacingItemDecoration2 as DslLayoutContainerListAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import app.feed.adapter.ProductOfTheDayItem
import ru.pelvelor.eldo.R

/**
 *
 * Инициализация блока ProductOfTheDayBlock
 */
class ProductOfTheDayBlockInit(val action: (Any) -> Unit): (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit
{
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>)
    {
        // action is handed to the item binder, so every product card in this block shares one
        // callback.
        val adapter = ListDelegationAdapter<List<Any>>(
            *arrayOf(
                adapterDelegateLayoutContainer<ProductOfTheDayItem, Any>(
                    R.layout.item_product_of_the_day,
                    ProductOfTheDayMatcher,
                    ProductOfTheDayInflater,
                    ProductOfTheDayBinder(action)
                )
            )
        )

        with(holder) {

            // инициализация записей внутри блока
            this
                .findViewById<RecyclerView>(R.id.blockRecycler)
                .apply {
                    this.adapter = adapter
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // DslLayoutContainerListAdapterDelegate is an import alias of
                    // SpacingItemDecoration2, the same spacing decoration the hits block uses.
                    addItemDecoration(
                        DslLayoutContainerListAdapterDelegate(
                            context,
                            itemHorizontalSpacingResId = R.dimen.margin_16dp,
                            itemVerticalSpacingResId = R.dimen.margin_16dp
                        )
                    )
                }

            // вешаем привязку
            bind(ProductOfTheDayBlockBinder(this@with, adapter))
        }
    }
}
