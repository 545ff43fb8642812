/*
 * Gson response returning user id and uuid, both declared nullable.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class SetContactsResponse(@SerializedName("userId") val userId: Long?,@SerializedName("uuid") val uuid: String?){

}
