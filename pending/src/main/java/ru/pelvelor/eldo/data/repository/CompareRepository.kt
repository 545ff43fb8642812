package ru.pelvelor.eldo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDateTime
import ru.pelvelor.eldo.data.db.EldoAppDB
import ru.pelvelor.eldo.data.exceptions.QueryException
import ru.pelvelor.eldo.domain.model.compare.CompareList
import app.compare.entity.CompareItemEntity
import shop.core.app.data.remote.api.CompareApi
import app.cache.compare.request.CompareListRequest
import app.analytics.bridge.ServiceBase
import app.compare.CompareCategory
import app.compare.CompareItem
import shop.core.app.domain.repository.CompareDataSource
import app.compare.usecase.CompareListUseCase
import shop.core.app.util.toEpochMilli
import shop.core.app.util.toUpperCaseLocale

class CompareRepository constructor(
    private val compareApi: CompareApi,
    private val eldoAppDB: EldoAppDB,

    ) : ServiceBase(), CompareDataSource {
    override suspend fun retrieveCompareItemsByCategory(categoryId: Long?): List<CompareItem> {
        return eldoAppDB.getCartDao().getCompareItems(categoryId).map { cartItem ->
            CompareItem(
                cartItem.categoryId,
                cartItem.categoryName,
                cartItem.productId
            )
        }
    }

    override fun observeCompareItems(): Flow<List<CompareCategory>> {
        // Every emission from the DAO is re-mapped, so this flow emits whenever the stored compare
        // items change.
        return eldoAppDB.getCartDao().observeCompareItems().map {
            it.map { category ->
                CompareCategory(category.categoryId, category.categoryName, category.productsNum)
            }
        }
    }

    override suspend fun retrieveCompareList(query: CompareListUseCase.CompareListQuery): CompareList {
        val response = compareApi.getCompare(
            CompareListRequest(
                query.baseStore,
                query.categoryId,
                query.productIds
            )
        ).await()
        // A response without data is turned into a QueryException carrying the server's error code
        // and message, so callers never get an empty CompareList for a failed request.
        val body = response.data ?: throw QueryException(response.error.code, response.error.message)
        return CompareList(body.notExistingItems, body.data.map { p ->
            CompareList.CompareListItem(
                // Unrecognized values fall back to UNKNOWN
                try {
                    // The status is upper-cased before lookup so that a value differing from the
                    // constant name only in case still matches; valueOf throws on any other name,
                    // which the catch turns into UNKNOWN.
                    CompareList.CompareListItem.Status.valueOf(
                        p.status.toUpperCaseLocale()
                    )
                } catch (_: Throwable) {
                    CompareList.CompareListItem.Status.UNKNOWN
                },
                p.categoryId,
                p.productId,
                p.code,
                p.productName,
                p.price,
                p.oldPrice,
                p.rating,
                p.image?.run {
                    CompareList.CompareListItem.Image2(
                        this.name,
                        this.url
                    )
                },
                p.attributeGroups.map { ag ->
                    CompareList.CompareListItem.AttributeGroup(
                        ag.id,
                        ag.name,
                        ag.priority,
                        ag.propertyValues.map { pv ->
                            CompareList.CompareListItem.AttributeGroup.PropertyValue(
                                try {
                                    // Unlike status, the type is looked up exactly as received, so
                                    // a case mismatch also ends up as UNKNOWN.
                                    CompareList.CompareListItem.AttributeGroup.PropertyValue.Type.valueOf(
                                        pv.type
                                    )
                                } catch (_: Throwable) {
                                    CompareList.CompareListItem.AttributeGroup.PropertyValue.Type.UNKNOWN
                                },
                                pv.attributeId,
                                pv.name,
                                pv.propertyValue,
                                pv.sortValue
                            )
                        }
                    )
                })
        })
    }

    /**
     * The stored timestamp is the local time at the moment of the call, in epoch milliseconds.
     */
    override suspend fun updateCompareItem(item: CompareItem) {
        eldoAppDB.getCartDao().insertCompareItem(
            CompareItemEntity(
                item.productId,
                item.categoryId,
                item.categoryName,
                LocalDateTime.now().toEpochMilli()
            )
        )
    }

    override fun observeCompareItem(productId: Long): Flow<CompareItem?> {
        // A null entity is passed on as null, so subscribers also see the moment a product leaves
        // the compare list.
        return eldoAppDB.getCartDao().observeCompareItem(productId).map { item ->
            if (item != null) {
                CompareItem(item.categoryId, item.categoryName, item.productId)
            } else {
                null
            }
        }
    }

    override suspend fun clearCompareList() {
        eldoAppDB.getCartDao().clearCompareList()
    }

    override suspend fun removeCompareItems(productIds: List<Long>) {
        eldoAppDB.getCartDao().deleteCompareByProductId(productIds)
    }
}
