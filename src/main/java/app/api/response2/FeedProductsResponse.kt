/*
 * Gson response pairing a total count with a nullable list of ProductListItem entries.
 */
package app.api.response2

import com.google.gson.annotations.SerializedName

data class FeedProductsResponse(@SerializedName("total") val total: Int?,
                                @SerializedName("productList") val productList: List<ProductListItem>?){

}
