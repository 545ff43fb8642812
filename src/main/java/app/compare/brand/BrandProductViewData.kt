package app.compare.brand

/**
 * What a square product tile shows: name, picture, reviews, prices and the category the product
 * is compared in.
 */
data class BrandProductViewData(
    val name: String,
    val productId: Long,
    val image: String?,
    val totalReviews: Int,
    val rating: Int,
    val price: Double,
    val oldPrice: Double,
    val categoryId: Long?,
    val categoryName: String?,
)
