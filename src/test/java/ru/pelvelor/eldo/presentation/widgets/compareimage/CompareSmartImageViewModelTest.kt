/*
 * Exercises the comparison icon's view model on an in-memory CompareApi and a mocked KeyValueApi
 * that sets the per-category limit to 1. Two view models click two products that share the first
 * two CompareItem arguments. The first product is added; the second must be refused, leaving one
 * item.
 */
package ru.pelvelor.eldo.presentation.widgets.compareimage

import app.compare.CompareCategory
import app.compare.CompareItem
import app.compare.usecase.CompareListUseCase
import app.compare.usecase.ProductFlowUseCase
import app.config.access.RemoteConfigReader
import app.network.api.CompareApi
import app.network.api.KeyValueApi
import app.ui.image.state.CompareContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.Mockito
import ru.pelvelor.eldo.domain.model.compare.CompareList
import ru.pelvelor.eldo.domain.usecase.compare.AddCompareItemUseCase
import ru.pelvelor.eldo.domain.usecase.compare.RemoveCompareItemsUseCase
import ru.pelvelor.eldo.domain.usecase.remoteconfig.FetchRemoteConfigUseCase
import ru.pelvelor.eldo.presentation.widgets.compareimage.viewmodel.CompareSmartImageViewModel

/** Job 17: the compare icon adds a product to the comparison, up to the per-category limit. */
class CompareSmartImageViewModelTest {

    /**
     * Keeps compare items in a MutableStateFlow, so observeCompareItem emits again on every
     * change. The two calls that throw make the test fail if the view model uses them.
     */
    private class LocalCompare : CompareApi {
        val items = MutableStateFlow<List<CompareItem>>(emptyList())
        override suspend fun retrieveCompareList(query: CompareListUseCase.CompareListQuery): CompareList = throw UnsupportedOperationException()
        override suspend fun clearCompareList() { items.value = emptyList() }
        override suspend fun retrieveCompareItemsByCategory(categoryId: Long?) = items.value.filter { it.categoryId == categoryId }
        /**
         * Appends without checking for duplicates.
         */
        override suspend fun updateCompareItem(item: CompareItem) { items.value = items.value + item }
        override suspend fun removeCompareItems(productIds: List<Long>) { items.value = items.value.filter { it.productId !in productIds } }
        override fun observeCompareItem(productId: Long): Flow<CompareItem?> = items.map { list -> list.firstOrNull { it.productId == productId } }
        override fun observeCompareItems(): Flow<List<CompareCategory>> = throw UnsupportedOperationException()
    }

    /**
     * Polls every 20 ms for up to five seconds, then asserts the condition once more so a timeout
     * fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(condition())
    }

    @Test
    fun clickAddsTheProductAndAFullCategoryReportsTheLimit() {
        val compare = LocalCompare()
        val keyValues = Mockito.mock(KeyValueApi::class.java)
        // Only this key is stubbed; other calls on the mock return Mockito's defaults.
        Mockito.`when`(keyValues.getCachedId("compare_product_limit")).thenReturn(1L)
        val config = RemoteConfigReader(keyValues, FetchRemoteConfigUseCase(keyValues))
        fun viewModel() = CompareSmartImageViewModel(
            ProductFlowUseCase(compare), AddCompareItemUseCase(compare, config), RemoveCompareItemsUseCase(compare)
        )
        val tv = CompareItem(5L, "TV", 1001L)
        val first = viewModel()
        first.accept(CompareContract.CompareAction.ObserveDataBase(tv))
        first.accept(CompareContract.CompareAction.ImageClick(tv))
        // The first click, under an empty category, must store tv.
        waitFor { compare.items.value == listOf(tv) && first.loading.valueOrNull == true }

        val otherTv = CompareItem(5L, "TV", 1002L)
        val second = viewModel()
        second.accept(CompareContract.CompareAction.ObserveDataBase(otherTv))
        second.accept(CompareContract.CompareAction.ImageClick(otherTv))
        // With a limit of 1 and one item already in the category, the second click must report
        // count 1 and leave the list holding only tv.
        waitFor { second.count.valueOrNull == 1 }
        assertEquals(listOf(tv), compare.items.value)
    }
}
