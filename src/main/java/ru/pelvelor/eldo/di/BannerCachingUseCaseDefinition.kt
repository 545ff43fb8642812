/*
 * Koin definition that builds a BannerCachingUseCase from the RegionLoadUseCase and ContentApi
 * resolved from the container on each request.
 */
package ru.pelvelor.eldo.di

import app.network.api.ContentApi
import app.feed.cache.BannerCachingUseCase
import app.region.usecase.RegionLoadUseCase
import org.koin.core.definition.Definition

val BannerCachingUseCaseDefinition: Definition<BannerCachingUseCase> = { BannerCachingUseCase(get<RegionLoadUseCase>(), get<ContentApi>()) }
