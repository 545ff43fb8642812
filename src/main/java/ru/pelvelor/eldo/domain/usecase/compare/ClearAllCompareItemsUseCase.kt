/*
 * Empties the whole compare list through the compare API; the Unit params are ignored, so null is
 * accepted.
 */
package ru.pelvelor.eldo.domain.usecase.compare

import app.network.api.CompareApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class ClearAllCompareItemsUseCase(
    private val compareRepository: CompareApi
) : BaseDeferredUseCase<Unit, Unit>() {

    override suspend fun run(params: Unit?) {
        compareRepository.clearCompareList()
    }
}
