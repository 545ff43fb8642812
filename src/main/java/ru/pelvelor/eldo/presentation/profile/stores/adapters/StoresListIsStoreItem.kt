package ru.pelvelor.eldo.presentation.profile.stores.adapters

import app.stores.map.StoreItem

/**
 * Функция определения, является ли item типом StoreItem.
 *
 * Item определяется как тип StoreItem, если он является экземпляром класса StoreItem.
 */
object StoresListIsStoreItem : (Any, List<*>, Int) -> Boolean {

    /**
     * Only the runtime type decides; items and position are ignored, so every StoreItem matches.
     */
    override fun invoke(item: Any, items: List<*>, position: Int): Boolean =
        item is StoreItem
}
