/*
 * Exposes the user's bonuses as a cold flow with no input. createFlow wraps emitUserBonuses in a
 * flow builder and hands it this instance, whose userRepository and authInteractor fields the
 * emitter can read. The emitter runs again on each collection of the returned flow.
 */
package app.feed.cache;

import app.config.access.AuthChecker;
import app.network.api.ProfileApi;
import app.usecase.flow.FlowUseCase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ru.pelvelor.eldo.domain.model.user.UserBonuses;
import ru.pelvelor.eldo.domain.usecase.feed.RetrieveUserBonusesCachingUseCaseRunKt;

public final class UserBonusesCachingUseCase extends FlowUseCase<UserBonuses, Unit> {
    public final AuthChecker authInteractor;
    public final ProfileApi userRepository;

    public UserBonusesCachingUseCase(ProfileApi profileApi, AuthChecker authChecker) {
        Intrinsics.checkNotNullParameter(profileApi, "userRepository");
        Intrinsics.checkNotNullParameter(authChecker, "authInteractor");
        this.userRepository = profileApi;
        this.authInteractor = authChecker;
    }

    @Override // app.usecase.flow.FlowUseCase
    public Flow<UserBonuses> createFlow(CoroutineScope coroutineScope, Unit unit) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // Only coroutineScope is null-checked; the Unit argument is not passed on to the emitter.
        return FlowKt.flow((collector, continuation) -> RetrieveUserBonusesCachingUseCaseRunKt.emitUserBonuses(this, collector, continuation));
    }
}
