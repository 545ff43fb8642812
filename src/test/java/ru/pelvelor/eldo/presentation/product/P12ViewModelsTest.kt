/*
 * Checks four product-page view models one at a time: the best-price request form, the insurance
 * chooser, the paged reviews list with helpfulness votes, and the properties list. Each is wired
 * to real use cases and repositories whose Retrofit services point at a local Backend server.
 * Arguments go in through SavedStateHandle maps and events through handleEvent. Every result is
 * read back from LiveData with awaitValue, which idles the main looper until a predicate holds.
 */
package ru.pelvelor.eldo.presentation.product

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.api.CartApi
import app.api.CatalogService
import app.cart.usecase.GetCartUseCase
import app.cart.usecase.PutInsuranceUseCase
import app.storage.cart.CartIdStore
import ru.pelvelor.eldo.data.repository.CartRepository
import app.core.base.data.network.adapter.CallbackAdapterFactory
import app.gbp.request.viewmodel.RequestPriceViewModel.InputEvent
import app.gbp.request.viewmodel.RequestPriceViewModel.RequestPriceAction
import app.gbp.request.viewmodel.RequestPriceViewModel.ValidationResult
import app.insurance.chooser.contract.InsuranceChooserContract
import app.navigation.BackRoute
import kotlinx.coroutines.runBlocking
import product.properties.ProductPropertyItem
import product.properties.contract.ProductPropertiesContract
import ru.pelvelor.eldo.presentation.product.productproperties.viewmodel.ProductPropertiesViewModel
import app.product.usecase.ProductTopicListUseCase
import app.product.usecase.ReviewHelpfulnessUseCase
import product.reviews.ReviewListItem
import ru.pelvelor.eldo.presentation.product.reviews.viewmodel.ProductReviewsViewModel
import ru.pelvelor.eldo.presentation.product.reviews2.ReviewsViewModel
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.pelvelor.eldo.data.repository.ProductRepository
import ru.pelvelor.eldo.domain.model.cart.ProductInsurances
import ru.pelvelor.eldo.domain.model.common.Status
import ru.pelvelor.eldo.domain.usecase.competitor.CheckOrderUseCase
import ru.pelvelor.eldo.domain.usecase.competitor.RequestCompetitorPriceUseCase
import ru.pelvelor.eldo.domain.usecase.competitor.RequestCompetitorPriceUseCase.CompetitorPriceRequest
import ru.pelvelor.eldo.domain.usecase.cart.PutInsuranceToCartOperation
import ru.pelvelor.eldo.presentation.insurance.insurancechooser.viewmodel.InsuranceChooserViewModel
import ru.pelvelor.eldo.presentation.product.gbp.request.viewmodel.GbpRequestViewModel
import ru.pelvelor.eldo.stub.Backend

/** P12's view models on their own: properties (job 18), reviews and votes (job 19), the best-price request (job 23), the insurance choice (job 35). */
@RunWith(RobolectricTestRunner::class)
class P12ViewModelsTest {

    /**
     * A new server for each test instance, stopped in tearDown.
     */
    private val backend = Backend.start(0, 0)

    @After
    fun tearDown() = backend.stop()

