/*
 * Each call builds a new nested adapter with one delegate, which inflates R.layout.item_product
 * for ProductBlock items and passes the parent's action, favsAction and compareAction to
 * HitBinder. Because each call builds a new adapter, each block holder gets its own.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import app.feed.adapter.ProductBlock
import ru.pelvelor.eldo.R

class HitsItemAdapterFactory(private val parent: HitsDelegateInit) : () -> ListDelegationAdapter<List<Any>> {
    override fun invoke(): ListDelegationAdapter<List<Any>> {
        return ListDelegationAdapter<List<Any>>(
            *arrayOf(
                adapterDelegateLayoutContainer<ProductBlock, Any>(
                    R.layout.item_product,
                    HitMatcher,
                    HitInflater,
                    HitBinder(parent.action, parent.favsAction, parent.compareAction)
                )
            )
        )
    }
}
