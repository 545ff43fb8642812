/*
 * Gson request body holding just a store code under the key baseStore.
 */
package app.api.request

import com.google.gson.annotations.SerializedName

data class EldoSaleRequest(@SerializedName("baseStore") val baseStore: String){

}
