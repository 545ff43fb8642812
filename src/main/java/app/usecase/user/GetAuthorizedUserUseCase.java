/*
 * Loads the signed-in user's bonus account. run asks the AuthChecker first and calls
 * retrieveUserBonusAccount only when isAuthorized returns true. Otherwise it throws the shared
 * UnauthorizedException, so no repository call is made for a user who is not signed in.
 */
package app.usecase.user;

import app.config.access.AuthChecker;
import app.network.api.ProfileApi;
import app.user.account.UserBonusAccount;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

public final class GetAuthorizedUserUseCase extends BaseDeferredUseCase<UserBonusAccount, Unit> {
    public final AuthChecker authInteractor;
    public final ProfileApi userRepository;

    public GetAuthorizedUserUseCase(ProfileApi profileApi, AuthChecker authChecker) {
        super();
        Intrinsics.checkNotNullParameter(profileApi, "userRepository");
        Intrinsics.checkNotNullParameter(authChecker, "authInteractor");
        this.userRepository = profileApi;
        this.authInteractor = authChecker;
    }

    @Override
    public Object run(Unit obj, Continuation<? super UserBonusAccount> continuation) throws UnauthorizedException {
        if (this.authInteractor.isAuthorized()) {
            return this.userRepository.retrieveUserBonusAccount(continuation);
        }
        // The same INSTANCE object is thrown every time, so its stack trace does not point at this
        // call.
        throw UnauthorizedException.INSTANCE;
    }
}
