/*
 * Gson response that lists insurance items for one sku; the sku and the list may be null.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class GetInsurancesResponse(
    @SerializedName("sku")
    var sku: String?,
    @SerializedName("items")
    var items: List<Item>?
) {
    /**
     * Each item pairs a whole number of years with a name, its own service sku and a Double price.
     */
    data class Item(
        @SerializedName("years")
        var years: Int,
        @SerializedName("name")
        var name: String?,
        @SerializedName("serviceSku")
        var serviceSku: String?,
        @SerializedName("price")
        var price: Double
    )
}
