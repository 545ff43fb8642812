package ru.pelvelor.eldo.presentation.feed.adapter

import v0.i.a.e

/**
 * Reads owner.action only when the lazy value is first read.
 */
internal class EldoTubeItemAdapterFactory(
    private val owner: EldoTubeHolderBinder,
) : () -> e<List<Any>> {
    override fun invoke(): e<List<Any>> {
        return e(eldoTubeAdapterDelegate(owner.action))
    }
}
