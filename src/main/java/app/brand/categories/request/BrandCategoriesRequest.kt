/*
 * Holds store, brand and category identifiers that Gson serializes under matching JSON field
 * names.
 */
package app.brand.categories.request

import com.google.gson.annotations.SerializedName

data class BrandCategoriesRequest(
    @SerializedName("baseStore") val baseStore: String,
    @SerializedName("brandId") val brandId: Long,
    @SerializedName("categoryId") val categoryId: Long
)
