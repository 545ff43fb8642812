/*
 * Koin definition that creates UserBonusesDetailsCachingUseCase from ProfileApi and AuthChecker,
 * the same pair the plain bonuses caching use case takes.
 */
package ru.pelvelor.eldo.di

import app.config.access.AuthChecker
import app.network.api.ProfileApi
import app.feed.cache.UserBonusesDetailsCachingUseCase
import org.koin.core.definition.Definition

val UserBonusesDetailsCachingUseCaseDefinition: Definition<UserBonusesDetailsCachingUseCase> = { UserBonusesDetailsCachingUseCase(get<ProfileApi>(), get<AuthChecker>()) }
