/*
 * Gson-mapped response pairing one product id with a total count and a nullable list of
 * ProductAccessoryResponse items.
 */
package app.product.accessories.response

import com.google.gson.annotations.SerializedName

/**
 * Callers must handle a null productList separately from an empty one.
 */
data class ProductAccessoriesResponse(

    /**
     * общее количество товаров
     */
    @SerializedName("total")
    val total: Int,

    /**
     * Id товара
     */
    @SerializedName("productId")
    val productId: Long,

    /**
     * продукты
     */
    @SerializedName("productList")
    val productList: List<ProductAccessoryResponse>?

)
