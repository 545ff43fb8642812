package app.cart.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.network.api.LoginApi;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Returns the current user from authRepository. params are ignored, and the continuation is passed
 * through.
 */
public final class GetAuthStatusUseCase extends BaseDeferredUseCase {
   public final LoginApi authRepository;

   public GetAuthStatusUseCase(LoginApi authRepository) {
      super();
      Intrinsics.checkNotNullParameter(authRepository, "authRepository");
      this.authRepository = authRepository;
   }

   @Override
   public Object run(Object params, Continuation continuation) {
      return this.authRepository.retrieveUser(continuation);
   }
}
