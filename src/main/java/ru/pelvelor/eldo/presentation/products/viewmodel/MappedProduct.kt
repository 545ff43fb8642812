/*
 * Concrete Product built by mapToProduct, which also passes in the feed product itself. Its
 * constructor takes rating and productId before price and name, then passes them on in the
 * parent's order.
 */
package ru.pelvelor.eldo.presentation.products.viewmodel

import app.feed.FeedProduct

internal class MappedProduct(
        feedProduct: FeedProduct,
        image: String?,
        rating: Double,
        productId: Long,
        price: Double,
        oldPrice: Double,
        name: String,
        categoryId: Long?,
        categoryName: String?,
        totalReviews: Int
) : BaseProductsViewModel.Product(image, productId, categoryId, categoryName, price, oldPrice, name, rating, totalReviews)
