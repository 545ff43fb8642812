/*
 * On each true value from the collected flow, sends Start and then Stop to the sync view model, in
 * that order; false values send nothing. Emission never suspends and always returns Unit.
 */
package app.sync.command;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.pelvelor.eldo.service.sync.viewmodel.SyncServiceViewModel;

public final class SyncToggleCollector implements FlowCollector {

    public final SyncServiceViewModel viewModel;

    public SyncToggleCollector(SyncServiceViewModel syncServiceViewModel) {
        this.viewModel = syncServiceViewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The cast assumes a Boolean flow; a null value would throw while unboxing.
        if (((Boolean) value).booleanValue()) {
            this.viewModel.accept(SyncCommands.SyncCommand.Start.INSTANCE);
            this.viewModel.accept(SyncCommands.SyncCommand.Stop.INSTANCE);
        }
        return Unit.INSTANCE;
    }

}
