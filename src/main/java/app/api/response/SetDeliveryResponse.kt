/*
 * Gson response holding only a non-null integer status code.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class SetDeliveryResponse(@SerializedName("statusCode") val statusCode: Int){

}
