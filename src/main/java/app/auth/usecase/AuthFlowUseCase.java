/*
 * Exposes the user stream of the injected LoginApi: createFlow ignores params and returns
 * authRepository.observeUser() cast to Flow. The inherited execute then makes that flow
 * cancellable, stores it in flow and returns it.
 */
package app.auth.usecase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.network.api.LoginApi;
import app.usecase.flow.FlowUseCase;

public final class AuthFlowUseCase extends FlowUseCase<Object, Unit> {
  public final LoginApi authRepository;

  @Override
  public Flow<Object> createFlow(CoroutineScope coroutineScope, Unit params) {
    Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
    return (Flow) this.authRepository.observeUser();
  }

  public AuthFlowUseCase(LoginApi authRepository) {
    super();
    Intrinsics.checkNotNullParameter(authRepository, "authRepository");
    this.authRepository = authRepository;
  }
}
