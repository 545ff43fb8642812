/*
 * Sends the user's call, email and SMS consent flags through the profile API. Any failure other
 * than cancellation is rethrown as SetUserChannelsException, which carries the original message.
 */
package ru.pelvelor.eldo.domain.usecase.profile

import app.network.api.ProfileApi
import java.util.concurrent.CancellationException
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException
import ru.pelvelor.eldo.domain.exceptions.notifications.SetUserChannelsException
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class SetUserChannelsUseCase(
    private val userRepository: ProfileApi
) : BaseDeferredUseCase<Unit, SetUserChannelsUseCase.SetChannelsQuery>() {

    @Throws(UnauthorizedException::class)
    override suspend fun run(params: SetChannelsQuery?) {
        // A null query is rejected before any network call is made.
        requireNotNull(params) { "Invalid params" }
        userRepository.setUserChannels(params)
    }

    override suspend fun onError(e: Throwable, params: SetChannelsQuery?) {
        // Cancellation is rethrown unchanged so that it is not reported as a channel error. On the
        // JVM, the coroutines CancellationException is this same java.util.concurrent type.
        if (e !is CancellationException) {
            // A null message becomes an empty string.
            throw SetUserChannelsException(e.message.orEmpty())
        } else {
            throw e
        }
    }

    /**
     * The flags hold one value per channel, and all three are always sent together in a single
     * call.
     */
    data class SetChannelsQuery(
        val callOk: Boolean,
        val emailOk: Boolean,
        val smsOk: Boolean,
    )
}
