/*
 * Models an address-suggestion reply that Gson parses into three nested levels: the list of
 * suggestions, each suggestion's display strings, and a flat Data block. Data holds one group of
 * fields per address level, from region down to house and block, plus coordinates. Every property
 * is a nullable String or nullable object, so a key missing from the JSON stays null, and the
 * suggestions list itself can be null rather than empty.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class RetrieveAddressSuggestionsResponse(
    @SerializedName("suggestions") val suggestions: List<Suggestion>?
) {

    /**
     * The value property is filled from the JSON key kladrId, the same key Data reads into its own
     * kladrId. Code reading value therefore gets that identifier, not a field named value. A
     * suggestion without a data object leaves data null.
     */
    data class Suggestion(
        @SerializedName("kladrId") val value: String?,
        @SerializedName("unrestrictedValue") val unrestrictedValue: String?,
        @SerializedName("data") val data: Data?
    ) {

        /**
         * Region, area, city, city district, settlement and street each follow one pattern: a
         * KladrId identifier, a WithType string, a short and a full type, and the bare name. House
         * has no WithType form, block has no identifier, and houseWithBlock is read as its own
         * key. geoLat and geoLon arrive as strings, so callers must parse them before doing any
         * arithmetic.
         */
        data class Data(
            @SerializedName("postalCode") val postalCode: String?,
            @SerializedName("country") val country : String?,
            @SerializedName("regionKladrId") val regionKladrId : String?,
            @SerializedName("regionWithType") val regionWithType : String?,
            @SerializedName("regionType") val regionType : String?,
            @SerializedName("regionTypeFull") val regionTypeFull : String?,
            @SerializedName("region") val region : String?,
            @SerializedName("areaKladrId") val areaKladrId : String?,
            @SerializedName("areaWithType") val areaWithType : String?,
            @SerializedName("areaType") val areaType : String?,
            @SerializedName("areaTypeFull") val areaTypeFull : String?,
            @SerializedName("area") val area : String?,
            @SerializedName("cityKladrId") val cityKladrId : String?,
            @SerializedName("cityWithType") val cityWithType : String?,
            @SerializedName("cityType") val cityType : String?,
            @SerializedName("cityTypeFull") val cityTypeFull : String?,
            @SerializedName("city") val city : String?,
            @SerializedName("cityDistrictKladrId") val cityDistrictKladrId : String?,
            @SerializedName("cityDistrictWithType") val cityDistrictWithType : String?,
            @SerializedName("cityDistrictType") val cityDistrictType : String?,
            @SerializedName("cityDistrictTypeFull") val cityDistrictTypeFull : String?,
            @SerializedName("cityDistrict") val cityDistrict : String?,
            @SerializedName("settlementKladrId") val settlementKladrId : String?,
            @SerializedName("settlementWithType") val settlementWithType : String?,
            @SerializedName("settlementType") val settlementType : String?,
            @SerializedName("settlementTypeFull") val settlementTypeFull : String?,
            @SerializedName("settlement") val settlement : String?,
            @SerializedName("streetKladrId") val streetKladrId : String?,
            @SerializedName("streetWithType") val streetWithType : String?,
            @SerializedName("streetType") val streetType : String?,
            @SerializedName("streetTypeFull") val streetTypeFull : String?,
            @SerializedName("street") val street : String?,
            @SerializedName("houseKladrId") val houseKladrId : String?,
            @SerializedName("houseType") val houseType : String?,
            @SerializedName("houseTypeFull") val houseTypeFull : String?,
            @SerializedName("house") val house : String?,
            @SerializedName("blockType") val blockType : String?,
            @SerializedName("blockTypeFull") val blockTypeFull : String?,
            @SerializedName("block") val block : String?,
            @SerializedName("houseWithBlock") val houseWithBlock : String?,
            @SerializedName("kladrId") val kladrId : String?,
            @SerializedName("geoLat") val geoLat : String?,
            @SerializedName("geoLon") val geoLon : String?,
            @SerializedName("qcGeo") val qcGeo : String?

        )
    }
}
