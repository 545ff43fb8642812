/*
 * Resolves the current user: run ignores its Unit parameter and suspends on the login API's
 * retrieveUser. It returns that call's result unchanged.
 */
package app.cart.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.network.api.LoginApi;
import kotlin.Unit;
import ru.pelvelor.eldo.domain.model.user.User;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

public final class GetAuthStatusUseCase extends BaseDeferredUseCase<User, Unit> {
   public final LoginApi authRepository;

   public GetAuthStatusUseCase(LoginApi authRepository) {
      super();
      Intrinsics.checkNotNullParameter(authRepository, "authRepository");
      this.authRepository = authRepository;
   }

   @Override
   public Object run(Unit params, Continuation<? super User> continuation) {
      // Passing the continuation through lets retrieveUser suspend this call until the user is
      // available.
      return this.authRepository.retrieveUser(continuation);
   }
}
