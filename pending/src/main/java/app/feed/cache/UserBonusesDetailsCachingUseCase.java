package app.feed.cache;

import app.config.access.AuthChecker;
import app.network.api.ProfileApi;
import app.usecase.flow.FlowUseCase;

import i1.Unit;
import i1.s.b.Intrinsics;

import j1.a.CoroutineScope;
import j1.a.j2.Flow;
import j1.a.j2.SafeFlow;

import ru.pelvelor.eldo.domain.usecase.feed.RetrieveUserBonusesDetailsCachingUseCase$run$1;

/**
 * Same shape as UserBonusesCachingUseCase, with the same dependencies. It differs only in the flow
 * body, which builds the bonus-details flow.
 */
public final class UserBonusesDetailsCachingUseCase extends FlowUseCase<Unit, Object> {
    public final AuthChecker authInteractor;
    public final ProfileApi userRepository;

    public UserBonusesDetailsCachingUseCase(ProfileApi profileApi, AuthChecker authChecker) {
        Intrinsics.e(profileApi, "userRepository");
        Intrinsics.e(authChecker, "authInteractor");
        this.userRepository = profileApi;
        this.authInteractor = authChecker;
    }

    @Override // app.usecase.flow.FlowUseCase
    public Flow<Object> createFlow(CoroutineScope coroutineScope, Unit unit) {
        Intrinsics.e(coroutineScope, "coroutineScope");
        // The scope stays here, and the flow body receives just this instance.
        return new SafeFlow<>(new RetrieveUserBonusesDetailsCachingUseCase$run$1(this, null));
    }
}
