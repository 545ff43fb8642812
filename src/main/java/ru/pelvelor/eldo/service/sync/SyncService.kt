/*
 * Android service that takes its event sink from a SyncCommands instance resolved through Koin and
 * forces that instance to exist once the service starts.
 */
package ru.pelvelor.eldo.service.sync

import android.content.Intent
import app.logging.base.BaseLoggingService
import app.logging.base.EventSink
import app.sync.command.SyncCommands
import org.koin.android.ext.android.inject

class SyncService :
    BaseLoggingService<SyncCommands.SyncCommand, SyncCommands>() {
    
    /**
     * inject() resolves lazily, so nothing is created until eventSink() or onStartCommand first
     * reads this property.
     */
    private val viewModel: SyncCommands by inject()
    
    override fun eventSink(): EventSink<SyncCommands.SyncCommand> = viewModel
    
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Touching the lazy property creates the view model on start
        return super.onStartCommand(intent, flags, startId).also {
            viewModel
        }
    }
    
}
