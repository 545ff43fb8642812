/*
 * Keeps the user's product comparison selection in the local database and fetches full comparison
 * tables from the remote API. Local reads, writes and observations go through the database's
 * compareDao and are mapped into CompareItem or CompareCategory domain objects. The observation
 * methods wrap the DAO's flows, so each emitted list is converted as it arrives.
 * retrieveCompareList alone calls the network, sending the query's store, category and product
 * ids. It turns the nullable response fields into a non-null CompareList, replacing missing
 * strings and lists with empty ones and unmatched enum names with UNKNOWN.
 */
package ru.pelvelor.eldo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDateTime
import ru.pelvelor.eldo.data.db.EldoAppDB
import ru.pelvelor.eldo.data.exceptions.QueryException
import ru.pelvelor.eldo.domain.model.compare.CompareList
import app.compare.entity.CompareItemEntity
import app.api.CompareApi
import app.cache.compare.request.CompareListRequest
import app.analytics.bridge.ServiceBase
import app.compare.CompareCategory
import app.compare.CompareItem
import app.network.api.CompareApi as CompareDataSource
import app.compare.usecase.CompareListUseCase
import app.mapping.toEpochMilli
import app.mapping.toUpperCaseLocale

/**
 * compareApi serves only retrieveCompareList; every other method works through eldoAppDB.
 */
class CompareRepository constructor(
    private val compareApi: CompareApi,
    private val eldoAppDB: EldoAppDB,

    ) : ServiceBase(), CompareDataSource {
    override suspend fun retrieveCompareItemsByCategory(categoryId: Long?): List<CompareItem> {
        // A null categoryId is passed straight to the DAO; each returned entity is reduced to its
        // category id, category name and product id.
        return eldoAppDB.compareDao.getCompareItems(categoryId).map { cartItem ->
            CompareItem(
                cartItem.categoryId,
                cartItem.categoryName,
                cartItem.productId
            )
        }
    }

    override fun observeCompareItems(): Flow<List<CompareCategory>> {
        // The outer map transforms each emission of the flow, and the inner one transforms each
        // row within that emission.
        return eldoAppDB.compareDao.observeCompareItems().map {
            it.map { category ->
                CompareCategory(category.categoryId, category.categoryName, category.productsNum)
            }
        }
    }

    override suspend fun retrieveCompareList(query: CompareListUseCase.CompareListQuery): CompareList {
        // await suspends the coroutine until the remote call completes.
        val response = compareApi.getCompare(
            CompareListRequest(
                query.baseStore,
                query.categoryId,
                query.productIds
            )
        ).await()
        // A missing body becomes a QueryException carrying the header's code and message, either
        // of which is null when the header itself is absent.
        val body = response.body ?: throw QueryException(response.header?.code, response.header?.message)
        return CompareList(body.notExistingItems.orEmpty(), body.data.orEmpty().map { p ->
            CompareList.CompareListItem(
                // Unrecognized values fall back to UNKNOWN
                try {
                    // The status is upper-cased first, so a lower-case name still matches its
                    // constant. A null status becomes an empty string and falls back to UNKNOWN,
                    // because valueOf throws for any name not in the enum.
                    CompareList.CompareListItem.Status.valueOf(
                        p.status.orEmpty().toUpperCaseLocale()
                    )
                } catch (_: Throwable) {
                    CompareList.CompareListItem.Status.UNKNOWN
                },
                p.categoryId,
                p.productId,
                p.code.orEmpty(),
                p.productName.orEmpty(),
                p.price,
                p.oldPrice,
                p.rating,
                p.image?.run {
                    CompareList.CompareListItem.Image(
                        this.name,
                        this.url
                    )
                },
                p.attributeGroups.orEmpty().map { ag ->
                    CompareList.CompareListItem.AttributeGroup(
                        ag.id,
                        ag.name.orEmpty(),
                        ag.priority,
                        ag.propertyValues.orEmpty().map { pv ->
                            CompareList.CompareListItem.AttributeGroup.PropertyValue(
                                try {
                                    // Unlike the status, the type string is not upper-cased, so it
                                    // must match a constant name exactly. Otherwise, or when it is
                                    // null, it becomes UNKNOWN.
                                    CompareList.CompareListItem.AttributeGroup.PropertyValue.Type.valueOf(
                                        pv.type.orEmpty()
                                    )
                                } catch (_: Throwable) {
                                    CompareList.CompareListItem.AttributeGroup.PropertyValue.Type.UNKNOWN
                                },
                                pv.attributeId,
                                pv.name.orEmpty(),
                                pv.propertyValue.orEmpty(),
                                pv.sortValue
                            )
                        }
                    )
                })
        })
    }

    override suspend fun updateCompareItem(item: CompareItem) {
        // Each save stamps the current local date-time, converted to epoch milliseconds, onto the
        // entity.
        eldoAppDB.compareDao.insertCompareItem(
            CompareItemEntity(
                item.productId,
                item.categoryId,
                item.categoryName,
                LocalDateTime.now().toEpochMilli()
            )
        )
    }

    override fun observeCompareItem(productId: Long): Flow<CompareItem?> {
        // Emits null while no row exists for productId, so collectors can tell whether that
        // product is currently in the comparison.
        return eldoAppDB.compareDao.observeCompareItem(productId).map { item ->
            if (item != null) {
                CompareItem(item.categoryId, item.categoryName, item.productId)
            } else {
                null
            }
        }
    }

    override suspend fun clearCompareList() {
        eldoAppDB.compareDao.clearCompareList()
    }

    override suspend fun removeCompareItems(productIds: List<Long>) {
        // All given product ids are handed to the DAO in a single call.
        eldoAppDB.compareDao.deleteCompareByProductId(productIds)
    }
}
