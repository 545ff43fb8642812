/*
 * Gson-mapped model of a category listing response: a page of product entries, filter facets with
 * their values, the facet values already chosen, sort options and paging numbers. Every field and
 * every list element type is nullable, so any JSON key that is absent or explicitly null arrives
 * as null and readers must check before use. Nested types follow the JSON nesting: products carry
 * an Image, and facets carry FacetValue entries that may hold a RangedPropertyValue. Each property
 * is bound to its JSON key by SerializedName, so renaming a Kotlin property leaves the wire format
 * unchanged while editing the annotation string breaks the mapping.
 */
package app.category.listing.dto

import com.google.gson.annotations.SerializedName

/**
 * Root object; lists can be null as a whole or contain null entries, so iterating code needs both
 * checks, for example filterNotNull after a null-safe call.
 */
data class CategoryListingResponse(
    @SerializedName("categoryName")
    val categoryName: String?,
    @SerializedName("data")
    val `data`: List<Data?>?,
    @SerializedName("facetWithValuesDtoList")
    val facetWithValuesDtoList: List<FacetWithValuesDto?>?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("offset")
    val offset: Int?,
    @SerializedName("selectedFacetValues")
    val selectedFacetValues: List<SelectedFacetValue?>?,
    @SerializedName("sort")
    val sort: List<Sort?>?,
    @SerializedName("totalCount")
    val totalCount: Int?
) {
    /**
     * One product entry; ids are Long and prices Double, so a JSON number with a fraction in an id
     * field fails parsing rather than being truncated.
     */
    data class Data(
        @SerializedName("categoryId")
        val categoryId: Long?,
        @SerializedName("categoryName")
        val categoryName: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("deliveryAvailable")
        val deliveryAvailable: Boolean?,
        @SerializedName("hideBuy")
        val hideBuy: Boolean?,
        @SerializedName("hidePrice")
        val hidePrice: Boolean?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("image")
        val image: Image?,
        @SerializedName("isNew")
        val isNew: Boolean?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("numOfComment")
        val numOfComment: Int?,
        @SerializedName("oldPrice")
        val oldPrice: Double?,
        @SerializedName("onOrderAvailable")
        val onOrderAvailable: Boolean?,
        @SerializedName("pickupLocal")
        val pickupLocal: Boolean?,
        @SerializedName("pickupRemote")
        val pickupRemote: Boolean?,
        @SerializedName("price")
        val price: Double?,
        @SerializedName("productId")
        val productId: Long?,
        @SerializedName("productWeight")
        val productWeight: Int?,
        @SerializedName("rating")
        val rating: Double?,
        @SerializedName("regionSample")
        val regionSample: Boolean?,
        @SerializedName("shopSample")
        val shopSample: Boolean?,
        @SerializedName("type")
        val type: String?
    ) {
        // Name and url are independent, so an image can have a url without a name or the reverse.
        data class Image(
            @SerializedName("name")
            val name: String?,
            @SerializedName("url")
            val url: String?
        )
    }

    /**
     * One facet together with its selectable values; multiSelectable is a nullable Boolean, so
     * null has to be handled as a separate case from false.
     */
    data class FacetWithValuesDto(
        @SerializedName("attributeId")
        val attributeId: Long?,
        @SerializedName("categoryId")
        val categoryId: Long?,
        @SerializedName("facetType")
        val facetType: String?,
        @SerializedName("facetValues")
        val facetValues: List<FacetValue?>?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("multiSelectable")
        val multiSelectable: Boolean?,
        @SerializedName("name")
        val name: String?
    ) {
        /**
         * Selected and active are separate flags, and rangedPropertyValue is filled only when the
         * JSON supplies a range for this value.
         */
        data class FacetValue(
            @SerializedName("active")
            val active: Boolean?,
            @SerializedName("code")
            val code: String?,
            @SerializedName("facetId")
            val facetId: Long?,
            @SerializedName("facetValueType")
            val facetValueType: String?,
            @SerializedName("id")
            val id: Long?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("productCount")
            val productCount: Int?,
            @SerializedName("rangedPropertyValue")
            val rangedPropertyValue: RangedPropertyValue?,
            @SerializedName("selected")
            val selected: Boolean?,
            @SerializedName("seoURL")
            val seoURL: String?,
            @SerializedName("imageUrl")
            val imageUrl: String?
        ) {
            /**
             * Bounds are Float and each can be null on its own, so an open-ended range has only
             * one side set.
             */
            data class RangedPropertyValue(
                @SerializedName("maxValue")
                val maxValue: Float?,
                @SerializedName("minValue")
                val minValue: Float?
            )
        }
    }

    /**
     * Refers back to its facet through facetId and carries range bounds as flat fields rather than
     * a nested RangedPropertyValue.
     */
    data class SelectedFacetValue(
        @SerializedName("facetId")
        val facetId: Long?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("seoURL")
        val seoURL: String?,
        @SerializedName("minValue")
        val minValue: Float?,
        @SerializedName("maxValue")
        val maxValue: Float?
    )

    /**
     * Direction and property are plain strings with no enum check, so any value from the JSON is
     * accepted as it is.
     */
    data class Sort(
        @SerializedName("direction")
        val direction: String?,
        @SerializedName("property")
        val property: String?
    )
}
