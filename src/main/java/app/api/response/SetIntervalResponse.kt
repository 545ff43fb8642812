/*
 * Gson response pairing a nullable user id and uuid with a non-null status code.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class SetIntervalResponse(@SerializedName("userId") val userId: Long?,@SerializedName("uuid") val uuid: String?,@SerializedName("statusCode") val statusCode: Int){

}
