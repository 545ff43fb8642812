/*
 * Checks a pending-deletion flag through the personal data API on a dedicated coroutine context
 * and only logs a debug message when the flag is false.
 */
package ru.pelvelor.eldo.domain.usecase.logging

import kotlinx.coroutines.newFixedThreadPoolContext
import app.network.api.PersonalDataApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseJobUseCase
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class SendFileToServerUseCase(
  private val stashLogging: PersonalDataApi
) : BaseJobUseCase<Unit>() {

  /**
   * Each instance creates its own pool of two threads named after the class, which getContext
   * returns.
   */
  private val threadPoolContext: CoroutineContext = newFixedThreadPoolContext(2, SendFileToServerUseCase::class.simpleName!!)

  override fun getContext(): CoroutineContext = threadPoolContext

  override suspend fun run(input: Unit?) {
    if (!stashLogging.hasPendingDeletion()) {
      Timber.d("Unable send file to log stash")
    }
  }
}
