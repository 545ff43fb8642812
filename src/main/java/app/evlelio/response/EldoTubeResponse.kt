/*
 * Wraps the Video list found under the JSON key videoList, which may be null.
 */
package app.evlelio.response

import com.google.gson.annotations.SerializedName

data class EldoTubeResponse(
    @SerializedName("videoList")
    val videoList: List<Video>?
)
