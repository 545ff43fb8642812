/*
 * Gson response carrying a user id and uuid, either of which may be null.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class SetAddressResponse(@SerializedName("userId") val userId: Long?,@SerializedName("uuid") val uuid: String?){

}
