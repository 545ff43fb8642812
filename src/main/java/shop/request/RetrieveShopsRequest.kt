/*
 * Gson request body with three nullable filters; under Gson's default settings, any filter left
 * null is omitted from the serialized JSON.
 */
package shop.request

import com.google.gson.annotations.SerializedName

data class RetrieveShopsRequest(
    @SerializedName("regionIdByCity") private val regionIdByCity: String?,
    @SerializedName("cityId") private val cityId: Int?,
    @SerializedName("shopCodes") private val shopCodes: List<String>?
)
