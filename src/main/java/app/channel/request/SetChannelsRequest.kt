/*
 * Request body pairing a partner id with call, email and SMS flags.
 */
package app.channel.request

import com.google.gson.annotations.SerializedName

/**
 * All three flags are non-null Booleans, so each is always serialized.
 */
data class SetChannelsRequest(@SerializedName("sapPartnerId")
                            val sapPartnerId: String?,
                            @SerializedName("callOk")
                            val callOk: Boolean,
                            @SerializedName("emailOk")
                            val emailOk: Boolean,
                            @SerializedName("smsOk")
                            val smsOk: Boolean)
