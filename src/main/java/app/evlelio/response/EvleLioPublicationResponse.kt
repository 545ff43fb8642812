/*
 * Holds one publication's title, video, image and body read from JSON, and any of them stays null
 * when its key is missing.
 */
package app.evlelio.response

import com.google.gson.annotations.SerializedName

data class EvleLioPublicationResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("video")
    val video: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("body")
    val body: String?

)