    /** Runs the main looper until [check] holds for the LiveData's value (the view models post from a worker). */
    private fun <T> LiveData<T>.awaitValue(check: (T?) -> Boolean = { it != null }): T? {
        // Ten-second budget. On timeout awaitValue returns the last value without failing, so the
        // assertion that follows reports the mismatch.
        val until = System.currentTimeMillis() + 10_000
        while (!check(value) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }

    /**
     * A fresh Gson feeds both the converter and the CallbackAdapterFactory, then a CatalogService
     * proxy is created over the server's base url.
     */
    private fun productRepository(): ProductRepository {
        val gson = Gson()
        return ProductRepository(
            Retrofit.Builder().baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(CallbackAdapterFactory(gson))
                .build().create(CatalogService::class.java)
        )
    }

    /**
     * Builds a new Retrofit on every call, so the insurance test's two use cases get separate
     * CartRepository instances over the same server.
     */
    private fun cartRepository() = CartRepository(
        Retrofit.Builder().baseUrl(backend.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(CallbackAdapterFactory(Gson()))
            .build().create(CartApi::class.java),
        object : CartIdStore {
            override fun getAnonymousCartId(): String? = null
            override fun setAnonymousCartId(anonymousCartId: String?) = Unit
            override fun clear() = Unit
        }
    )

    @Test
    fun bestPriceRequestIsCheckedThenSentToTheBackend() {
        val repository = productRepository()
        // The productId in the handle, 1001, is the same id that each request carries.
        val viewModel = GbpRequestViewModel(
            SavedStateHandle(mapOf("productId" to 1001L)),
            RequestCompetitorPriceUseCase(repository),
            CheckOrderUseCase(repository)
        )
        // Only e-mail and phone vary between calls; the name, comment, type and offer link stay
        // fixed, so the two sends below differ only in contact details.
        fun request(email: String, phone: String) = CompetitorPriceRequest(
            null, 1001L, CompetitorPriceRequest.Author(phone, "Анна", email), null, "дешевле",
            CompetitorPriceRequest.Type.WANT_BUY, "http://127.0.0.1/offer"
        )

        // A bad e-mail and phone are reported together and nothing is sent.
        viewModel.handleEvent(InputEvent.SendRequest(request("anna@", "123")))
        // The cast throws, failing the test, if the value is still null or is any result other
        // than ValidationFailed.
        val failed = viewModel.presenterEvents.awaitValue() as ValidationResult.ValidationFailed
        // Both errors come in one list in a fixed order, so any change in their order breaks the
        // equality.
        assertEquals(listOf(RequestPriceAction.Cancel.INSTANCE, RequestPriceAction.Open.INSTANCE), failed.errors)

        viewModel.handleEvent(InputEvent.SendRequest(request("anna@example.org", "+79990000001")))
        // The !! fails the test if offer stays null for the whole ten seconds.
        assertEquals(Status.SUCCESS, viewModel.offer.awaitValue()!!.status)
        // After a successful send the form is expected to close itself with a back route.
        assertTrue(viewModel.routes.awaitValue() is BackRoute)
    }

    @Test
    fun insuranceChooserListsTheProductsOffersAndGoesBack() {
        val insurance = ProductInsurances.Insurance(2, "Продлённая гарантия 2 года", "SRV-2", 1990.0)
        val offers = ProductInsurances("1001", listOf(insurance))
        // The offers enter the view model only through the insurances key of the handle.
        val viewModel = InsuranceChooserViewModel(
            SavedStateHandle(mapOf("insurances" to offers)),
            PutInsuranceToCartOperation(GetCartUseCase(cartRepository()), PutInsuranceUseCase(cartRepository()))
        )

        // Retry is the event sent here to make the items publish; the comparison maps each row
        // back to its Insurance.
        viewModel.handleEvent(InsuranceChooserContract.Action.Retry.INSTANCE)
        assertEquals(listOf(insurance), viewModel.insuranceItems.awaitValue()!!.map { it.insurance })

        // Dismiss is expected to navigate back.
        viewModel.handleEvent(InsuranceChooserContract.Action.Dismiss.INSTANCE)
        assertTrue(viewModel.routes.awaitValue() is BackRoute)
    }

    @Test
    fun reviewsArePagedFromTheBackendAndAVoteCountsOnce() {
        val repository = productRepository()
        val viewModel = ProductReviewsViewModel(
            SavedStateHandle(mapOf("productId" to 1001L, "totalReviews" to 0, "productName" to "Товар", "position" to 0)),
            ProductTopicListUseCase(repository),
            ReviewHelpfulnessUseCase(repository)
        )
        // Keeps items observed for the whole test, so the live data stays active while pages load.
        viewModel.items.observeForever { }

        // The first page replaces the placeholder rows.
        val page = viewModel.items.awaitValue { list -> list != null && list.isNotEmpty() && list[0] != null }!!
        // The first row must be a Review; its review object is reused for both votes.
        val review = (page[0] as ReviewListItem.Review).review

        // The last argument, row position 0, is the value the snackbar effect is expected to carry
        // back.
        viewModel.handleEvent(ReviewsViewModel.ReviewsAction.VoteChanged(true, review, 0))
        val approved = viewModel.presenterEvents.awaitValue { it is ReviewsViewModel.ReviewsEffect.VoteApprovedSnackBar } as ReviewsViewModel.ReviewsEffect.VoteApprovedSnackBar
        assertEquals(0, approved.position)

        // A second vote on the same review is refused by the backend.
        viewModel.handleEvent(ReviewsViewModel.ReviewsAction.VoteChanged(false, review, 0))
        // The predicate polls until the Finished effect replaces the earlier snackbar effect.
        assertTrue(viewModel.presenterEvents.awaitValue { it is ReviewsViewModel.ReviewsEffect.Finished } is ReviewsViewModel.ReviewsEffect.Finished)
    }

    @Test
    fun propertiesAreListedByGroupPriorityWithCommonInfoLast() {
        // Details are fetched once with runBlocking and handed in through the handle, so the
        // expected list below is built from the same object the view model receives.
        val details = runBlocking { productRepository().retrieveProductDetails("obj", "Europe/Moscow", 1001L) }
        val viewModel = ProductPropertiesViewModel(SavedStateHandle(mapOf("productDetails" to details)))

        // The Empty state is sent as an event to start building propertyItems.
        viewModel.handleEvent(ProductPropertiesContract.ProductPropertiesState.Empty.INSTANCE)

        // Expected order: groups by ascending propertyGroupPriority, each a GroupTitle followed by
        // its values by ascending priority, then a single CommonInfo with country and warranty at
        // the end. For groups with priorities 2 and 1, the group with priority 1 and its values
        // come first.
        val expected = details.propertyGroups.sortedBy { it.propertyGroupPriority }.flatMap { group ->
            listOf<ProductPropertyItem>(ProductPropertyItem.GroupTitle(group.propertyGroupName)) +
                group.propertyValues.sortedBy { it.priority }.map { ProductPropertyItem.Value(it) }
        } + ProductPropertyItem.CommonInfo(details.country, details.warranty)
        // Requires more than one group, so that the ordering of groups is actually exercised.
        assertTrue(details.propertyGroups.size > 1)
        assertEquals(expected, viewModel.propertyItems.awaitValue())
    }
}
