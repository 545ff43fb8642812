/*
 * Declares the Retrofit endpoints for sign-in, token refresh, registration and SMS-code
 * verification. Each method POSTs its request object as the JSON body to a relative path, resolved
 * against the Retrofit base URL, and returns a Deferred holding a FapiResponse with the typed
 * payload. A Deferred return type only works if the Retrofit instance has a coroutine call
 * adapter. Login, registration, verification and SMS-code checking all return LoginResponse, so
 * one handler can read the result of any of these flows.
 */
package app.api

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.POST

import app.fapi.response.FapiResponse
import app.auth.model.CheckSmsCodeRequest
import app.auth.model.GetSmsCodeRequest
import app.auth.model.GetSmsCodeResponse
import app.auth.model.LoginRequest
import app.auth.model.LoginResponse
import app.auth.model.RefreshRequest
import app.auth.model.RefreshResponse
import app.auth.model.RegistrationRequest
import app.auth.model.ResendSmsCodeRequest
import app.auth.model.ResendSmsCodeResponse
import app.auth.model.VerificationRequest

interface AuthApi {
    /**
     * Refresh has its own response type, unlike the login-style calls below.
     */
    @POST("v1/user/auth/token/refresh")
    fun refreshToken(@Body request: RefreshRequest): Deferred<FapiResponse<RefreshResponse>>

    @POST("v1/user/auth/login")
    fun login(@Body request: LoginRequest): Deferred<FapiResponse<LoginResponse>>

    @POST("v1/user/registration")
    fun register(@Body request: RegistrationRequest): Deferred<FapiResponse<LoginResponse>>

    @POST("v1/user/auth/get-sms-code")
    fun getSmsCode(@Body request: GetSmsCodeRequest): Deferred<FapiResponse<GetSmsCodeResponse>>

    @POST("v1/user/auth/verification")
    fun verifyUser(@Body request: VerificationRequest): Deferred<FapiResponse<LoginResponse>>

    /**
     * A correct code yields the same LoginResponse as a password login.
     */
    @POST("v1/user/auth/check-sms-code")
    fun checkSmsCode(
        @Body request: CheckSmsCodeRequest
    ): Deferred<FapiResponse<LoginResponse>>

    @POST("v1/user/auth/resend-sms-code")
    fun resendSmsCode(
        @Body request: ResendSmsCodeRequest
    ): Deferred<FapiResponse<ResendSmsCodeResponse>>
}
