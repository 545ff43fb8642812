/*
 * Gson-serialized body of six required strings: birthday, cookie, phone, name, last name and
 * email, each sent under its own JSON key.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class VerificationRequest(

    @SerializedName("birthday")
    val birthday: String,

    @SerializedName("cookie")
    val cookie: String,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("lastName")
    val lastName: String,

    @SerializedName("email")
    val email: String

)
