/*
 * Wraps the BlogItem list found under the JSON key itemList, which may be null.
 */
package app.evlelio.response

import com.google.gson.annotations.SerializedName

data class EvleLioResponse(
    @SerializedName("itemList")
    val itemList: List<BlogItem>?
)
