package ru.pelvelor.eldo.presentation.product.productcard.viewmodel

import app.mapping.toBundle
import app.product.card.ProductCardFragmentArgs
import androidx.lifecycle.SavedStateHandle

/**
 * Rebuilds the args from saved state on every call instead of caching them once.
 */
class ProductCardArgsProvider(
    private val savedState: SavedStateHandle,
) : () -> ProductCardFragmentArgs {

    override fun invoke(): ProductCardFragmentArgs {
        return ProductCardFragmentArgs.fromBundle(savedState.toBundle())
    }
}
