/*
 * Gson response for one product id that carries a total count and a nullable list of category
 * entries.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class GetUtilizationResponse(
    @SerializedName("totalCount")
    var totalCount: Int,
    @SerializedName("productId")
    var productId: Long,
    @SerializedName("data")
    var data: List<Data>?
) {
    /**
     * Each entry links a long category id to a nullable description.
     */
    data class Data(
        @SerializedName("categoryId")
        var categoryId: Long,
        @SerializedName("description")
        var description: String?
    )
}
