/*
 * Drains a local log file and forwards its records over plain TCP to a host and port read from
 * remote config. isUploadAllowed sends the file line by line, then empties it, while uploadItem
 * serializes one CyviLia with Gson and sends it the same way. Every send opens its own socket.
 */
package ru.pelvelor.eldo.data.service.logging

import android.content.Context
import app.data.sync.DataSync
import app.mapping.joinPath
import app.model.CyviLia
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as g

class LoggingServerService(
    private val context: Context,
    private val gson: Gson,
    private val remoteConfig: g
) : DataSync {

    /**
     * Resolved lazily on first send, and only the host part of the configured URL is kept.
     */
    private val host by lazy { URL(remoteConfig.getString("log_stash_host")).host }
    private val port by lazy { remoteConfig.getLong("log_stash_port").toInt() }

    override suspend fun isUploadAllowed(): Boolean {
        val file = File("${context.externalCacheDir.joinPath("logs")}${File.separator}log.1.1.4.txt")

        // A missing file returns false, and nothing is sent.
        return if (file.exists()) {
            val reader = BufferedReader(InputStreamReader(FileInputStream(file)))
            reader.use {
                // Sends lines until the end of the file, the first blank line or cancellation
                while (coroutineContext[Job]?.isActive == true) {
                    val line = reader.readLine() ?: break
                    if (line.isBlank()) break
                    sendToLogstash(line)
                }
            }
            // Reached only if no send threw. It empties the file even when the loop stopped early,
            // so any unsent lines are dropped.
            PrintWriter(file).use {
                it.print("")
            }
            return true
        } else {
            false
        }
    }

    fun sendToLogstash(message: String) {
        // The bytes are written without a delimiter, so closing the socket marks the end of the
        // message.
        Socket().use { socket ->
            // Connect timeout in milliseconds
            socket.connect(InetSocketAddress(host, port), 5000)
            val bytes = message.toByteArray(Charsets.UTF_8)
            val outputStream = socket.getOutputStream()
            outputStream.write(bytes)
            outputStream.flush()
        }
    }

    override suspend fun uploadItem(item: CyviLia) {
        val payload = gson.toJson(item)

        sendToLogstash(payload)
    }
}
