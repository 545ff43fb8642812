/*
 * Defines the sealed set of shop analytics events: search, listing views, cart changes, wish list,
 * sign-up and login, checkout, purchase and item selection. Each subclass passes its vendors as a
 * vararg, which the base turns into AnalyticsEvent's vendor list. Every event here names only
 * FIREBASE. Secondary constructors derive event fields from domain models such as a category
 * listing, feed products, a cart position or product details.
 */
package ru.pelvelor.eldo.domain.analytics

import app.cart.usecase.CartInfo
import app.feed.FeedProducts
import app.common.core.mapping.getActualPrice

import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.model.cart.DetailedCartPosition
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import ru.pelvelor.eldo.domain.model.product.ProductDetails
import ru.pelvelor.eldo.domain.model.user.LoginResult

/**
 * toList() copies the vararg into a List before it reaches AnalyticsEvent, so an event given no
 * vendors gets an empty list.
 */
sealed class CommonEvent(vararg types: AnalyticsVendor) : AnalyticsEvent(types.toList()) {

    object Search : CommonEvent(types = *arrayOf(AnalyticsVendor.FIREBASE))

    data class ViewItemList(val productsCount: Int,
                            val categoryName: String? = null,
    ) : CommonEvent(types = *arrayOf(AnalyticsVendor.FIREBASE)) {
        /**
         * The product count is the size of listing.data, so 24 entries give productsCount 24;
         * categoryName is copied from the listing.
         */
        constructor(listing: CategoryListing) : this(
            productsCount = listing.data.size,
            categoryName = listing.categoryName
        )

        /**
         * Feed products supply only a count, so categoryName keeps its null default.
         */
        constructor(feedProduct: FeedProducts) : this(
            productsCount = feedProduct.productList.size
        )
    }

    data class AddToCart(val productId: String,
                         val price: Double?,
                         val productName: String?
    ) : CommonEvent(types = *arrayOf(AnalyticsVendor.FIREBASE))

    data class RemoveFromCart(val productId: String,
                              val price: Double?,
                              val productName: String
    ) : CommonEvent(types = *arrayOf(AnalyticsVendor.FIREBASE)) {
        /**
         * price is null when position.price is null; otherwise it is getActualPrice() of that
         * price.
         */
        constructor(position: Cart.Position) : this(
            productId = position.materialNumber,
            price = position.price?.getActualPrice(),
            productName = position.materialNumber
        )
    }

    data class AddToWishList(val productId: String,
                             val price: Int?,
                             val productName: String?,
                             val categoryName: String?) : CommonEvent(types = *arrayOf(AnalyticsVendor.FIREBASE))

    data class ViewCartScreen(val productName: String?) : CommonEvent(types = *arrayOf(AnalyticsVendor.FIREBASE))

    data class SignUp(val loginResult: LoginResult) : CommonEvent(types = *arrayOf(AnalyticsVendor.FIREBASE))

    data class Login(val loginResult: LoginResult) : CommonEvent(types = *arrayOf(AnalyticsVendor.FIREBASE))

    data class ViewCart(val positions: List<DetailedCartPosition>) : CommonEvent(types = *arrayOf(AnalyticsVendor.FIREBASE))

    data class BeginCheckout(val cartInfo: CartInfo) : CommonEvent(types = *arrayOf(AnalyticsVendor.FIREBASE))

    data class Purchase(val orderId: Long, val cartInfo: CartInfo) : CommonEvent(types = *arrayOf(AnalyticsVendor.FIREBASE))

    /**
     * productId is a Long here, while the cart events use String ids.
     */
    data class SelectItem(val productId: Long,
                          val price: Int?,
                          val productName: String
    ) : CommonEvent(types = *arrayOf(AnalyticsVendor.FIREBASE)) {
        /**
         * price takes prices.price as it is, with no conversion.
         */
        constructor(details: ProductDetails) : this(
            productId = details.productId,
            price = details.prices.price,
            productName = details.productName
        )
    }
}
