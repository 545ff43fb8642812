/*
 * Gson-mapped request body with a base store string, a list of product ids and an optional limit.
 */
package app.product.accessories.request

import com.google.gson.annotations.SerializedName

/**
 * limit is the only nullable field here.
 */
data class ProductAccessoriesRequest(

    @SerializedName("baseStore")
    val baseStore: String,

    /**
     * Массив id товаров
     */
    @SerializedName("productIds")
    val productIds: List<Long>,

    /**
     * лимит выдачи
     */
    @SerializedName("limit")
    val limit: Int?

)
