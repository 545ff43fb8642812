/*
 * Gson response describing one catalog node whose children field has the same type, so nested JSON
 * is parsed into a whole tree.
 */
package app.api.response2

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null; a leaf can have children null or empty.
 */
data class CatalogTreeResponse(@SerializedName("id") val id: Long?,
                               @SerializedName("categoryName") val categoryName: String?,
                               @SerializedName("code") val code: String?,
                               @SerializedName("type") val type: String?,
                               @SerializedName("link") val link: String?,
                               @SerializedName("children") val children: List<CatalogTreeResponse>?){

}
