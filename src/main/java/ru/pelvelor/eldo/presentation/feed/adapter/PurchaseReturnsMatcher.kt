/*
 * This delegate predicate accepts HomeBlock.ShowcaseBlock items for the purchase-returns block.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.HomeBlock

object PurchaseReturnsMatcher: (Any, List<Any>, Int) -> Boolean
{
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean
    {
        return item is HomeBlock.ShowcaseBlock
    }
}
