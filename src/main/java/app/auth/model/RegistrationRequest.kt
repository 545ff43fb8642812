/*
 * Gson-mapped registration body with personal details, a password and its confirmation, bonus-card
 * data, an organization and a cookie string.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Only cardNumber and cardPin are nullable, so callers may leave them null, while every other
 * field must be given at construction.
 */
data class RegistrationRequest(
    @SerializedName("email") val email: String,
    @SerializedName("name") val name: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("password") val password: String,
    @SerializedName("passwordConfirm") val passwordConfirm: String,
    @SerializedName("hasBonusCard") val hasBonusCard: Boolean,
    @SerializedName("cardNumber") val cardNumber: String?,
    @SerializedName("cardPin") val cardPin: String?,
    @SerializedName("organization") val organization: String,
    @SerializedName("cookie") val cookie: String
)
