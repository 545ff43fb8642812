/*
 * Gson wrapper whose JSON key data is read into wishLists, one Data per list.
 */
package app.wishlist.response

import com.google.gson.annotations.SerializedName

data class FavoritesResponse(
    @SerializedName("data") val wishLists: List<Data>?
)
