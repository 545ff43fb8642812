/*
 * Gson reads JSON into category entries keyed by numeric id.
 */
package app.brand.categories.response

import com.google.gson.annotations.SerializedName

data class BrandCategoriesResponse(
    @SerializedName("categoryList") val categories: List<BrandCategory>?
) {

    data class BrandCategory(
        @SerializedName("categoryId") val categoryId: Long,
        @SerializedName("categoryName") val categoryName: String?,
        @SerializedName("picture") val picture: String?
    )
}
