/*
 * Turns a deep link, already split into path segments, into a single navigation call. Product
 * detail links first resolve a product code to an id in the caller's coroutine scope, then open
 * the product card. Wish-list links open an external wish list by its hash.
 */
package ru.pelvelor.eldo.presentation.main

import app.favorites.external.observers.ExternalWishListFragmentArgs
import app.navigation.NavDirection
import app.navigation.NavDirection as NavDirections
import app.product.card.ProductCardFragmentArgs
import app.product.details.ProductIdByCodeOperation
import kotlinx.coroutines.CoroutineScope

class DeepLinkHandler(
    private val retrieveProductIdByCodeOperation: ProductIdByCodeOperation,
) {
    suspend fun handle(
        scope: CoroutineScope,
        argsList: List<String>,
        navigate: (NavDirections) -> Unit
    ) {
        // Links without segments, links without a code or hash and links with unknown first
        // segments do nothing.
        if (argsList.isEmpty()) return
        when (argsList[0]) {
            "cat" -> {
                if (argsList.size < 3) return
                if (argsList[1] == "detail") {
                    // Waits for the lookup to finish. The result is cast to Long, so any other
                    // result type throws here. For example, ["cat", "detail", "123"] looks up the
                    // code "123".
                    val productIdByCode = retrieveProductIdByCodeOperation.execute(scope, ProductIdByCodeOperation.IdByCodeParams(argsList[2])).await() as Long
                    navigate(NavDirection.ProductCardDirection(ProductCardFragmentArgs.Builder(productIdByCode).build().toBundle()))
                }
            }
            "wish-list" -> {
                if (argsList.size < 2) return
                // Uses the last segment, so any segments between "wish-list" and the hash are
                // ignored.
                val hash = argsList.last()
                if (hash.isNotEmpty()) {
                    navigate(NavDirection.ExternalWishListDirection(ExternalWishListFragmentArgs.Builder(hash).build().toBundle()))
                }
            }
        }
    }
}
