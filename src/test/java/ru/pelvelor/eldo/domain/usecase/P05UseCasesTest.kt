/*
 * Drives four use cases through repository contracts built with java.lang.reflect.Proxy. Every
 * call to these fakes is appended to calls with its arguments, and the tests assert both the use
 * case results and which repository calls were made with what. Each test supplies its own answer
 * lambda, keyed on the called method's name, so one fake can answer several members differently.
 * An exception thrown by an answer reaches a suspend caller as a coroutine failure, not as an
 * exception thrown out of the proxy.
 */
package ru.pelvelor.eldo.domain.usecase

import app.feed.cache.ProductDayListCachingUseCase
import app.network.api.CatalogApi
import app.network.api.FavoritesApi
import app.network.api.ProductReviewApi
import app.network.api.WishListItemApi
import app.product.ProductDay
import favorites.wishlist.model.AddWishListEntryInfo
import favorites.wishlist.model.FavoritesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelvelor.eldo.domain.exceptions.NetworkException
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.usecase.catalog.suggestions.RetrieveListingSearchSuggestionsUseCase
import ru.pelvelor.eldo.domain.usecase.favorites.AddWishListEntryUseCase
import ru.pelvelor.eldo.domain.usecase.favorites.RetrieveFavoritesUseCase
import java.io.IOException
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

/** Catalog search, feed caching and favorites sync rules of the P05 use cases, over fake repositories. */
class P05UseCasesTest {

    /**
     * Holds the method name and arguments of each fake call, in order and without the
     * continuation. Because JUnit creates a new instance per test, the log starts empty in every
     * test.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /** A repository contract whose suspend members answer through [answer]; every call is recorded. */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val continuation = args?.lastOrNull() as? Continuation<Any?>
            // A suspend member receives its Continuation as the last argument, so dropping it
            // leaves only the arguments the use case passed.
            val values = args.orEmpty().toList().let { if (continuation != null) it.dropLast(1) else it }
            calls += method.name to values
            try {
                answer(method.name, values)
            } catch (error: Throwable) {
                if (continuation == null) throw error
                // A Proxy rethrows a checked exception that the interface method does not declare
                // as UndeclaredThrowableException. For suspend members the error is therefore
                // delivered by resuming the continuation, and returning COROUTINE_SUSPENDED tells
                // the caller to wait for that resumption.
                continuation.intercepted().resumeWith(Result.failure(error))
                COROUTINE_SUSPENDED
            }
        } as T

    /**
     * Only the id and the sync state vary, and the list name is derived from the id, for example
     * "list 4".
     */
    private fun wishList(id: Long, state: EntityState) = FavoritesModel("", emptyList(), 0, "list $id", id, "", state)

    @Test
    fun blankSearchQueryGivesNoSuggestionsWithoutAskingTheCatalog() = runBlocking {
        val useCase = RetrieveListingSearchSuggestionsUseCase(fake<CatalogApi> { _, _ -> error("not expected") })

        val suggestions = useCase.execute(this, RetrieveListingSearchSuggestionsUseCase.Params("store", "   ")).await()

        assertTrue(suggestions.isEmpty())
        // An empty call log shows that the blank query was rejected before the catalog fake, which
        // fails if asked, was reached.
        assertTrue(calls.isEmpty())
    }

    @Test
    fun productDayListFallsBackToTheFreshListWhenTheCachedOneFails() = runBlocking {
        val fresh = listOf<ProductDay>()
        val useCase = ProductDayListCachingUseCase(fake<ProductReviewApi> { name, _ ->
            if (name == "retrieveProductDayListFromCache") throw IOException("no cache") else fresh
        })

        val emitted = useCase.execute(this, ProductDayListCachingUseCase.Params("store")).toList()

        // The flow must emit exactly once: the failing cache read contributes nothing and the
        // fresh list follows.
        assertEquals(listOf(fresh), emitted)
    }

    @Test
    fun favoritesSyncReplacesOnlyListsUnchangedSinceTheLastSync() = runBlocking {
        val backend = listOf(wishList(10, EntityState.NOT_CHANGED_AFTER_SYNC))
        val local = fake<FavoritesApi> { name, _ ->
            if (name == "getWishLists") listOf(
                wishList(1, EntityState.NOT_CHANGED_AFTER_SYNC), wishList(2, EntityState.CREATED),
                wishList(3, EntityState.DELETED), wishList(4, EntityState.NOT_CHANGED_AFTER_SYNC)
            ) else Unit
        }
        val useCase = RetrieveFavoritesUseCase(fake<WishListItemApi> { _, _ -> backend }, local)

        useCase.execute(this, RetrieveFavoritesUseCase.Params("store", 7L)).await()

        // Of lists 1 to 4, only 1 and 4 are NOT_CHANGED_AFTER_SYNC. So setFavoritesState must be
        // called exactly once, with ids [1, 4] and the backend lists, and the CREATED and DELETED
        // lists stay out of it.
        assertEquals(listOf(listOf(1L, 4L), backend), calls.single { it.first == "setFavoritesState" }.second)
    }

    @Test
    fun favoriteAddedOfflineIsKeptLocallyAsCreated() = runBlocking {
        val entry = AddWishListEntryInfo("store", 7L, null, "Моё избранное", 42L, "TV", 100, null, null, null, "")
        val local = fake<FavoritesApi> { name, _ ->
            when (name) {
                "generateLocalWishListEntryId" -> 900L
                "getDefaultWishListId" -> 5L
                else -> Unit
            }
        }
        val remote = fake<WishListItemApi> { _, _ -> throw NetworkException(IOException("offline")) }

        val result = runCatching {
            // A separate supervisor scope keeps the failed await from cancelling runBlocking's own
            // job, so runCatching can catch the NetworkException.
            AddWishListEntryUseCase(remote, local).execute(CoroutineScope(SupervisorJob()), entry).await()
        }

        assertTrue(result.exceptionOrNull() is NetworkException)
        // The offline add must be written locally with the default list id 5, the generated entry
        // id 900 and state CREATED, in that argument order.
        assertEquals(listOf(entry, 5L, 900L, EntityState.CREATED), calls.single { it.first == "updateFavoriteList" }.second)
    }
}
