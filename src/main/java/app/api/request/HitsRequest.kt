/*
 * Gson request body with one field, the store code, keyed baseStore.
 */
package app.api.request

import com.google.gson.annotations.SerializedName

data class HitsRequest(@SerializedName("baseStore") val baseStore: String){

}
