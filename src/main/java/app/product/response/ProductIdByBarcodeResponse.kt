/*
 * Wraps the single productId returned by a barcode lookup.
 */
package app.product.response

import com.google.gson.annotations.SerializedName

data class ProductIdByBarcodeResponse(
    @SerializedName("productId") val productId: Long,
)
