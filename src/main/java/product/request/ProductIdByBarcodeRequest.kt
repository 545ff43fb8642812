/*
 * Request body carrying a barcode, serialized under the key barCode.
 */
package product.request

import com.google.gson.annotations.SerializedName

data class ProductIdByBarcodeRequest(
    @field:SerializedName("barCode") val barCode: String
)
