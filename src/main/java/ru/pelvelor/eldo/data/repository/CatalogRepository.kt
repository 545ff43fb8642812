/*
 * Sends catalog requests to the remote API and maps each response body to a domain model, throwing
 * QueryException with the response header's code and message when the body is absent. It also
 * keeps a local search-query history in the app database, which can be cleared, appended to and
 * observed. Observation wraps the DAO's flow in SearchHistoryFlow, whose collector turns each
 * emitted entity list into a query-string list trimmed by a limit taken from remote config.
 */
package ru.pelvelor.eldo.data.repository

import app.analytics.bridge.ServiceBase
import app.search.entity.SearchQueryEntity
import app.api.CatalogApi as CatalogRemoteApi
import app.api.request.CatalogTreeRequest
import app.api.request.EldoSaleRequest
import app.api.request.HitsRequest
import app.listing.search.ListingSearchRequest
import app.listing.suggestions.request.ListingSearchSuggestionsRequest
import app.feed.FeedProducts
import app.listing.query.ListingSearchQuery
import app.mapping.mapToCatalogTree
import app.mapping.mapToHits
import app.mapping.mapToListingModel
import app.mapping.mapToListingRequest
import app.network.api.CatalogApi
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as g
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.pelvelor.eldo.data.db.EldoAppDB
import ru.pelvelor.eldo.data.exceptions.QueryException
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import ru.pelvelor.eldo.domain.model.listing.ListingSearchSuggestion

class CatalogRepository(
    private val catalogApi: CatalogRemoteApi,
    private val remoteConfig: g,
    private val elappDb: EldoAppDB,
) : CatalogApi, ServiceBase() {

    override suspend fun retrieveSearchResult(url: ListingSearchQuery): CategoryListing {
        // A null facet list stays null in the request rather than becoming an empty list.
        val smallFacetValues = url.smallFacetValues?.map {
            mapToListingRequest(it)
        }
        return catalogApi.search(
                ListingSearchRequest(
                        baseStore = url.baseStore,
                        offset = url.offset,
                        query = url.query,
                        limit = url.limit,
                        orderDirection = url.orderDirection.toString(),
                        orderField = url.orderField.toString(),
                        rootRestrictedCategoryId = url.rootRestrictedCategoryId,
                        smallFacetValues = smallFacetValues
                )
        )
                .await()
                .run {
                    // The header is only read when the body is null, so the code and message may
                    // themselves be null in the thrown exception.
                    body?.mapToListingModel()
                            ?: throw QueryException(
                                    header?.code, header?.message
                            )
                }
    }

    override suspend fun retrieveEldoSale(baseStore: String): FeedProducts {
        return catalogApi.getSale(
                EldoSaleRequest(
                        baseStore = baseStore
                )
        )
                .await()
                .run {
                    body?.mapToHits()
                            ?: throw QueryException(
                                    header?.code, header?.message
                            )
                }
    }

    /**
     * The caller's count is sent as the request's level; null is passed through unchanged.
     */
    override suspend fun retrieveCatalogTree(
            id: Long,
            baseStore: String,
            count: Int?
    ): CatalogTree {
        return catalogApi.getTree(
                CatalogTreeRequest(categoryId = id, baseStore = baseStore, level = count)
        )
                .await()
                .run {
                    body?.mapToCatalogTree()
                            ?: throw QueryException(
                                    header?.code, header?.message
                            )
                }
    }

    override suspend fun retrieveHits(baseStore: String): FeedProducts {
        return catalogApi.getHits(
                HitsRequest(
                        baseStore = baseStore
                )
        )
                .await()
                .run {
                    body?.mapToHits()
                            ?: throw QueryException(
                                    header?.code, header?.message
                            )
                }
    }

    override suspend fun retrieveSearchSuggestions(
            query: String,
            baseStore: String
    ): List<ListingSearchSuggestion> {
        // Unlike the other calls, a missing body or missing suggestion list yields an empty list
        // instead of throwing QueryException.
        return catalogApi.getSuggestions(
                ListingSearchSuggestionsRequest(
                        baseStore = baseStore,
                        text = query
                )
        )
                .await()
                .body?.suggestions?.map {
                    ListingSearchSuggestion(
                            code = it.code,
                            imageUrl = it.imageUrl,
                            id = it.id,
                            text = it.text.orEmpty(),
                            type = it.type.orEmpty().runCatching {
                                ListingSearchSuggestion.Type.valueOf(
                                        this
                                )
                            }
                                    .getOrDefault(ListingSearchSuggestion.Type.UNKNOWN)
                    )
                }
                ?: emptyList()
    }

    /**
     * Only the stored search queries are deleted; no remote catalog data is touched.
     */
    override suspend fun refreshCatalog() {
        elappDb.searchQueryDao.clearSearchQueries()
    }

    /**
     * The given string is stored as a search-history entry, which makes it appear in
     * observeCategories.
     */
    override suspend fun trackCategoryView(query: String) {
        elappDb.searchQueryDao.insertSearchQuery(
                SearchQueryEntity(
                        query
                )
        )
    }

    override fun observeCategories(): Flow<List<String>> {
        // The limit is read once, when the flow is created; later remote-config updates do not
        // affect a flow that already exists. Firebase returns 0 for an unset long key, which gives
        // an empty list on every emission. A negative value makes take throw on the first
        // emission.
        val itemsLimit = remoteConfig.getLong("search_history_max_items_to_store").toInt()
        return elappDb.searchQueryDao.querySearchQueries()
                .toHistoryFlow(itemsLimit)
    }

    // Emits stored queries newest first, limited to maxItems
    private class SearchHistoryFlow(
            private val flow: Flow<List<SearchQueryEntity>>,
            private val maxItems: Int
    ) : Flow<List<String>> {
        /**
         * This is a cold flow: each collect starts a new collection of the DAO flow, wrapping the
         * caller's collector.
         */
        override suspend fun collect(collector: FlowCollector<List<String>>) {
            flow.collect(SearchHistoryCollector(collector, this))
        }

        private class SearchHistoryCollector(
                private val downstream: FlowCollector<List<String>>,
                private val history: SearchHistoryFlow
        ) : FlowCollector<List<SearchQueryEntity>> {
            override suspend fun emit(value: List<SearchQueryEntity>) {
                // The list is reversed before it is limited, so the newest entries are kept. For
                // example, queries [a, b, c] with maxItems 2 emit [c, b].
                downstream.emit(value.map { it.query }.reversed().take(history.maxItems))
            }
        }
    }

    /**
     * This only wraps the flow; nothing is read until the flow is collected.
     */
    private fun Flow<List<SearchQueryEntity>>.toHistoryFlow(maxItems: Int): Flow<List<String>> =
            SearchHistoryFlow(
                    this, maxItems
            )

}
