/*
 * Gson-serialized body pairing a nullable uuid with a required user region string.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class ChangeRegionRequest(
    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("userRegion")
    val userRegion: String
)
