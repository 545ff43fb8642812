/*
 * Collects and submits a product review. At construction it starts collecting the region flow,
 * then checks email, name, city, comment and rating on focus change or send. It calls the
 * create-review use case only when every check passes. The city LiveData supplies the city value,
 * and the isSending LiveData reports whether a send is in flight. Results reach the screen as
 * effects posted to presenterEvents.
 */
package ru.pelvelor.eldo.presentation.product.newreview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.product.ProductReviewCreateQuery
import app.product.usecase.ProductInfoUseCase
import app.region.usecase.RegionFlowUseCase
import app.mapping.navigateBack
import app.mapping.toBundle
import kotlinx.coroutines.flow.Flow
import app.base.presentation.BaseEventViewModel
import app.product.newreview.ui.ProductNewReviewFragmentArgs
import app.product.newreview.state.ProductNewReviewRegionCollector
import app.product.newreview.state.ProductNewReviewViewContract
import app.product.newreview.state.ProductNewReviewViewContract.ProductNewReviewViewEffect
import app.product.newreview.state.ProductNewReviewViewContract.ProductNewReviewViewEvent
import java.util.regex.Pattern
import ru.pelvelor.eldo.domain.model.product.ProductReviewCreateResult
import timber.log.Timber

// Latin or Cyrillic letters are accepted in the domain part
private const val EMAIL_PATTERN =
    "^[-a-zA-Z_\\d][-a-zA-Z0-9_.\\d]*@[-a-zA-Z\u0430-\u044f\u0410-\u042f_.\\d][-a-zA-Z\u0430-\u044f\u0410-\u042f_.\\d]*\\.[-a-zA-Z\u0430-\u044f\u0410-\u042f_]{2,}$"

private fun isValidEmail(email: String): Boolean =
    Pattern.compile(EMAIL_PATTERN).matcher(email).matches()

class ProductNewReviewViewModel(
    savedState: SavedStateHandle,
    private val createProductReviewUseCase: ProductInfoUseCase,
    private val regionUseCase: RegionFlowUseCase,
) : BaseEventViewModel<ProductNewReviewViewContract.ProductNewReviewViewEvent, ProductNewReviewViewEffect>(savedState), ProductNewReviewViewContract {

    // The args are lazy, so the bundle is read from savedState only when sendReview first needs
    // the product and topic ids.
    private val args by lazy {
        ProductNewReviewFragmentArgs.fromBundle(savedState.toBundle())
    }

    // This is set to true just before the create call and back to false after it returns, or in
    // handleError if the call throws.
    private val isSending = MutableLiveData<Boolean>()
    override fun getSubmitEnabled(): LiveData<Boolean> = isSending

    // The value is public and mutable. handleSendButtonClicked reads it as the review's city.
    val city = MutableLiveData<String>()
    override fun getErrorMessage(): LiveData<String> = city

    // Dispatching this event at construction starts the region collection at once, with no input
    // from the view.
    init {
        handleEvent(ProductNewReviewViewEvent.ValidationRequestedEvent.INSTANCE)
    }

    // Resetting isSending here keeps the sending flag from staying true when sendReview fails
    // mid-call.
    override fun handleError(event: ProductNewReviewViewContract.ProductNewReviewViewEvent, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        isSending.postValue(false)
    }

    override suspend fun processEvent(event: ProductNewReviewViewContract.ProductNewReviewViewEvent) {
        when (event) {
            is ProductNewReviewViewEvent.NavigateBackEvent -> navigateBack()
            is ProductNewReviewViewEvent.ValidationRequestedEvent -> longRunning {
                (regionUseCase.execute(viewModelScope, null) as Flow<Any?>).collect(ProductNewReviewRegionCollector(this))
            }
            is ProductNewReviewViewEvent.EmailNotFocusedEvent -> {
                // The list holds at most one error. A blank email is allowed, so it adds nothing,
                // and takeIf turns an empty list into null so that no effect is posted.
                val error = buildList {
                    val email = event.email
                    if (email.isNotBlank() && !isValidEmail(email))
                        add(ValidationError.InvalidEmail)
                }.takeIf { list ->
                    list.isNotEmpty()
                }

                error?.let {
                    presenterEvents.postValue(ProductNewReviewViewEffect.ValidationFailedEffect(it))
                }
            }
            is ProductNewReviewViewEvent.SendButtonClickedEvent -> longRunning {
                handleSendButtonClicked(event)
            }
        }
    }

    // This runs inside longRunning, so the validation and the network call both happen off the
    // event dispatch.
    private suspend fun handleSendButtonClicked(event: ProductNewReviewViewEvent.SendButtonClickedEvent) {
        // With no city value yet, the city is treated as empty and reported by the checks below.
        val city = city.value.orEmpty()

        val review = NewReview(
            name = event.name,
            email = event.email,
            city = city,
            rating = event.rating,
            comment = event.comment
        )

        // Every check runs, so all failures are reported together. Example: a blank name with
        // rating 0 yields [NameEmpty, RatingEmpty].
        val errors = buildList {
            if (review.name.isBlank()) add(ValidationError.NameEmpty)
            if (review.city.isBlank()) add(ValidationError.CityEmpty)
            if (review.comment.isBlank()) add(ValidationError.CommentEmpty)
            if (review.rating == 0) add(ValidationError.RatingEmpty)
            if (review.email.isNotBlank() && !isValidEmail(review.email))
                add(ValidationError.InvalidEmail)
        }

        if (errors.isEmpty()) {
            sendReview(review)
        } else {
            presenterEvents.postValue(ProductNewReviewViewEffect.ValidationFailedEffect(errors))
        }
    }

    // A blank email is sent as a null author email instead of an empty string.
    private suspend fun sendReview(review: NewReview) {
        isSending.postValue(true)

        val result = createProductReviewUseCase.execute(
            viewModelScope,
            ProductReviewCreateQuery(
                args.productId,
                args.productName,
                args.topicId,
                ProductReviewCreateQuery.Author(review.name, review.city, review.email.takeIf { it.isNotBlank() }),
                review.comment,
                review.rating,
            )
        ).await()

        isSending.postValue(false)
        // On SUCCESS, CloseScreenEffect is posted before navigating back. Any other status posts
        // ReviewSubmittedEffect and stays on the screen.
        if (result.status == ProductReviewCreateResult.Status.SUCCESS) {
            presenterEvents.postValue(ProductNewReviewViewEffect.CloseScreenEffect.INSTANCE)
            navigateBack()
        } else {
            presenterEvents.postValue(ProductNewReviewViewEffect.ReviewSubmittedEffect.INSTANCE)
        }
    }

    // This is a snapshot of the form taken at the moment send is clicked, with the city taken from
    // the LiveData.
    data class NewReview(
        val name: String,
        val email: String,
        val city: String,
        val rating: Int,
        val comment: String
    )

    // These are singleton objects, so the view can match on them with is-checks or equality.
    sealed class ValidationError {
        object NameEmpty : ValidationError()
        object CityEmpty : ValidationError()
        object CommentEmpty : ValidationError()
        object RatingEmpty : ValidationError()
        object InvalidEmail : ValidationError()
    }
}
