/*
 * Claims a list entry for insurance rows only when it is an InsuranceItem; the list and position
 * are ignored.
 */
package ru.pelvelor.eldo.presentation.insurance.insurancechooser

import app.insurance.chooser.InsuranceItem

object InsuranceItemPredicate : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(action: Any?, items: List<Any?>, position: Int): Boolean {
        return action is InsuranceItem
    }
}
