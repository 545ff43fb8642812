/*
 * Gson-mapped location result that pairs a non-null Int id with a nullable name.
 */
package shop.response

import com.google.gson.annotations.SerializedName

data class RetrieveLocationResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?
)
