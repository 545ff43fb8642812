/*
 * Loads the user's notification channels and turns any failure into a GetUserChannelsException.
 * run calls getUserChannels on the held ProfileApi. onError builds the new exception from the
 * error's message only and throws it through sneakyThrow. Callers therefore see the message but
 * not the original exception type or cause.
 */
package app.usecase.user;

import app.network.api.ProfileApi;
import app.user.account.UserChannels;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException;
import ru.pelvelor.eldo.domain.exceptions.notifications.GetUserChannelsException;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

public final class GetUserChannelsUseCase extends BaseDeferredUseCase<UserChannels, Unit> {
    public final ProfileApi userRepository;

    public GetUserChannelsUseCase(ProfileApi profileApi) {
        super();
        Intrinsics.checkNotNullParameter(profileApi, "userRepository");
        this.userRepository = profileApi;
    }

    @Override
    public Object run(Unit obj, Continuation<? super UserChannels> continuation) throws UnauthorizedException {
        return this.userRepository.getUserChannels(continuation);
    }

    @Override
    public Object onError(Throwable error, Unit obj, Continuation<? super UserChannels> continuation) {
        // sneakyThrow always throws, so the outer throw is never reached and only lets the
        // expression end the method.
        throw sneakyThrow(new GetUserChannelsException(error.getMessage()));
    }

    // Throws a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the given Throwable is thrown unchanged whatever
        // its real type is.
        throw (T) thrown;
    }
}
