/*
 * Checks that the orders view model pages in the current orders from a proxy ProfileApi and groups
 * them under date headers. The fake serves all three orders on page 1 and nothing after, records
 * every query, and answers every other call with null. The test observes the paged list, polls the
 * main looper until it fills, and compares the row sequence.
 */
package ru.pelvelor.eldo.presentation.profile.orders

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagedList
import app.cart.usecase.GetPaylinkUseCase
import app.cart.usecase.RetrievePaymentStatusUseCase
import app.config.access.RemoteConfigReader
import app.network.api.CartApi
import app.network.api.KeyValueApi
import app.network.api.ProfileApi
import app.profile.orders.items.OrdersListItem
import app.user.account.Order
import app.user.account.RetrieveOrdersQuery
import app.user.account.RetrieveOrdersResult
import app.usecase.user.CompareProductsUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDateTime
import ru.pelvelor.eldo.domain.usecase.remoteconfig.FetchRemoteConfigUseCase
import ru.pelvelor.eldo.presentation.profile.orders.fragments.viewmodel.OrdersViewModel

/** Orders (job 54): the user's current orders, newest day first, each day under its date header. */
@RunWith(RobolectricTestRunner::class)
class OrdersJobTest {

    /**
     * Both date arguments get the same day and hour, whichever of them the grouping reads.
     */
    private fun order(number: Int, day: Int, hour: Int) = Order(false, null, listOf(), 1000 * number, null,
        LocalDateTime.of(2021, 3, day, hour, 0), false, null, number, "N", null, LocalDateTime.of(2021, 3, day, hour, 0), false, 1, null, "Новый")

    /**
     * Orders 3 and 2 share day 12 at hours 18 and 9, and order 1 is on day 10. Newest first, that
     * gives day 12, 3, 2, day 10, 1.
     */
    private val orders = listOf(order(3, 12, 18), order(2, 12, 9), order(1, 10, 11))
    private val queries = mutableListOf<RetrieveOrdersQuery>()

    // The repositories are small fakes of their contracts: one page of three current orders.
    private inline fun <reified T> fake(crossinline reply: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> reply(method.name, args ?: arrayOf()) } as T

    private val profile = fake<ProfileApi> { name, args ->
        if (name == "retrieveOrders") (args[0] as RetrieveOrdersQuery).let { query ->
            queries += query
            // Page 1 returns the three orders and any later page an empty list, each with a total
            // of 3.
            RetrieveOrdersResult(query.pageNumber, query.pageSize, if (query.pageNumber == 1) orders else listOf(), orders.size)
        } else null
    }
    private val keyValues = fake<KeyValueApi> { _, _ -> null }
    private val cart = fake<CartApi> { _, _ -> null }

    private val viewModel = OrdersViewModel(
        SavedStateHandle(mapOf("isArchive" to false)),
        RemoteConfigReader(keyValues, FetchRemoteConfigUseCase(keyValues)),
        CompareProductsUseCase(profile),
        GetPaylinkUseCase(cart),
        RetrievePaymentStatusUseCase(cart)
    )

    @Test
    fun `the current orders are listed by day under date headers`() {
        var list: PagedList<OrdersListItem>? = null
        // observeForever lets the LiveData deliver values without a lifecycle owner.
        viewModel.paymentState.observeForever { list = it }
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list?.isNotEmpty() == true) break
            Thread.sleep(25)
        }
        // The !! fails the test if no non-empty list arrived in about five seconds of polling;
        // each row becomes a short label for comparison.
        val rows = list!!.map { item ->
            when (item) {
                is OrdersListItem.OrdersDateItem -> "day ${item.date.dayOfMonth}"
                is OrdersListItem.OrderItem -> "order ${item.order.number}"
                else -> "?"
            }
        }
        assertEquals(listOf("day 12", "order 3", "order 2", "day 10", "order 1"), rows)
        // The first request must ask for page 1 with a page size of 10.
        assertEquals(RetrieveOrdersQuery(1, 10, false), queries.first())
    }
}
