/*
 * Accepts a row only for DetailItem.TitledDescriptionItem items. The list and position arguments
 * play no part.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.loyalty

import app.profile.bonuses.detail.DetailItem

internal object TitledDescriptionIsForViewType : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean =
        item is DetailItem.TitledDescriptionItem
}
