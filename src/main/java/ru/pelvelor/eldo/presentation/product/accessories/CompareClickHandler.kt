/*
 * Turns a compare widget callback (selected flag, item, error) into a
 * CompareStoreAction.StateChanged and hands it to a callback held by the parent
 * AccessoryItemBinder.
 */
package ru.pelvelor.eldo.presentation.product.accessories

import app.compare.CompareItem
import app.presentation.category.CompareStore.CompareStoreAction

class CompareClickHandler(private val outerHolder: AccessoryDataBinder) :
    Function3<Boolean, CompareItem?, Throwable?, Unit> {
    override fun invoke(selected: Boolean, item: CompareItem?, error: Throwable?) =
        outerHolder.parentDelegate.onFavoriteClick(
            CompareStoreAction.StateChanged(selected, item, error)
        )
}
