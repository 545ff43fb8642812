/*
 * Defines a Gson-serialized record of a message with its priority and timestamp, plus app version,
 * OS version, device model and cid strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes the JSON keys, so level is written as priority and renaming a property
 * leaves the wire format unchanged. Every field is a private non-null String.
 */
data class CyviLia(
    @SerializedName("priority") private val level: String,
    @SerializedName("timestamp") private val timestamp: String,
    @SerializedName("message") private val message: String,
    @SerializedName("app") private val app: String,
    @SerializedName("appversioncode") private val appVersionCode: String,
    @SerializedName("appversionname") private val appVersionName: String,
    @SerializedName("os") private val os: String,
    @SerializedName("androidversioncode") private val androidVersionCode: String,
    @SerializedName("devicemodel") private val deviceModel: String,
    @SerializedName("cid") private val cid: String,
)
