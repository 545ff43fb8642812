/*
 * Koin definition that builds RegionProductDayListCachingOperation, resolving
 * ProductDayListCachingUseCase through its own Koin definition and RegionLoadUseCase from the
 * container.
 */
package ru.pelvelor.eldo.di

import app.feed.cache.ProductDayListCachingUseCase
import app.feed.cache.RegionProductDayListCachingOperation
import app.region.usecase.RegionLoadUseCase
import org.koin.core.definition.Definition

val RegionProductDayListCachingOperationDefinition: Definition<RegionProductDayListCachingOperation> = { RegionProductDayListCachingOperation(get<ProductDayListCachingUseCase>(), get<RegionLoadUseCase>()) }
