/*
 * Identifies one publication by its numeric id when the request is serialized to JSON.
 */
package app.evlelio.request

import com.google.gson.annotations.SerializedName

data class EvleLioPublicationRequest(

    @SerializedName("id") val id: Long

    )
