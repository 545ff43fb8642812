/*
 * Observer that discards every Boolean value it receives, including null.
 */
package ru.pelvelor.eldo.presentation.catalog.childcatalog

import androidx.lifecycle.Observer

object BooleanObserver : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) = Unit
}
