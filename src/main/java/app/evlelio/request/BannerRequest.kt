/*
 * Sends a base store and a timezone as JSON fields, and both are required.
 */
package app.evlelio.request

import com.google.gson.annotations.SerializedName

data class BannerRequest(
    @SerializedName("baseStore") val baseStore: String,
    @SerializedName("timezone") val timezone: String
)
