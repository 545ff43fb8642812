/*
 * Gson-mapped facet value: code, facetId, id, a float range from minValue to maxValue, and seoURL.
 * All fields are nullable, so a key missing from the JSON stays null.
 */
package app.cache.facet

import com.google.gson.annotations.SerializedName

data class SmallFacetValue2(
    @SerializedName("code")
    val code: String?,
    @SerializedName("facetId")
    val facetId: Long?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("maxValue")
    val maxValue: Float?,
    @SerializedName("minValue")
    val minValue: Float?,
    @SerializedName("seoURL")
    val seoURL: String?
) {
    // String form is labelled "SmallFacetValue" rather than the class name
    override fun toString(): String =
        "SmallFacetValue(code=$code, facetId=$facetId, id=$id, maxValue=$maxValue, minValue=$minValue, seoURL=$seoURL)"
}
