package ru.pelvelor.eldo.presentation.feed.adapter

/**
 * Keeps no state, so one instance serves every placeholder holder.
 */
internal object ShoppingTimeEmptyBind : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // The layout is static; there is nothing to bind.
    }
}
