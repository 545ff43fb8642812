/*
 * Gives one banner's image and link, each of which stays null when its key is absent.
 */
package app.evlelio.response

import com.google.gson.annotations.SerializedName

data class BannerItem(
    @SerializedName("image") val image: String?,
    @SerializedName("link") val link: String?,
)
