package ru.pelvelor.eldo.domain.usecase.feed

import app.feed.cache.UserBonusesCachingUseCase
import kotlinx.coroutines.flow.FlowCollector
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException
import ru.pelvelor.eldo.domain.model.user.UserBonuses

// Requires an authorized user; emits the first bonuses result when it loads without error, then always the second one.
internal suspend fun UserBonusesCachingUseCase.emitUserBonuses(
    collector: FlowCollector<UserBonuses>
) {
    // Checked before any request, so an unauthorized user gets no emission at all.
    if (!authInteractor.isAuthorized()) {
        throw UnauthorizedException
    }
    userRepository
        .runCatching { retrieveUserBonusesFromCache() }
        .getOrNull()
        ?.let { collector.emit(it) }
    // Not caught, so a failure here propagates after any earlier emission.
    collector.emit(userRepository.retrieveUserBonuses())
}
