/*
 * Gson-mapped contact details: phone, name and email, each a non-null string under its own key.
 */
package app.cache.competitor

import com.google.gson.annotations.SerializedName

data class Author(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String
)
