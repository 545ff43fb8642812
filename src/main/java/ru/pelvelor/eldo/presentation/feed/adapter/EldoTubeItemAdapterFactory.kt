/*
 * Serves as the initializer of EldoTubeHolderBinder's Lazy and builds the adapter with the owner's
 * action.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as e

internal class EldoTubeItemAdapterFactory(
    private val owner: EldoTubeHolderBinder,
) : () -> e<List<Any>> {
    override fun invoke(): e<List<Any>> {
        return e(eldoTubeAdapterDelegate(owner.action))
    }
}
