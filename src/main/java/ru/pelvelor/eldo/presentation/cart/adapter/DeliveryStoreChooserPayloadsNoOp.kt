/*
 * Empty bind callback for the store-chooser row; payloads are ignored.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

object DeliveryStoreChooserPayloadsNoOp : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {}
}
