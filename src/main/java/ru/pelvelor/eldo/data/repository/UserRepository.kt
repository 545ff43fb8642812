/*
 * Fetches and updates the signed-in user's profile data: bonuses, bonus history, bonus account,
 * contact channels and orders. Each method first reads the token from the auth store and throws
 * UnauthorizedException when it is null. It then builds a request from token fields or the
 * caller's query, awaits the reactive call from the user service, and takes the response body. A
 * null body is turned into a QueryException carrying the header's code and message; otherwise the
 * body is mapped into a result object. The "FromCache" variants build the same requests as their
 * plain twins but call separate service endpoints.
 */
package ru.pelvelor.eldo.data.repository

import app.auth.model2.AuthStore
import app.analytics.bridge.ServiceBase
import app.api.UserService
import app.orders.RetrieveOrdersRequest
import app.channel.request.GetChannelsRequest
import app.channel.request.SetChannelsRequest
import app.channel.request.UserBonusAccountRequest
import app.user.account.RetrieveOrdersQuery
import app.user.account.RetrieveOrdersResult
import app.user.account.UserBonusAccount
import app.user.account.UserBonusesHistory
import app.user.account.UserChannels
import app.network.api.ProfileApi
import app.mapping.mapToOperation
import app.mapping.mapToRetrieveOrdersResult
import app.mapping.mapToUserBonuses
import app.mapping.mapToUserBonusesDetails
import app.mapping.mapToUserBonusesRequest
import kotlinx.coroutines.rx2.await
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.pelvelor.eldo.data.exceptions.QueryException
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException
import ru.pelvelor.eldo.domain.model.user.UserBonuses
import ru.pelvelor.eldo.domain.usecase.profile.SetUserChannelsUseCase

class UserRepository(
    private val userApi: UserService,
    private val tokenProvider: AuthStore
) : ServiceBase(),
    ProfileApi {

    override suspend fun retrieveUserBonusesHistory(): UserBonusesHistory {
        // The token is checked before any network call, so a signed-out user never reaches the
        // service.
        val userBonusesRequest = (tokenProvider.token ?: throw UnauthorizedException).mapToUserBonusesRequest()
        return userApi.getBonusHistory(userBonusesRequest).await()
            .let { it.body ?: throw QueryException(it.header?.code, it.header?.message) }
            .run {
                // A null history in the body becomes an empty operation list, and dateStart is
                // parsed strictly as an ISO local date.
                UserBonusesHistory(
                    amountBonuses,
                    LocalDate.parse(dateStart.orEmpty(), DateTimeFormatter.ISO_LOCAL_DATE),
                    history.orEmpty().map { it.mapToOperation() }
                )
            }
    }

    override suspend fun retrieveUserBonusAccount(): UserBonusAccount {
        // The request is built from the token's card number and CRM id, so the caller passes
        // nothing.
        val request = (tokenProvider.token ?: throw UnauthorizedException).run {
            UserBonusAccountRequest(cardNumber, crmId)
        }
        return userApi.getBonusAccount(request).await()
            .let { it.body ?: throw QueryException(it.header?.code, it.header?.message) }
            .run {
                UserBonusAccount(amountActSum, countActiveOrders)
            }
    }

    /**
     * The CRM id comes from the token while the three channel flags come from the query; the token
     * is checked inside this block, before the request exists.
     */
    override suspend fun setUserChannels(query: SetUserChannelsUseCase.SetChannelsQuery) {
        val request = query.run {
            SetChannelsRequest(
                (tokenProvider.token ?: throw UnauthorizedException).crmId,
                callOk,
                emailOk,
                smsOk
            )
        }
        // The body is not returned, but a null body still throws, so a missing body counts as a
        // failed update.
        userApi.setChannels(request).await()
            .let { it.body ?: throw QueryException(it.header?.code, it.header?.message) }
    }

    override suspend fun getUserChannels(): UserChannels {
        val request = (tokenProvider.token ?: throw UnauthorizedException).run {
            GetChannelsRequest(crmId)
        }

        return userApi.getChannels(request).await()
            .let { it.body ?: throw QueryException(it.header?.code, it.header?.message) }
            .run {
                UserChannels(callOk, emailOk, smsOk)
            }
    }

    /**
     * Only the token's presence is checked; the request itself carries just the page number, page
     * size and archive flag from the query.
     */
    override suspend fun retrieveOrders(query: RetrieveOrdersQuery): RetrieveOrdersResult =
        if (tokenProvider.token != null) {
            userApi.getOrders(query.run { RetrieveOrdersRequest(pageNumber, pageSize, isArchive) })
                .await()
                .let { it.body ?: throw QueryException(it.header?.code, it.header?.message) }
                .mapToRetrieveOrdersResult()
        } else {
            throw UnauthorizedException
        }

    /**
     * Same token check, request and mapping as retrieveOrders, but sent to the cached-orders
     * endpoint.
     */
    override suspend fun retrieveOrdersFromCache(query: RetrieveOrdersQuery): RetrieveOrdersResult =
        if (tokenProvider.token != null) {
            userApi.getCachedOrders(query.run {
                RetrieveOrdersRequest(
                    pageNumber,
                    pageSize,
                    isArchive
                )
            })
                .await()
                .let { it.body ?: throw QueryException(it.header?.code, it.header?.message) }
                .mapToRetrieveOrdersResult()
        } else {
            throw UnauthorizedException
        }

    /**
     * The return type is whatever mapToUserBonusesDetails produces, because it is inferred from
     * the mapper.
     */
    override suspend fun retrieveUserBonusesDetails() =
        userApi.getBonusDetails((tokenProvider.token ?: throw UnauthorizedException).mapToUserBonusesRequest())
            .await()
            .let { it.body ?: throw QueryException(it.header?.code, it.header?.message) }
            .mapToUserBonusesDetails()

    /**
     * Uses the same token-derived request as retrieveUserBonuses, sent to the cached endpoint
     * instead.
     */
    override suspend fun retrieveUserBonusesFromCache(): UserBonuses =
        userApi.getCachedBonuses((tokenProvider.token ?: throw UnauthorizedException).mapToUserBonusesRequest()).await()
            .let { it.body ?: throw QueryException(it.header?.code, it.header?.message) }
            .mapToUserBonuses()

    override suspend fun retrieveUserBonuses(): UserBonuses =
        userApi.getBonuses((tokenProvider.token ?: throw UnauthorizedException).mapToUserBonusesRequest()).await()
            .let { it.body ?: throw QueryException(it.header?.code, it.header?.message) }
            .mapToUserBonuses()

    /**
     * Cached counterpart of retrieveUserBonusesDetails, with the same request and mapper.
     */
    override suspend fun retrieveUserBonusesDetailsFromCache() =
        userApi.getCachedBonusDetails((tokenProvider.token ?: throw UnauthorizedException).mapToUserBonusesRequest())
            .await()
            .let { it.body ?: throw QueryException(it.header?.code, it.header?.message) }
            .mapToUserBonusesDetails()
}
