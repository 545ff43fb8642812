/*
 * Observes a Boolean LiveData and does nothing with each value.
 */
package ru.pelvelor.eldo.presentation.catalog.maincatalog

import androidx.lifecycle.Observer

object CatalogBooleanObserver : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        // The value is ignored.
    }
}
