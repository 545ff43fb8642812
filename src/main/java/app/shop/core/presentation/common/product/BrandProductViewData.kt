package app.shop.core.presentation.common.product

/**
 * What a square product tile shows (bindSquareTileProduct): picture, rating and review count,
 * name, prices, and the category that makes the product comparable.
 */
data class BrandProductViewData(
    val productId: Long,
    val name: String,
    val image: String?,
    val numOfComment: Int,
    val rating: Int,
    val price: Double,
    val oldPrice: Double,
    val categoryId: Long?,
    val categoryName: String?
)
