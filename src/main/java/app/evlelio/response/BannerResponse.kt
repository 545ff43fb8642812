/*
 * Wraps the banner list found under the JSON key bannerList, which may be null.
 */
package app.evlelio.response

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("bannerList") val bannerList: List<BannerItem>?
)
