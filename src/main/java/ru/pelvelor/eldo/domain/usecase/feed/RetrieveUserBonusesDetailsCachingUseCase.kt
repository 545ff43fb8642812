/*
 * Emits the user's bonus details as a flow, first the cached copy when it can be read and is not
 * null, then a freshly loaded copy, so collectors may receive one or two values.
 */
package ru.pelvelor.eldo.domain.usecase.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.user.account.UserBonusesDetails
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException
import app.config.access.AuthChecker
import app.config.access.AuthChecker as AuthInteractor
import app.network.api.ProfileApi
import app.network.api.ProfileApi as UserRepository

class RetrieveUserBonusesDetailsCachingUseCase(
  private val userRepository: UserRepository,
  private val authInteractor: AuthInteractor
) {

  fun run(): Flow<UserBonusesDetails> = flow {

    // The flow is cold, so this check runs on each collection rather than when run is called.
    if (!authInteractor.isAuthorized()) {
      throw UnauthorizedException
    }
    // Failing to read the cached details is ignored; fresh details are loaded anyway
    val cached = try {
      userRepository.retrieveUserBonusesDetailsFromCache()
    } catch (e: Throwable) {
      null
    }
    if (cached != null) {
      emit(cached)
    }
    // An error here reaches the collector even after the cached value was emitted.
    userRepository.retrieveUserBonusesDetails().also { emit(it) }
  }
}
