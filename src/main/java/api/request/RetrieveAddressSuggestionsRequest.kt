/*
 * Gson-mapped suggestion body with a required text query, an Int mode and an optional list of
 * nested Location entries.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class RetrieveAddressSuggestionsRequest(
    @SerializedName("query") val query: String,
    @SerializedName("mode") val mode: Int,
    @SerializedName("locations") val locations: List<Location>?
){
    /**
     * The city argument may be omitted and then defaults to null.
     */
    data class Location(
        @SerializedName("kladrId") val kladrId: String?,
        @SerializedName("city") val city: String? = null
    )
}
