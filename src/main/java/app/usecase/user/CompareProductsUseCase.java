/*
 * Forwards an orders query to the held ProfileApi. run rejects a null RetrieveOrdersQuery with
 * IllegalArgumentException, and otherwise returns retrieveOrders' result, suspending through the
 * continuation.
 */
package app.usecase.user;

import app.network.api.ProfileApi;
import app.user.account.RetrieveOrdersQuery;
import app.user.account.RetrieveOrdersResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Passes a RetrieveOrdersQuery to retrieveOrders on compareRepository.
 */
public final class CompareProductsUseCase extends BaseDeferredUseCase<RetrieveOrdersResult, RetrieveOrdersQuery> {
    public final ProfileApi compareRepository;

    public CompareProductsUseCase(ProfileApi profileApi) {
        super();
        Intrinsics.checkNotNullParameter(profileApi, "compareRepository");
        this.compareRepository = profileApi;
    }

    @Override
    public Object run(RetrieveOrdersQuery obj, Continuation<? super RetrieveOrdersResult> continuation) {
        RetrieveOrdersQuery query = obj;
        // The parameter is already typed, so no cast is needed here, and null is the only input
        // this method rejects itself.
        if (query == null) {
            throw new IllegalArgumentException("Invalid params");
        }
        return this.compareRepository.retrieveOrders(query, continuation);
    }
}
