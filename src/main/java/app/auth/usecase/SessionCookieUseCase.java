/*
 * Holds a LoginApi for a deferred use case whose input is one cookie string wrapped in Params, a
 * value type whose equality, hash and text form all derive from that string alone.
 */
package app.auth.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.network.api.LoginApi;

import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

public final class SessionCookieUseCase extends BaseDeferredUseCase<String, SessionCookieUseCase.Params> {
  public final LoginApi authRepository;

  public SessionCookieUseCase(LoginApi authRepository) {
    super();
    Intrinsics.checkNotNullParameter(authRepository, "authRepository");
    this.authRepository = authRepository;
  }

  @Override
  public Object run(Params params, Continuation<? super String> $completion) {
    return null;
  }

  public static final class Params {
    public final String cookie;

    public Params(String cookie) {
      super();
      // A null cookie throws here, so every constructed Params has a non-null cookie.
      Intrinsics.checkNotNullParameter(cookie, "cookie");
      this.cookie = cookie;
    }

    @Override
    public boolean equals(Object other) {
      // The same instance is equal at once; otherwise only another Params with an equal cookie
      // matches, compared by null-safe Intrinsics.areEqual.
      if (this != other) {
        if (other instanceof Params) {
          Params that = (Params) other;
          if (Intrinsics.areEqual(this.cookie, that.cookie)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String cookie = this.cookie;
      return cookie != null ? cookie.hashCode() : 0;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // For cookie "abc" this yields Params(cookie=abc).
      builder.append("Params(cookie=");
      builder.append(cookie);
      builder.append(")");
      return builder.toString();
    }
  }
}
