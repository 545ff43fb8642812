/*
 * Answers the authorization check by passing each call straight to the injected login API's
 * isLoggedIn, with no caching, so every call returns that API's current answer.
 */
package app.config.access;

import app.network.api.LoginApi;

import kotlin.jvm.internal.Intrinsics;

public final class AuthCheckerImpl implements AuthChecker {
    public final LoginApi authRepository;

    public AuthCheckerImpl(LoginApi loginApi) {
        Intrinsics.checkNotNullParameter(loginApi, "authRepository");
        this.authRepository = loginApi;
    }

    @Override // app.config.access.AuthChecker
    public boolean isAuthorized() {
        return this.authRepository.isLoggedIn();
    }
}
