/*
 * Selects the row delegate for any CatalogTreeEntry, ignoring the list and position.
 */
package ru.pelvelor.eldo.presentation.catalog

import app.catalog.CatalogEntry.CatalogTreeEntry

object ItemDelegatePredicate : (Any?, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any>, position: Int) = item is CatalogTreeEntry
}
