/*
 * Fetches the current user's bonuses. run takes no real input, and unlike GetAuthorizedUserUseCase
 * it makes no sign-in check before calling the repository, suspending through the continuation.
 */
package app.usecase.user;

import app.network.api.ProfileApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Returns the result of retrieveUserBonuses from userRepository.
 */
public final class GetUserBasketUseCase extends BaseDeferredUseCase {
    public final ProfileApi userRepository;

    public GetUserBasketUseCase(ProfileApi profileApi) {
        super();
        Intrinsics.checkNotNullParameter(profileApi, "userRepository");
        this.userRepository = profileApi;
    }

    @Override
    public Object run(Object obj, Continuation continuation) throws UnauthorizedException {
        return this.userRepository.retrieveUserBonuses(continuation);
    }
}
