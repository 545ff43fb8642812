/*
 * Holds a product comparison result: the ids listed in notExistingItems, alongside items that each
 * carry a status, prices, a rating, an optional image and grouped attribute values. The nested
 * types are immutable data with no behavior of their own.
 */
package ru.pelvelor.eldo.domain.model.compare

data class CompareList (
    val notExistingItems: List<Long>,
    val data: List<CompareListItem>
) {
    data class CompareListItem(
        val status: Status,
        val categoryId: Long,
        val productId: Long,
        val code: String,
        val productName: String,
        val price: Int,
        val oldPrice: Int?,
        val rating: Int,
        val image: Image?,
        val attributeGroups: List<AttributeGroup>,
    ) {
        enum class Status {
            NOEXIST,
            CATEGORYMISMATCH,
            OUTOFSTOCK,
            OK,
            UNKNOWN
        }

        data class Image (
            val name: String?,
            val url: String?
        )

        /**
         * Groups related property values under one name. Priority is an int stored alongside the
         * values, and nothing in this class sorts by it.
         */
        data class AttributeGroup (
            val id: Long,
            val name: String,
            val priority: Int,
            val propertyValues: List<PropertyValue>
        ) {
            data class PropertyValue(
                val type: Type,
                val propertyId: Long,
                val name: String,
                val propertyValue: String,
                val sortValue: Int
            ) {
                enum class Type {
                    BOOLEAN,
                    STRING,
                    UNKNOWN
                }
            }
        }

    }

}
