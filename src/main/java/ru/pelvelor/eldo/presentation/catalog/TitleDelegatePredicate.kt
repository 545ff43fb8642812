/*
 * Selects the header delegate for any TitledCatalogEntry, ignoring the list and position.
 */
package ru.pelvelor.eldo.presentation.catalog

import app.catalog.CatalogEntry.TitledCatalogEntry

object TitleDelegatePredicate : (Any?, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any>, position: Int) = item is TitledCatalogEntry
}
