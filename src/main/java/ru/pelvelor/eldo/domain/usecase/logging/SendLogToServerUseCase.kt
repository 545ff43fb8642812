/*
 * Asks the personal data API to remove the data described by the given info, rejecting null input.
 */
package ru.pelvelor.eldo.domain.usecase.logging

import app.cyvilia.CyviLiaInfo
import app.network.api.PersonalDataApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseJobUseCase

class SendLogToServerUseCase(private val stashLogging: PersonalDataApi) : BaseJobUseCase<CyviLiaInfo?>() {

  override suspend fun run(input: CyviLiaInfo?) {
    input.let {
      if (it == null) {
        // A null input fails before any request is made, so the exception reaches the caller.
        throw IllegalArgumentException("Invalid params")
      }

      try {
        stashLogging.requestPersonalDataRemoval(it)
      } catch (e: Exception) {
        // Sending failures are ignored
      }
    }
  }
}
