package app.auth.model2

import app.storage.core.Clearable
import com.google.gson.annotations.SerializedName

interface AuthStore : Clearable {
    fun setToken(token: Token)
    val token: Token?

    /**
     * accessToken and refreshToken are required; cardNumber and crmId may be absent. The JSON keys are
     * fixed by SerializedName, so renaming a property keeps the stored format.
     */
    data class Token(
        @SerializedName("token") val accessToken: String,
        @SerializedName("refreshToken") val refreshToken: String,
        @SerializedName("cardNumber") val cardNumber: String?,
        @SerializedName("crmId") val crmId: String?,
    )
}
