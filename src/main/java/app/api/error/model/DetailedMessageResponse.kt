/*
 * Holds one Gson-parsed detail of an error, naming the field involved; any missing JSON key stays
 * null.
 */
package app.api.error.model

import com.google.gson.annotations.SerializedName

internal data class DetailedMessageResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("fieldName")
    val fieldName: String?,
    @SerializedName("developerMessage")
    val developerMessage: String?
)
