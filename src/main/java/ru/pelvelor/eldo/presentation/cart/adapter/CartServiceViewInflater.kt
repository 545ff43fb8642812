/*
 * Inflates the given layout with the parent's context and layout params, with attachToRoot set to
 * false so the adapter attaches the view itself.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object CartServiceViewInflater : (ViewGroup, Int) -> View {
	override fun invoke(parent: ViewGroup, layoutRes: Int): View =
			LayoutInflater.from(parent.context)
					.inflate(
							layoutRes,
							parent,
							false
					)
}
