package ru.pelvelor.eldo.domain.usecase.feed

import app.feed.cache.ProductDayListCachingUseCase
import app.product.ProductDay
import kotlinx.coroutines.flow.FlowCollector

// Emits the first list when it loads without error, then always emits the second one.
internal suspend fun ProductDayListCachingUseCase.emitProductDayLists(
    params: ProductDayListCachingUseCase.Params,
    collector: FlowCollector<List<ProductDay>>
) {
    productRepository
        .runCatching { retrieveProductDayListFromCache(params.baseStore) }
        .getOrNull()
        ?.let { collector.emit(it) }
    // Not wrapped, so a failure here reaches the collector even after the first list was emitted.
    collector.emit(productRepository.retrieveProductDayList(params.baseStore))
}
