/*
 * Supplies the product card's navigation arguments as a function object, read from the saved state
 * handle.
 */
package ru.pelvelor.eldo.presentation.product.productcard.viewmodel

import app.mapping.toBundle
import app.product.card.ProductCardFragmentArgs
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandle as f0

class ProductCardArgsProvider(
    private val savedState: f0,
) : () -> ProductCardFragmentArgs {

    override fun invoke(): ProductCardFragmentArgs {
        // Parses a fresh args object on every call.
        return ProductCardFragmentArgs.fromBundle(savedState.toBundle())
    }
}
