package app.auth.usecase;

import i1.Unit;
import i1.s.b.Intrinsics;

import j1.a.CoroutineScope;
import j1.a.j2.Flow;

import app.network.api.LoginApi;
import app.usecase.flow.FlowUseCase;

public final class AuthFlowUseCase extends FlowUseCase<Object, Unit> {
  public final LoginApi authRepository;

  @Override
  public Flow<Object> createFlow(CoroutineScope coroutineScope, Unit params) {
    Intrinsics.e(coroutineScope, "coroutineScope");
    return (Flow) this.authRepository.observeUser();
  }

  public AuthFlowUseCase(LoginApi authRepository) {
    super();
    Intrinsics.e(authRepository, "authRepository");
    this.authRepository = authRepository;
  }
}
