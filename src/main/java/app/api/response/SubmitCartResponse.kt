/*
 * Gson response that holds the long id returned after submitting a cart.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class SubmitCartResponse(
    @SerializedName("id")
    var id: Long
)
