/*
 * Synchronises favorites for one region by first pushing locally pending wish-list and
 * wish-list-entry changes, then pulling favorites and wish lists back. runWithStore is the entry
 * point: it checks authorization, reads the stored user id and hands the region's objectId to
 * fullSync. fullSync awaits four steps strictly in sequence: wish-list upload, entry upload,
 * favorites retrieval and wish-list retrieval. Each upload reads local items across every
 * EntityState value, splits them into DELETED, CREATED and EDITED groups, and sends each non-empty
 * group to its own sync operation in that order.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import app.config.access.AuthChecker
import favorites.wishlist.model.FavoritesModel
import favorites.wishlist.model.WishList
import app.network.api.FavoritesApi
import app.favorites.usecase.LocalFavoritesUseCase
import app.region.usecase.RegionLoadUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation
import timber.log.Timber

/**
 * Only getCurrentRegionUseCase goes to the base class instead of being kept as a field; every
 * other dependency is used only by the private steps below.
 */
class FavoritesSyncOperation(
    private val authInteractor: AuthChecker,
    private val favoritesLocalRepository: FavoritesApi,
    private val favoritesSyncDeletedWishListsOperation: FavoritesSyncDeletedWishListsOperation,
    private val favoritesSyncCreatedWishListsOperation: FavoritesSyncCreatedWishListsOperation,
    private val favoritesSyncEditedWishListsOperation: FavoritesSyncEditedWishListsOperation,
    private val favoritesSyncDeletedWishListEntriesOperation: FavoritesSyncDeletedWishListEntriesOperation,
    private val favoritesSyncCreatedWishListEntriesOperation: FavoritesSyncCreatedWishListEntriesOperation,
    private val favoritesSyncEditedWishListEntriesOperation: FavoritesSyncEditedWishListEntriesOperation,
    private val getFavoritesUseCase: LocalFavoritesUseCase,
    private val retrieveFavoritesUseCase: RetrieveFavoritesUseCase,
    private val retrieveWishListUseCase: RetrieveWishListUseCase,
    private val retrieveUserIdFromStorageUseCase: RetrieveUserIdFromStorageUseCase,
    getCurrentRegionUseCase: RegionLoadUseCase
) : BaseStoreRelatedOperation<Unit, Unit>(getCurrentRegionUseCase) {

    /**
     * Uploads come before both retrievals, so the server already has the local changes when data
     * is fetched back. Wish lists are uploaded before their entries. Because each step is awaited,
     * a step that throws stops every later step.
     */
    private suspend fun fullSync(scope: CoroutineScope, regionId: String, userId: Long?) {
        Timber.tag("FavSyncOperation").d("fullSync - $regionId")
        uploadWishLists(scope, regionId)
        uploadWishListEntries(scope, regionId)
        Timber.tag("FavSyncOperation").d("syncWishLists - $regionId")
        // userId comes straight from storage and may be null; it is passed on unchanged to both
        // retrieval use cases.
        retrieveFavoritesUseCase.execute(
            scope,
            RetrieveFavoritesUseCase.Params(regionId, userId)
        ).await()
        Timber.tag("FavSyncOperation").d("syncEntries - $regionId")
        retrieveWishListUseCase.execute(
            scope,
            RetrieveWishListUseCase.Params(regionId, userId)
        ).await()
    }

    /**
     * Splits entries by entityState and sends each group to its operation. For example, entries A
     * (DELETED), B (CREATED) and C (CREATED) produce a deleted call with [A] and a created call
     * with [B, C], and no edited call.
     */
    private suspend fun uploadWishListEntries(
        scope: CoroutineScope,
        regionId: String,
        pendingSyncWishListEntries: List<WishList.WishListEntryDetails>
    ) {
        Timber.tag("FavSyncOperation").i("handleWishListEntriesSync entries - $pendingSyncWishListEntries")
        val deletedWishListEntries = mutableListOf<WishList.WishListEntryDetails>()
        // Each of the three passes scans the whole list. An entry matches at most one group, and
        // an entry in any other state lands in none and is not sent.
        pendingSyncWishListEntries.forEach {
            if (it.entityState == EntityState.DELETED) {
                deletedWishListEntries.add(it)
            }
        }
        Timber.tag("FavSyncOperation").i("handleWishListEntriesSync deletedWishListEntries - $deletedWishListEntries")
        val createdWishListEntries = mutableListOf<WishList.WishListEntryDetails>()
        pendingSyncWishListEntries.forEach {
            if (it.entityState == EntityState.CREATED) {
                createdWishListEntries.add(it)
            }
        }
        Timber.tag("FavSyncOperation").i("handleWishListEntriesSync createdWishListEntries - $createdWishListEntries")
        val editedWishListEntries = mutableListOf<WishList.WishListEntryDetails>()
        pendingSyncWishListEntries.forEach {
            if (it.entityState == EntityState.EDITED) {
                editedWishListEntries.add(it)
            }
        }
        Timber.tag("FavSyncOperation").i("handleWishListEntriesSync editedWishListEntries - $editedWishListEntries")
        // The order is deleted, then created, then edited, and each call is awaited before the
        // next starts. Empty groups are skipped entirely, so an empty input makes no calls at all.
        if (deletedWishListEntries.isNotEmpty()) {
            favoritesSyncDeletedWishListEntriesOperation.execute(
                scope,
                FavoritesSyncDeletedWishListEntriesOperation.Params(
                    regionId,
                    deletedWishListEntries
                )
            ).await()
        }
        if (createdWishListEntries.isNotEmpty()) {
            favoritesSyncCreatedWishListEntriesOperation.execute(
                scope, FavoritesSyncCreatedWishListEntriesOperation.Params(
                    regionId,
                    createdWishListEntries
                )
            ).await()
        }
        if (editedWishListEntries.isNotEmpty()) {
            favoritesSyncEditedWishListEntriesOperation.execute(
                scope, FavoritesSyncEditedWishListEntriesOperation.Params(
                    regionId,
                    editedWishListEntries
                )
            ).await()
        }
    }

    /**
     * Mirrors the entry upload but filters on cachedEntityState rather than entityState. Wish
     * lists in a state other than the three handled ones are ignored.
     */
    private suspend fun uploadWishLists(
        scope: CoroutineScope,
        regionId: String,
        pendingSyncFavorites: List<FavoritesModel>
    ) {
        Timber.tag("FavSyncOperation").i("handleWishListSync favorites - $pendingSyncFavorites")
        val deletedWishLists = mutableListOf<FavoritesModel>()
        pendingSyncFavorites.forEach {
            if (it.cachedEntityState == EntityState.DELETED) {
                deletedWishLists.add(it)
            }
        }
        Timber.tag("FavSyncOperation").i("handleWishListSync deletedWishLists - $deletedWishLists")
        val createdWishLists = mutableListOf<FavoritesModel>()
        pendingSyncFavorites.forEach {
            if (it.cachedEntityState == EntityState.CREATED) {
                createdWishLists.add(it)
            }
        }
        Timber.tag("FavSyncOperation").i("handleWishListSync createdWishLists - $createdWishLists")
        val editedWishLists = mutableListOf<FavoritesModel>()
        pendingSyncFavorites.forEach {
            if (it.cachedEntityState == EntityState.EDITED) {
                editedWishLists.add(it)
            }
        }
        Timber.tag("FavSyncOperation").i("handleWishListSync editedWishLists - $editedWishLists")
        // A group is sent only when it is non-empty. If the deleted call throws, the created and
        // edited groups are never sent.
        if (deletedWishLists.isNotEmpty()) {
            favoritesSyncDeletedWishListsOperation.execute(
                scope,
                FavoritesSyncDeletedWishListsOperation.Params(
                    regionId,
                    deletedWishLists
                )
            ).await()
        }
        if (createdWishLists.isNotEmpty()) {
            favoritesSyncCreatedWishListsOperation.execute(
                scope, FavoritesSyncCreatedWishListsOperation.Params(regionId, createdWishLists)
            ).await()
        }
        if (editedWishLists.isNotEmpty()) {
            favoritesSyncEditedWishListsOperation.execute(
                scope, FavoritesSyncEditedWishListsOperation.Params(
                    regionId,
                    editedWishLists
                )
            ).await()
        }
    }

    /**
     * Requests local favorites in every EntityState value, so the filtering in the overload above
     * is the only place that decides what gets uploaded.
     */
    private suspend fun uploadWishLists(scope: CoroutineScope, regionId: String) {
        val favorites = getFavoritesUseCase.execute(
            scope, LocalFavoritesUseCase.LocalStatesParams(
                EntityState.values().asList()
            )
        ).await()
        uploadWishLists(scope, regionId, favorites)
    }

    /**
     * Pending entries are read directly from the FavoritesApi field with every EntityState value,
     * not through a use case as the wish-list upload does.
     */
    private suspend fun uploadWishListEntries(
        scope: CoroutineScope,
        regionId: String
    ) {
        val pendingSyncWishListEntries = favoritesLocalRepository.getFavoritesByState(
            EntityState.values().asList()
        )
        uploadWishListEntries(scope, regionId, pendingSyncWishListEntries)
    }

    /**
     * The store-related base class supplies the Region. Only its objectId is passed on as the
     * region identifier.
     */
    override suspend fun runWithStore(scope: CoroutineScope, region: Region, input: Unit) {
        // This check runs before any local read or network call, so an unauthorized caller gets
        // UnauthorizedException and nothing is synchronised.
        if (!authInteractor.isAuthorized()) {
            throw UnauthorizedException
        }
        // The user id is resolved once and awaited before syncing. The same value is reused for
        // both retrieval steps.
        val userId = retrieveUserIdFromStorageUseCase.execute(scope, Unit).await()
        fullSync(scope, region.objectId, userId)
    }

}
