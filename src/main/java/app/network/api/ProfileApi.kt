/*
 * Declares suspending profile calls for bonuses, notification channels and orders, each resolving
 * to its own result type with no shared state or required call order. Three reads come in pairs
 * with a FromCache twin that takes the same arguments and resolves to the same type.
 */
package app.network.api;

import app.user.account.RetrieveOrdersQuery;
import app.user.account.RetrieveOrdersResult;
import app.user.account.UserBonusAccount;
import app.user.account.UserBonusesDetails;
import app.user.account.UserBonusesHistory;
import app.user.account.UserChannels;
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException;
import ru.pelvelor.eldo.domain.model.user.UserBonuses;
import ru.pelvelor.eldo.domain.usecase.profile.SetUserChannelsUseCase;

/**
 * The profile reads declare UnauthorizedException, so Java callers must catch or rethrow it.
 */
interface ProfileApi {
    @Throws(UnauthorizedException::class)
    suspend fun retrieveUserBonusesHistory(): UserBonusesHistory

    @Throws(UnauthorizedException::class)
    suspend fun retrieveUserBonusesDetails(): UserBonusesDetails

    /**
     * Resolves to the same UserBonusesDetails type as retrieveUserBonusesDetails, so callers can
     * handle either result alike.
     */
    @Throws(UnauthorizedException::class)
    suspend fun retrieveUserBonusesDetailsFromCache(): UserBonusesDetails

    @Throws(UnauthorizedException::class)
    suspend fun retrieveUserBonusAccount(): UserBonusAccount

    /**
     * The UserChannels read here is not the type setUserChannels takes, so a read value cannot be
     * passed back as it stands.
     */
    @Throws(UnauthorizedException::class)
    suspend fun getUserChannels(): UserChannels

    /**
     * retrieveUserBonuses and retrieveUserBonusesFromCache both resolve to UserBonuses.
     */
    @Throws(UnauthorizedException::class)
    suspend fun retrieveUserBonuses(): UserBonuses

    @Throws(UnauthorizedException::class)
    suspend fun retrieveUserBonusesFromCache(): UserBonuses

    /**
     * Resolves to Unit, so success shows only as returning without a thrown failure.
     */
    @Throws(UnauthorizedException::class)
    suspend fun setUserChannels(query: SetUserChannelsUseCase.SetChannelsQuery)

    /**
     * retrieveOrdersFromCache and retrieveOrders declare no UnauthorizedException. Both take a
     * RetrieveOrdersQuery and resolve to RetrieveOrdersResult.
     */
    suspend fun retrieveOrdersFromCache(query: RetrieveOrdersQuery): RetrieveOrdersResult

    suspend fun retrieveOrders(query: RetrieveOrdersQuery): RetrieveOrdersResult
}

