/*
 * Serializable model of one page of a category listing: paging numbers, sort order, facets with
 * their values, the facet values already selected, and the listed items. The facet helpers
 * classify a facet from three inputs: its facetType, the facetValueType of its first value only,
 * and its multiSelectable flag. isDisplayable and isSingleValueMultiSelect build on the narrower
 * checks. All values are immutable, so a listing is rebuilt rather than changed.
 */
package ru.pelvelor.eldo.domain.model.listing

import java.io.Serializable

/**
 * Every nested type also implements Serializable, because Java serialization walks the whole
 * object graph. Any field type without it makes serializing a listing throw
 * NotSerializableException.
 */
data class CategoryListing(
    val limit: Int,
    val offset: Int,
    val sort: List<Sort>,
    val totalCount: Int,
    val categoryName: String,
    val facetWithValuesDtoList: List<FacetWithValues>,
    val selectedFacetValues: List<SelectedFacetValue>,
    val data: List<Data>
) : Serializable {

    data class Sort(
        val property: SortProperty,
        val orderDirection: OrderDirection
    ) : Serializable

    enum class SortProperty : Serializable {
        DATE_CREATE, DISCOUNT, POPULAR, PRICE, RATING, REVIEWS
    }

    enum class OrderDirection : Serializable {
        ASC, DESC
    }

    data class Data(
        val categoryId: Long,
        val categoryName: String,
        val code: String,
        val deliveryAvailable: Boolean,
        val hideBuy: Boolean,
        val hidePrice: Boolean,
        val id: Long,
        val image: Image,
        val isNew: Boolean,
        val name: String,
        val numOfComment: Int,
        val oldPrice: Double,
        val onOrderAvailable: Boolean,
        val pickupLocal: Boolean,
        val pickupRemote: Boolean,
        val price: Double,
        val productId: Long,
        val rating: Double,
        val regionSample: Boolean,
        val shopSample: Boolean,
        val type: ItemType
    ) : Serializable {
        /**
         * Nested inside Data so that each item carries its image through serialization.
         */
        data class Image(
            val name: String,
            val url: String
        ) : Serializable
    }

    enum class ItemType : Serializable {
        PRODUCT, SERVICE, UNKNOWN
    }

    /**
     * The value type of a facet is read only from facetValues.first(), so each facet is classified
     * as if all its values shared that type.
     */
    data class FacetWithValues(
        val attributeId: Long,
        val categoryId: Long,
        val facetType: FacetType,
        val facetValues: List<FacetValue>,
        val id: Long,
        val multiSelectable: Boolean,
        val name: String
    ) : Serializable {

        data class FacetValue(
            val active: Boolean,
            val code: String,
            val facetId: Long,
            val facetValueType: FacetValueType,
            val id: Long,
            val name: String,
            val productCount: Int,
            val rangedPropertyValue: RangedPropertyValue?,
            val seoURL: String?,
            val selected: Boolean,
            val imageUrl: String?
        ) : Serializable {

            enum class FacetValueType : Serializable {
                MARKETING, BRAND, ATTRIBUTE, PRODUCT_ID, CATEGORY, SHOP_TODAY_ONLY, SHOP_AVAILABILITY, PRICE, RATING
            }

            data class RangedPropertyValue(
                val maxValue: Float,
                val minValue: Float,
                val selectedMaxValue: Float?,
                val selectedMinValue: Float?
            ) : Serializable
        }

        enum class FacetType : Serializable {
            SIMPLE, FULL_RANGE, AUTOMATIC
        }

        /**
         * A price range counts as having products even if every productCount is 0. For a facet
         * that is not FULL_RANGE, isPriceRange short-circuits before calling first(), so an empty
         * value list gives false here instead of throwing.
         */
        fun hasProducts(): Boolean {
            return isPriceRange() || facetValues.any { it.productCount != 0 }
        }

        fun isMultiSelectFilter(): Boolean {
            // Both checks are evaluated before combining, so an empty value list always fails on first()
            val isSelectableFacetType = facetType in listOf(FacetType.SIMPLE, FacetType.AUTOMATIC)
            val isSelectableValueType = facetValues.first().facetValueType in listOf(
                FacetValue.FacetValueType.MARKETING,
                FacetValue.FacetValueType.BRAND,
                FacetValue.FacetValueType.ATTRIBUTE,
                FacetValue.FacetValueType.PRODUCT_ID,
                FacetValue.FacetValueType.CATEGORY)
            return isSelectableFacetType && isSelectableValueType && multiSelectable
        }

        /**
         * This uses the same type lists as isMultiSelectFilter and differs only in the
         * multiSelectable flag. A facet that passes both type checks is therefore exactly one of
         * single or multi select.
         */
        fun isSingleSelectFilter(): Boolean {
            val isSelectableFacetType = facetType in listOf(FacetType.SIMPLE, FacetType.AUTOMATIC)
            val isSelectableValueType = facetValues.first().facetValueType in listOf(
                FacetValue.FacetValueType.MARKETING,
                FacetValue.FacetValueType.BRAND,
                FacetValue.FacetValueType.ATTRIBUTE,
                FacetValue.FacetValueType.PRODUCT_ID,
                FacetValue.FacetValueType.CATEGORY)
            return isSelectableFacetType && isSelectableValueType && !multiSelectable
        }

        fun isPriceRange(): Boolean {
            // The && short-circuits, so first() runs only for FULL_RANGE facets. An empty
            // FULL_RANGE facet throws NoSuchElementException.
            return (facetType == FacetType.FULL_RANGE &&
                    facetValues.first().facetValueType == FacetValue.FacetValueType.PRICE)
        }

        fun isRatingFilter(): Boolean {
            return (facetType == FacetType.SIMPLE &&
                    facetValues.first().facetValueType == FacetValue.FacetValueType.RATING)
        }

        fun isShopAvailabilityFilter(): Boolean {
            return (facetType == FacetType.SIMPLE &&
                    facetValues.first().facetValueType == FacetValue.FacetValueType.SHOP_AVAILABILITY)
        }

        /**
         * isMultiSelectFilter runs first and calls first() unconditionally, so a facet with no
         * values throws here whatever its type. For example, a SIMPLE facet whose first value is
         * RATING fails both select checks, because RATING is not in their lists, and then matches
         * isRatingFilter. An AUTOMATIC facet with a PRICE first value matches nothing and gives
         * false.
         */
        fun isDisplayable(): Boolean {
            return (isMultiSelectFilter() || isSingleSelectFilter() || isPriceRange() ||
                    isShopAvailabilityFilter() || isRatingFilter())
        }

        /**
         * Example: a SIMPLE facet whose single value is BRAND, with multiSelectable true, gives
         * true. The same facet with two values gives false.
         */
        fun isSingleValueMultiSelect(): Boolean {
            return isMultiSelectFilter() && facetValues.size == 1
        }
    }

    data class SelectedFacetValue(
        val facetId: Long,
        val id: Long,
        val name: String,
        val seoURL: String?,
        val minValue: Float?,
        val maxValue: Float?
    ) : Serializable
}
