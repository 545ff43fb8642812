/*
 * Deferred use case that wraps FraudSdkApi. Params carries a user id and is a value type whose
 * equals, hashCode and toString depend only on that id. run calls the repository without passing
 * the continuation, so it completes without suspending.
 */
package app.secure.usecase;

import app.network.api.FraudSdkApi;
import com.lormero.sdk.SdkException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

public final class UserSessionUseCase extends BaseDeferredUseCase<Unit, UserSessionUseCase.Params> {
    public final FraudSdkApi secureRepository;

    public static final class Params {
        public final long userId;

        public Params(long userId) {
            this.userId = userId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // The same reference short-circuits to true; otherwise a Params is equal only to
                // another Params with the same userId.
                return (obj instanceof Params) && this.userId == ((Params) obj).userId;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high and low 32 bits, e.g. userId 1 gives 1.
            return Long.hashCode(this.userId);
        }

        @Override
        public String toString() {
            // Example: userId 42 renders as Params(userId=42).
            StringBuilder sb = new StringBuilder();
            sb.append("Params(userId=");
            sb.append(this.userId);
            sb.append(")");
            return sb.toString();
        }
    }

    public UserSessionUseCase(FraudSdkApi secureRepository) {
        Intrinsics.checkNotNullParameter(secureRepository, "secureRepository");
        this.secureRepository = secureRepository;
    }

    /**
     * A null Params initialises the fraud SDK. A non-null one sends a fraud event for its user id.
     * Both paths return Unit, and the declared SdkException goes to the caller.
     */
    @Override
    public Object run(Params params, Continuation<? super Unit> continuation) throws SdkException {

        if (params != null) {
            secureRepository.sendFraudEvent(params.userId);
        } else {
            secureRepository.initFraudSdk();
        }

        return Unit.INSTANCE;
    }
}
