/*
 * Koin definition that creates UserBonusesCachingUseCase, passing ProfileApi and then AuthChecker
 * as resolved from the container.
 */
package ru.pelvelor.eldo.di

import app.config.access.AuthChecker
import app.network.api.ProfileApi
import app.feed.cache.UserBonusesCachingUseCase
import org.koin.core.definition.Definition

val UserBonusesCachingUseCaseDefinition: Definition<UserBonusesCachingUseCase> = { UserBonusesCachingUseCase(get<ProfileApi>(), get<AuthChecker>()) }
