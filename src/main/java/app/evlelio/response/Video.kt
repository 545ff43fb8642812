/*
 * Describes one video entry by its title, image and link, all nullable strings read from JSON.
 */
package app.evlelio.response

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("link")
    val link: String?
)
