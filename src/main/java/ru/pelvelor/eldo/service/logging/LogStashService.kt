/*
 * Android service that turns incoming intents into LogEvents actions and pushes them into an event
 * sink injected through Koin. When the service is created it sends a Dismiss action. After that,
 * each start command sends either a Clear action for a send request or a Log2 action that carries
 * one log line plus app and device details.
 */
package ru.pelvelor.eldo.service.logging

import android.content.Intent
import android.os.Build
import android.util.Log
import app.logging.action.LogEvents
import app.logging.base.BaseLoggingService
import app.logging.base.EventSink
import app.mapping.getAndroidId
import org.koin.android.ext.android.inject
import ru.pelvelor.eldo.R
import java.util.Date

class LogStashService : BaseLoggingService<LogEvents.Action, LogEvents>() {

    /**
     * Resolved on the first eventSink() call, so the Koin lookup happens once the service exists
     * rather than at construction, and every later call reuses that instance.
     */
    private val logEvents: Lazy<LogEvents> = inject()

    override fun eventSink(): EventSink<LogEvents.Action> = logEvents.value

    override fun onCreate() {
        super.onCreate()

        eventSink().accept(LogEvents.Action.Dismiss.INSTANCE)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, or an action other than the two below, dispatches nothing but still
        // reaches super.
        intent?.also { i ->
            when (i.action) {
                "LOGGER_SERVICE_ACTION_SEND" -> eventSink().accept(LogEvents.Action.Clear.INSTANCE)

                "LOGGER_SERVICE_ACTION_LOG" -> {
                    // Missing extras fall back to INFO priority, an empty message and the time
                    // this intent is handled, while a missing tag stays null.
                    val priority = i.getIntExtra("EXTRA_LOG_PRIORITY", Log.INFO)
                    val message = i.getStringExtra("EXTRA_LOG_MESSAGE").orEmpty()
                    val tag = i.getStringExtra("EXTRA_LOG_TAG")
                    val timestamp = i.getLongExtra("EXTRA_LOG_TIMESTAMP", Date().time)

                    eventSink().accept(
                        LogEvents.Action.Log2(
                            priority,
                            tag,
                            message,
                            timestamp,
                            getString(R.string.app_name),
                            7,
                            "1.1.4",
                            getString(R.string.os_title),
                            Build.VERSION.SDK_INT,
                            Build.MANUFACTURER,
                            Build.MODEL,
                            getAndroidId(this),
                        )
                    )
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }
}
