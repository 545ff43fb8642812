/*
 * Exposes bonus details as a flow with no input. Each createFlow call builds a
 * RetrieveUserBonusesDetailsCachingUseCase from the profile API and auth checker and returns the
 * result of its run.
 */
package app.feed.cache;

import app.config.access.AuthChecker;
import app.network.api.ProfileApi;
import app.user.account.UserBonusesDetails;
import app.usecase.flow.FlowUseCase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import ru.pelvelor.eldo.domain.usecase.feed.RetrieveUserBonusesDetailsCachingUseCase;

public final class UserBonusesDetailsCachingUseCase extends FlowUseCase<UserBonusesDetails, Unit> {
    public final AuthChecker authInteractor;
    public final ProfileApi userRepository;

    public UserBonusesDetailsCachingUseCase(ProfileApi profileApi, AuthChecker authChecker) {
        Intrinsics.checkNotNullParameter(profileApi, "userRepository");
        Intrinsics.checkNotNullParameter(authChecker, "authInteractor");
        this.userRepository = profileApi;
        this.authInteractor = authChecker;
    }

    @Override // app.usecase.flow.FlowUseCase
    public Flow<UserBonusesDetails> createFlow(CoroutineScope coroutineScope, Unit unit) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // Neither the scope nor the Unit argument is forwarded; the delegate's run takes no
        // arguments, and a new delegate is made on every call.
        return new RetrieveUserBonusesDetailsCachingUseCase(this.userRepository, this.authInteractor).run();
    }
}
