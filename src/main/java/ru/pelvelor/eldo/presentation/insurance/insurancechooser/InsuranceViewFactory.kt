/*
 * Inflates a row layout with the parent's context without attaching it, leaving attachment to the
 * parent list.
 */
package ru.pelvelor.eldo.presentation.insurance.insurancechooser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object InsuranceViewFactory : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, layout: Int): View = LayoutInflater.from(parent.context)
        .inflate(layout, parent, false)
}
