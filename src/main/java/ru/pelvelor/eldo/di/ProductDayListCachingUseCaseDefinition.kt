/*
 * Koin definition that creates ProductDayListCachingUseCase around the ProductReviewApi binding.
 * RegionProductDayListCachingOperation depends on the result.
 */
package ru.pelvelor.eldo.di

import app.network.api.ProductReviewApi
import app.feed.cache.ProductDayListCachingUseCase
import org.koin.core.definition.Definition

val ProductDayListCachingUseCaseDefinition: Definition<ProductDayListCachingUseCase> = { ProductDayListCachingUseCase(get<ProductReviewApi>()) }
