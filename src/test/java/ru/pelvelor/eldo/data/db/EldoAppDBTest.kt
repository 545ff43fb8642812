/*
 * Checks the DAO queries of EldoAppDB and of FavoritesLocalRepository on a Room in-memory
 * database. JUnit builds a new instance for each test, so each test gets its own empty database,
 * and @After closes it. The tests call suspend and Flow queries inside runBlocking and read one
 * emission from each flow with first().
 */
package ru.pelvelor.eldo.data.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.cart.entity.CartEntity
import favorites.wishlist.model.AddWishListEntryInfo
import app.compare.entity.CompareItemEntity
import app.recent.entity.RecentlyViewedItemEntity
import app.region.entity.RegionEntity
import app.search.entity.SearchQueryEntity
import app.wishlist.entity.WishListEntity
import app.wishlist.entity.WishListProductEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pelvelor.eldo.data.db.entity.favorites.CachedEntityState
import ru.pelvelor.eldo.data.repository.FavoritesLocalRepository
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.model.product.ProductDetails

/** The queries the jobs rest on, on an in-memory database opened through EldoAppDB_Impl. */
@RunWith(RobolectricTestRunner::class)
class EldoAppDBTest {

    /**
     * allowMainThreadQueries is needed because runBlocking runs every query on the test's own
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EldoAppDB::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun localCartKeepsOneRowPerMaterialAndCountsItems() = runBlocking {
        val cart = db.cartDao
        cart.add(CartEntity("100", 1))
        // Adding "100" again with count 3 replaces its row with count 1, so the total is 2 + 3 = 5
        // rather than 6.
        cart.addAll(listOf(CartEntity("200", 2), CartEntity("100", 3)))
        assertEquals(5, cart.observeCartCount().first())
        cart.update(CartEntity("200", 4))
        // Removal matches the row by material, so the count of 0 in the entity plays no part.
        cart.remove(CartEntity("100", 0))
        // The update replaced the count 2 of "200" with 4.
        assertEquals(4, cart.observe("200").first()!!.count)
        assertNull(cart.get("100"))
        cart.clear()
        assertEquals(0, cart.observeCartCount().first())
    }

    @Test
    fun compareListGroupsByCategoryAndDeletesByProduct() = runBlocking {
        val compare = db.compareDao
        compare.insertCompareItem(CompareItemEntity(1, 10, "TV", 1))
        compare.insertCompareItem(CompareItemEntity(2, 10, "TV", 2))
        compare.insertCompareItem(CompareItemEntity(3, 20, "Phones", 3))
        // Rows come back one per category with its product count: two TVs in category 10 and one
        // phone in category 20.
        val categories = compare.observeCompareItems().first().associate { it.categoryId to it.productsNum }
        assertEquals(mapOf(10L to 2, 20L to 1), categories)
        // Deletes by product id across categories, so category 10 keeps product 2 and product 3's
        // row is gone entirely.
        compare.deleteCompareByProductId(listOf(1L, 3L))
        assertEquals(listOf(2L), compare.getCompareItems(10).map { it.productId })
        assertNull(compare.observeCompareItem(3).first())
    }

    @Test
    fun favoriteMarkedDeletedLeavesSyncedOnesAndCount() = runBlocking {
        val favorites = db.favoritesDao
        favorites.insertEntry(WishListEntity(1, "", 0, "List", "", CachedEntityState.NOT_CHANGED_AFTER_SYNC))
        favorites.insertFavorite(product(11, CachedEntityState.NOT_CHANGED_AFTER_SYNC))
        favorites.insertFavorite(product(12, CachedEntityState.CREATED))
        // The synced product and the newly created one are both counted under the key List.
        assertEquals(2, favorites.countByKey("List"))
        // Afterwards entry 12 is no longer counted and is in state DELETED, while entry 11 stays
        // NOT_CHANGED_AFTER_SYNC.
        favorites.updateKeyById(12, "List")
        assertEquals(1, favorites.countByKey("List"))
        assertEquals(listOf(12L), favorites.getFavoritesByStates(listOf(CachedEntityState.DELETED)).map { it.wishListEntryId })
        assertEquals(listOf(11L), favorites.getFavoritesByStates(listOf(CachedEntityState.NOT_CHANGED_AFTER_SYNC)).map { it.wishListEntryId })
    }

    @Test
    fun favoriteRemovedOfflineIsNoLongerShownButWaitsForSync() = runBlocking {
        val favorites = FavoritesLocalRepository(db)
        val listId = favorites.createFavoriteList("List")
        // The product row below is stored under this locally generated entry id, which
        // updateEntryTitle later uses.
        val entryId = favorites.generateLocalWishListEntryId()
        favorites.updateFavoriteList(
            AddWishListEntryInfo("s1", null, listId, "List", 77, "TV", 100, null, null, null, ""),
            listId, entryId, EntityState.NOT_CHANGED_AFTER_SYNC
        )
        assertEquals(true, favorites.getProductFavoriteState(77))
        favorites.updateEntryTitle(entryId, "List")
        // After the call, product 77 no longer reads as a favorite.
        assertEquals(false, favorites.getProductFavoriteState(77))
        // The row is kept in state DELETED rather than removed, so a later sync can still find it.
        assertEquals(listOf(77L), favorites.getFavoritesByState(listOf(EntityState.DELETED)).map { it.productId })
    }

    @Test
    fun recentlyViewedReadsNewestFirstAndTrimsToCount() = runBlocking {
        val recent = db.recentlyViewedDao
        (1L..5L).forEach { recent.insertRecentlyViewedItem(RecentlyViewedItemEntity(it, it * 100)) }
        // The limit of 2 returns the two newest, newest first.
        assertEquals(listOf(5L, 4L), recent.getRecentlyViewedItems(2).map { it.productId })
        // Trims to the 3 newest, so 5, 4 and 3 remain even with a read limit of 10.
        recent.cleanRecentlyViewedItems(3)
        assertEquals(listOf(5L, 4L, 3L), recent.getRecentlyViewedItems(10).map { it.productId })
    }

    @Test
    fun searchHistoryStoresEachQueryOnceAndClears() = runBlocking {
        val search = db.searchQueryDao
        search.insertSearchQuery(SearchQueryEntity("tv"))
        // Inserting the same query again adds no second row.
        search.insertSearchQuery(SearchQueryEntity("tv"))
        search.insertSearchQuery(SearchQueryEntity("phone"))
        assertEquals(setOf("tv", "phone"), search.querySearchQueries().first().map { it.query }.toSet())
        // clearSearchQueries returns the number of rows deleted: 2.
        assertEquals(2, search.clearSearchQueries())
    }

    @Test
    fun savedRegionIsReplacedNotDuplicated() = runBlocking {
        val regions = db.regionDao
        regions.insertRegion(RegionEntity(1, false, 77, "Moscow", "+3", "obj", "Moscow", 1))
        // Same first value 1 as the row above, so this insert replaces that row instead of adding
        // one.
        regions.insertRegion(RegionEntity(1, false, 78, "Saint Petersburg", "+3", "obj2", "Saint Petersburg", 2))
        assertEquals(listOf(78L), regions.getRegions().map { it.regionId })
        assertEquals(listOf(2), regions.observeRegions().first().map { it.cityId })
    }

    /**
     * Only the entry id and the state vary between rows; every row belongs to list 1 under the key
     * List.
     */
    private fun product(entryId: Long, state: CachedEntityState) = WishListProductEntity(
        entryId, 1, "List", null, "", null, null, null, entryId * 10, null, null,
        null, null, null, null, ProductDetails.ProductType.PRODUCT, true, null, state
    )
}
