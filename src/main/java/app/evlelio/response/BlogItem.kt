/*
 * Describes one blog list entry by its numeric id, with a nullable title and image.
 */
package app.evlelio.response

import com.google.gson.annotations.SerializedName

data class BlogItem(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?

)
