/*
 * Gson request body naming a category, a store code and an optional depth.
 */
package app.api.request

import com.google.gson.annotations.SerializedName

data class CatalogTreeRequest(@SerializedName("categoryId") val categoryId: Long, @SerializedName("baseStore") val baseStore: String,@SerializedName("level") val level: Int?){

}
