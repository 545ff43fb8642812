package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ru.pelvelor.eldo.domain.model.user.LoginResult;
import ru.pelvelor.eldo.domain.model.user.User;
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation;

/**
 * From Java each Object return is either the result or a suspension marker; the real value reaches
 * the continuation.
 */
public interface LoginApi {
    Object loginByPhone(LoginOperation.LoginOperationParams.RegistrationQuery params, Continuation<? super LoginResult> continuation);
    Object loginByEmail(LoginOperation.LoginOperationParams.SmsCodeParams params, Continuation<? super LoginResult> continuation);
    Object countLoginAttempts(String question, Continuation<? super Integer> continuation);
    Object loginByCode(LoginOperation.LoginOperationParams.VerificationQuery params, Continuation<? super LoginResult> continuation);
    Object loginBySocial(LoginOperation.LoginOperationParams.LoginCredentialsQuery params, Continuation<? super LoginResult> continuation);
    /**
     * isLoggedIn and saveLoginResult are plain synchronous calls and take no continuation.
     */
    boolean isLoggedIn();
    void saveLoginResult(LoginResult result);
    Object getCurrentUser(Continuation<? super User> continuation);

    Object updateUser(User user, Continuation<? super Unit> continuation);
    /**
     * This does not suspend; user changes reach the caller only by collecting the returned Flow.
     */
    Flow<User> observeUser();

    Object logout(Continuation<? super Unit> continuation);
}
