/*
 * For an authorized user, emits the orders from the cache and then the orders from the network,
 * gathering each list across every page with loadOrder. An unauthorized user gets
 * UnauthorizedException and no emission.
 */
package ru.pelvelor.eldo.domain.usecase.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException
import app.config.access.AuthChecker
import app.user.account.Order
import app.user.account.RetrieveOrdersQuery
import app.user.account.RetrieveOrdersResult
import app.network.api.ProfileApi
import app.usecase.flow.FlowUseCase

class RetrieveAllUserActiveOrdersCachingUseCase(
    private val userRepository: ProfileApi,
    private val authInteractor: AuthChecker
) : FlowUseCase<List<Order>, Unit>() {

    override fun createFlow(coroutineScope: CoroutineScope, params: Unit): Flow<List<Order>> = flow<List<Order>> {
        if (authInteractor.isAuthorized()) {

            // Cached orders go out first; a failure there only skips them
            val cached = try {
                loadOrder(userRepository::retrieveOrdersFromCache)
            } catch (e: Throwable) {
                null
            }
            cached?.let {
                emit(it)
            }

            // Unlike the cache read, this call is not guarded: a failure ends the flow after any
            // cached emission.
            val result = loadOrder(userRepository::retrieveOrders)
            emit(result)

        } else {
            throw UnauthorizedException
        }
    }

    // Collects all pages until the reported total is reached
    private suspend fun loadOrder(retrieve: suspend (query: RetrieveOrdersQuery) -> RetrieveOrdersResult): List<Order> {
        val result = mutableListOf<Order>()
        // Starts at page 1 with 100 per page and isArchive false. Later queries keep the size and
        // the flag, and only advance the page.
        var query = RetrieveOrdersQuery(
            1,
            100,
            false
        )
        // The do-while always fetches at least one page. For example, a total of 250 returned as
        // 100, 100 and 50 takes pages 1 to 3 and stops at size 250.
        do {
            val requestResult = retrieve(query)
            result.addAll(requestResult.orders)
            query = RetrieveOrdersQuery(query.pageNumber + 1, query.pageSize, query.isArchive)
        } while (result.size < requestResult.totalOrders)
        return result
    }
}
