package app.network.api;

import kotlinx.coroutines.flow.Flow;
import ru.pelvelor.eldo.domain.model.user.LoginResult;
import ru.pelvelor.eldo.domain.model.user.User;
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation;

/**
 * From Java each suspend call returns either the result or a suspension marker; the real value
 * reaches the continuation.
 */
interface LoginApi {
    suspend fun registrate(registration: LoginOperation.LoginQuery.RegistrationQuery): LoginResult
    suspend fun checkSmsCode(query: LoginOperation.LoginQuery.CheckSmsCodeQuery): LoginResult
    suspend fun resendSmsCode(phone: String): Int
    suspend fun verification(query: LoginOperation.LoginQuery.VerificationQuery): LoginResult
    suspend fun login(query: LoginOperation.LoginQuery.LoginCredentialsQuery): LoginResult
    /**
     * isLoggedIn and saveLoginResult are plain synchronous calls and take no continuation.
     */
    fun isLoggedIn(): Boolean
    fun saveLoginResult(loginResult: LoginResult)
    suspend fun retrieveUser(): User?

    suspend fun updateUser(user: User)
    /**
     * This does not suspend; user changes reach the caller only by collecting the returned Flow.
     */
    fun observeUser(): Flow<User?>

    suspend fun logout()
}
