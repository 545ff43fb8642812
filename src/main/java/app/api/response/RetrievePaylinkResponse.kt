package app.api.response

import com.google.gson.annotations.SerializedName

/**
 * Any of these may be null, including formUrl, so check before using it.
 */
data class RetrievePaylinkResponse(
    @SerializedName("orderId") val orderId : String?,//id оплаты
    @SerializedName("formUrl") val formUrl : String?,//ссылка оплаты
    @SerializedName("orderPayId") val orderPayId : String? //id оплаты
)
