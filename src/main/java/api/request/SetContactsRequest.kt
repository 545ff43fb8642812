/*
 * Gson request body that carries a contact's first and last name, phone and email, with a nullable
 * uuid alongside.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class SetContactsRequest(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("email")
    val email: String
)
