/*
 * Gson-mapped login reply with the user's profile, access and refresh tokens, card details and a
 * cookie string. Every property is nullable, so a key missing from the JSON leaves that property
 * null, and each read, including the tokens, needs a null check.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("showConfirmEmail")
    val showConfirmEmail: Boolean?,
    @SerializedName("chargePercent")
    val chargePercent: Int?,
    @SerializedName("cookie")
    val cookie: String?,
    @SerializedName("level")
    val level: String?,
    @SerializedName("accessToken")
    val accessToken: String?,
    @SerializedName("userId")
    val userId: Long?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("crmId")
    val crmId: String?,
    @SerializedName("mobilePhone")
    val mobilePhone: String?,
    @SerializedName("userType")
    val userType: String?,
    @SerializedName("authType")
    val authType: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("cardNumber")
    val cardNumber: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("blockEmail")
    val blockEmail: Boolean?,
    @SerializedName("blockPhone")
    val blockPhone: Boolean?,
    @SerializedName("hasCard")
    val hasCard: Boolean?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("refreshToken")
    val refreshToken: String?
)
