/*
 * Builds the nested accessories adapter for one block, passing the parent binder's
 * onAccessoryAction into the accessory row delegate.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.rx.pairing.CyclicAdapter

class AccessoriesItemAdapterFactory(
    private val parentBlock: AccessoriesBlockBinder
) : () -> CyclicAdapter<Any> {
    override fun invoke(): CyclicAdapter<Any> = CyclicAdapter(
        5,
        cartAccessoriesAdapterDelegate(parentBlock.onAccessoryAction)
    )
}
