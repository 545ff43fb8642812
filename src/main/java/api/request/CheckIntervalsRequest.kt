/*
 * Gson-serialized body whose only field is a uuid that may be null.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class CheckIntervalsRequest(

    @SerializedName("uuid")
    val uuid: String?

)
