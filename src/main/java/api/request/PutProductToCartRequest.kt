/*
 * Gson-mapped body naming a material number, user region and product type; uuid is the only
 * nullable field.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class PutProductToCartRequest(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("materialNumber") val materialNumber: String,
    @SerializedName("userRegion") val userRegion: String,
    @SerializedName("productType") val productType: String
)
