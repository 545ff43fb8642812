/*
 * Adapts a String callback into a flow collector that hands each emitted query to that callback. A
 * value that is not a String fails the cast with ClassCastException.
 */
package app.search.query2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class SearchQueryCollector implements FlowCollector {

    public final Function1 onQuery;

    public SearchQueryCollector(Function1 onQuery) {
        this.onQuery = onQuery;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object result = this.onQuery.invoke((String) value);
        // Passes the suspension marker through so a suspending callback suspends the flow; any
        // other result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

}
