package app.feed.cache;

import app.config.access.AuthChecker;
import app.network.api.ProfileApi;
import app.usecase.flow.FlowUseCase;

import i1.Unit;
import i1.s.b.Intrinsics;

import j1.a.CoroutineScope;
import j1.a.j2.Flow;
import j1.a.j2.SafeFlow;

import ru.pelvelor.eldo.domain.usecase.feed.RetrieveUserBonusesCachingUseCase$run$1;

/**
 * Builds a bonus-caching flow from the profile API and the auth checker. The input is Unit, so
 * there are no parameters to check.
 */
public final class UserBonusesCachingUseCase extends FlowUseCase<Unit, Object> {
    public final AuthChecker authInteractor;
    public final ProfileApi userRepository;

    public UserBonusesCachingUseCase(ProfileApi profileApi, AuthChecker authChecker) {
        Intrinsics.e(profileApi, "userRepository");
        Intrinsics.e(authChecker, "authInteractor");
        this.userRepository = profileApi;
        this.authInteractor = authChecker;
    }

    @Override // app.usecase.flow.FlowUseCase
    public Flow<Object> createFlow(CoroutineScope coroutineScope, Unit unit) {
        Intrinsics.e(coroutineScope, "coroutineScope");
        // Only this instance is passed to the flow body. The coroutine scope is not.
        return new SafeFlow<>(new RetrieveUserBonusesCachingUseCase$run$1(this, null));
    }
}
