/*
 * Packs a compare toggle's checked flag, item and error into a StateChanged action for the
 * callback, serving as a three-argument listener.
 */
package ru.pelvelor.eldo.presentation.common.adapterdelegates

import app.compare.CompareItem
import app.presentation.category.CompareStore

class BindSquareTileProductLambda2(
    private val callback: (CompareStore.CompareStoreAction) -> Boolean,
) : (Boolean, CompareItem?, Throwable?) -> Unit {
    override fun invoke(checked: Boolean, compareEntity: CompareItem?, error: Throwable?) {
        // Null item or error pass through unchanged.
        callback(CompareStore.CompareStoreAction.StateChanged(checked, compareEntity, error))
    }
}
