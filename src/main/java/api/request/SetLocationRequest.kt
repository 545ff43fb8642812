/*
 * Gson-serialized body with a location id and name, a region id and an optional uuid.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class SetLocationRequest(

    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("locationId")
    val locationId: Int,

    @SerializedName("locationName")
    val locationName: String,

    @SerializedName("regionId")
    val regionId: Long

)
