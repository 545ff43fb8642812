/*
 * Inflates the date header layout whose resource id arrives as viewType, using parent's params,
 * unattached.
 */
package ru.pelvelor.eldo.presentation.profile.orders.fragments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

val OrdersDateInflater: (parent: ViewGroup, viewType: Int) -> View = { parent, viewType ->
    LayoutInflater.from(parent.context).inflate(viewType, parent, false)
}
