package app.network.api;

import app.compare.CompareCategory;
import app.compare.CompareItem;
import app.compare.usecase.CompareListUseCase
import kotlinx.coroutines.flow.Flow;
import ru.pelvelor.eldo.domain.model.compare.CompareList;

interface CompareApi {
    suspend fun retrieveCompareList(query: CompareListUseCase.CompareListQuery): CompareList

    suspend fun clearCompareList()

    /**
     * categoryId is a boxed Long and may be null, while observeCompareItem takes a primitive id.
     */
    suspend fun retrieveCompareItemsByCategory(categoryId: Long?): List<CompareItem>

    suspend fun updateCompareItem(item: CompareItem)

    suspend fun removeCompareItems(productIds: List<Long>)

    /**
     * Both observe methods return Flows and do not suspend.
     */
    fun observeCompareItem(productId: Long): Flow<CompareItem?>

    fun observeCompareItems(): Flow<List<CompareCategory>>
}

