/*
 * Gson response that carries a total count and a nullable list of material items.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class MaterialListResponse(
    @SerializedName("totalCount")
    var totalCount: Int,
    @SerializedName("items")
    var items: List<CartMaterialItem>?
) {
    /**
     * Each item pairs a nullable material number with an integer count.
     */
    data class CartMaterialItem(
        @SerializedName("materialNumber")
        var materialNumber: String?,
        @SerializedName("count")
        var count: Int
    )
}
