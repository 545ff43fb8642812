package ru.pelvelor.eldo.presentation.feed.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate
import ru.pelvelor.eldo.R

/**
 * Builds the inner adapter with one delegate for item_product rows; the three callbacks come from
 * the parent HitsDelegateInit.
 */
class HitsItemAdapterFactory(private val parent: HitsDelegateInit) : () -> ListDelegationAdapter<Any> {
    override fun invoke(): ListDelegationAdapter<Any> {
        return ListDelegationAdapter<Any>(
            *arrayOf(
                DslLayoutContainerListAdapterDelegate(
                    R.layout.item_product,
                    HitAdapterMatcher,
                    HitAdapterDelegate(parent.action, parent.favsAction, parent.compareAction),
                    HitAdapterFactory
                )
            )
        )
    }
}
