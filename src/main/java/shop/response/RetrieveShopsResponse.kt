/*
 * Gson wrapper around the shops array; shops stays null when that key is absent from the JSON.
 */
package shop.response

import com.google.gson.annotations.SerializedName

data class RetrieveShopsResponse(
    @SerializedName("shops") val shops: List<ShopsItem>?
)
