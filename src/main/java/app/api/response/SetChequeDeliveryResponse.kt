/*
 * Gson response with a nullable user id and a nullable uuid string.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class SetChequeDeliveryResponse(@SerializedName("userId") val userId: Long?,@SerializedName("uuid") val uuid: String?){

}
