/*
 * Forwards an additional SearchView click as FeedIntent.OrdersClicked to the owning delegate's
 * callback.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.observers.FeedContract

internal class SearchBlockOrdersClick(internal val owner:SearchBlockDelegate):Function0<Unit>{
    override fun invoke() = owner.callback.invoke(FeedContract.FeedIntent.OrdersClicked.INSTANCE)
}
