/*
 * Consumes LogEvents actions and uploads log data through use cases, with each upload wrapped in
 * longRunning. A periodic job started at construction uploads the log file every minute, and a
 * Clear action uploads it at once. A Log2 action is flattened into string fields of a CyviLiaInfo
 * record and sent as a single entry. Any other action does nothing.
 */
package ru.pelvelor.eldo.service.logging.viewmodel

import android.util.Log
import app.logging.action.LogEvents
import app.cyvilia.CyviLiaInfo
import org.koin.core.get
import ru.pelvelor.eldo.data.extension.launchPeriodically
import ru.pelvelor.eldo.domain.usecase.logging.SendFileToServerUseCase
import ru.pelvelor.eldo.domain.usecase.logging.SendLogToServerUseCase
import ru.pelvelor.eldo.extensions.asyncInvoke
import ru.pelvelor.eldo.service.base.BaseServiceViewModel
import timber.log.Timber
import java.util.Date

class LogStashServiceViewModel(
    private val sendFileToServerUseCase: SendFileToServerUseCase,
) : BaseServiceViewModel<LogEvents.Action>(), LogEvents {

    init {
        // Uploads the collected log file once a minute
        launchPeriodically(60_000L) {
            // An exception from an upload is logged at debug level and does not propagate out of
            // the periodic block.
            try {
                longRunning {
                    sendFileToServerUseCase.asyncInvoke(this@LogStashServiceViewModel).await()
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    override suspend fun handle(event: LogEvents.Action) {
        when (event) {
            is LogEvents.Action.Log2 -> {
                // Unknown priorities fall back to INFO: for example, 4 maps to INFO through
                // Log.INFO, and 42 maps to INFO through the else branch.
                val priorityText = when (event.priority) {
                    Log.VERBOSE -> "VERBOSE"
                    Log.DEBUG -> "DEBUG"
                    Log.INFO -> "INFO"
                    Log.WARN -> "WARN"
                    Log.ERROR -> "ERROR"
                    Log.ASSERT -> "ASSERT"
                    else -> "INFO"
                }

                // Date.toString renders the epoch millis in the device's default time zone, not as
                // a raw number.
                val timestampText = Date(event.timestamp).toString()
                val appVersionCodeText = event.appVersionCode.toString()
                val androidVersionCodeText = event.androidVersionCode.toString()
                val deviceBrandModel = "${event.deviceBrand} ${event.deviceModel}"

                longRunning {
                    val cyviLiaInfo = CyviLiaInfo(
                        priorityText,
                        event.message,
                        timestampText,
                        event.app,
                        appVersionCodeText,
                        event.appVersionName,
                        event.os,
                        androidVersionCodeText,
                        deviceBrandModel,
                        event.cid,
                    )
                    // Fetched from Koin on every Log2 event, unlike the file use case, which comes
                    // in through the constructor.
                    val sendLogToServerUseCase = get<SendLogToServerUseCase>()
                    sendLogToServerUseCase.asyncInvoke(this@LogStashServiceViewModel, cyviLiaInfo).await()
                }
            }

            is LogEvents.Action.Clear -> {
                // This is the same upload as the periodic job, run on demand, and no local catch
                // surrounds it here.
                longRunning {
                    sendFileToServerUseCase.asyncInvoke(this@LogStashServiceViewModel).await()
                }
            }

            else -> {
            }
        }
    }
}
