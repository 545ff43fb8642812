package app.cart.adapter.delegate

import app.product.ProductService

/**
 * A row of the cart's services block: one service offered for a product in the cart.
 */
data class CartServicesItem(val service: ProductService)
