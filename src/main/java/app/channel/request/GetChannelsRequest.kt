/*
 * Request body carrying only an optional partner id for fetching channels.
 */
package app.channel.request

import com.google.gson.annotations.SerializedName

data class GetChannelsRequest(@SerializedName("sapPartnerId")
                            val sapPartnerId: String?,
)
