/*
 * Turns a flow of users into a flow of booleans that is true wherever the upstream value is a
 * non-null user. Each collect call subscribes to the upstream anew and forwards values one by one,
 * propagating suspension markers so that downstream backpressure reaches the upstream.
 */
package app.sync.command;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import ru.pelvelor.eldo.domain.model.user.User;

public final class NonNullUserFlow implements Flow<Boolean> {

    public NonNullUserFlow(Flow upstream) {
        this.upstream = upstream;
    }

    // Maps each upstream user to whether it is present
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                // A null user maps to false and any user object to true; a non-User value would
                // fail the cast.
                Object emitted = collector.emit((User) value != null, continuation);
                return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : Unit.INSTANCE;
            }
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Source of the user values that collect maps.
     */
    public final Flow upstream;

}
