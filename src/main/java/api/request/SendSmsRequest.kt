/*
 * Gson-mapped body holding one required phone string.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class SendSmsRequest(
    @SerializedName("phone") val phone: String
)
