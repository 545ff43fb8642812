/*
 * Wraps the Video list found under the JSON key playList, which may be null.
 */
package app.evlelio.response

import com.google.gson.annotations.SerializedName

data class EldoPlayResponse(
    @SerializedName("playList")
    val playList: List<Video>?
)
