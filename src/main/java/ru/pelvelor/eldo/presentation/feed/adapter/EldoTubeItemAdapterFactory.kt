package ru.pelvelor.eldo.presentation.feed.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * Reads owner.action only when the lazy value is first read.
 */
internal class EldoTubeItemAdapterFactory(
    private val owner: EldoTubeHolderBinder,
) : () -> ListDelegationAdapter<List<Any>> {
    override fun invoke(): ListDelegationAdapter<List<Any>> {
        return ListDelegationAdapter(eldoTubeAdapterDelegate(owner.action))
    }
}
