package ru.pelvelor.eldo.presentation.product.reviews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.toLiveData
import app.product.usecase.ProductTopicListUseCase
import app.product.usecase.ReviewHelpfulnessUseCase
import app.client.core.mapping.toBundle
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.base.presentation.BaseEventViewModel
import catalog.sort.SortBottomSheetFragmentArgs
import app.compare.paging.PagedDataSource
import app.client.core.presentation.list.paging.PagedDataSourceFactory
import app.product.newreview.ui.ProductNewReviewFragmentArgs
import product.reviews.ProductReviewsFragmentArgs
import product.reviews.ReviewListItem
import ru.pelvelor.eldo.presentation.product.reviews2.ReviewsViewModel
import app.client.core.presentation.product.reviews.getSortOptions
import app.client.core.presentation.product.reviews.getSortResId
import app.client.core.presentation.util.buildPagedListConfig
import app.client.core.presentation.util.createCoroutineExecutor
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.product.ProductReviewVoteResult
import ru.pelvelor.eldo.domain.model.product.ProductReviews
import timber.log.Timber

class ProductReviewsViewModel(
    savedState: SavedStateHandle,
    private val retrieveProductReviewsUseCase: ProductTopicListUseCase,
    private val sendProductReviewVoteUseCase: ReviewHelpfulnessUseCase
) : BaseEventViewModel<ReviewsViewModel.ReviewsAction, ReviewsViewModel.ReviewsEffect>(savedState), ReviewsViewModel {
    private val args by lazy { ProductReviewsFragmentArgs.fromBundle(savedState.toBundle()) }
    private val dataSourceFactory by lazy { PagedDataSourceFactory { PagedDataSource(::retrieveReviewsPage, it) } }

    private val reviewsData: MutableLiveData<ProductReviews> = MutableLiveData()
    override val reviews: LiveData<ProductReviews> = reviewsData

    /**
     * Failures in page fetches are logged under LoadPage rather than the action that triggered the
     * load.
     */
    override val items = dataSourceFactory.toLiveData(
        buildPagedListConfig(),
        fetchExecutor = createCoroutineExecutor(viewModelScope, logUnhandled = { _, exception ->
            logEventError(ReviewsViewModel.ReviewsAction.LoadPage, exception)
        })
    )

    private val voteMap: MutableMap<Long, Boolean> = mutableMapOf()
    private var sortType : ProductReviews.Sort = ProductReviews.Sort.BY_USABILITY

    override fun handleError(event: ReviewsViewModel.ReviewsAction, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
    }

    private fun logEventError(event: ReviewsViewModel.ReviewsAction, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
    }

    override suspend fun handleEvent(action: ReviewsViewModel.ReviewsAction) {
        when (action) {
            is ReviewsViewModel.ReviewsAction.Refresh -> stateEvents.value = BackRoute
            is ReviewsViewModel.ReviewsAction.Reload -> reviewsData.value?.topicId?.let {
                val newReviewArgs = ProductNewReviewFragmentArgs.Builder(args.productId, args.productName, it).build().toBundle()
                stateEvents.value = DestinationRoute(NavDirection.ProductNewReview(newReviewArgs))
            }
            is ReviewsViewModel.ReviewsAction.Close -> {
                val sortArgs = SortBottomSheetFragmentArgs.Builder(
                    getSortOptions().keys.toIntArray(),
                    getSortResId(this.sortType)
                ).build().toBundle()
                stateEvents.value = DestinationRoute(NavDirection.SortDialog(sortArgs))
            }
            is ReviewsViewModel.ReviewsAction.SortChanged -> {
                // A title id not in this map keeps the current sort.
                this.sortType = mapOf(
                    R.string.sort_type_by_usability to ProductReviews.Sort.BY_USABILITY,
                    R.string.sort_type_by_date to ProductReviews.Sort.BY_DATE
                ).get(action.sortTitleId) ?: sortType
                // Drops the current data source so paging restarts with the new sort. Nothing
                // happens before the first list exists.
                items.value?.dataSource?.invalidate()
            }
            is ReviewsViewModel.ReviewsAction.VoteChanged -> longRunning { handleVoteChanged(action.isHelpful, action.review, action.position) }
        }
    }

    private suspend fun handleVoteChanged(isHelpful: Boolean, review: ProductReviews.Review, position: Int) {
        val result = sendProductReviewVoteUseCase.execute(
                viewModelScope, ReviewHelpfulnessUseCase.Params(
                    productId = args.productId,
                    reviewId = review.id,
                    isHelpful = isHelpful)
        ).await()

        when (result.status) {
            ProductReviewVoteResult.Status.SUCCESS -> {
                // The vote is stored only on success, so pages loaded later show the confirmed
                // vote.
                voteMap.put(review.id, isHelpful)
                presenterEvents.value = ReviewsViewModel.ReviewsEffect.VoteApprovedSnackBar(position, isHelpful)
            }
            ProductReviewVoteResult.Status.ERROR -> {
                // Error codes other than these two emit no effect.
                when (result.errorCode) {
                    ProductReviewVoteResult.ErrorCode.UNAUTHORIZED -> {
                        presenterEvents.value = ReviewsViewModel.ReviewsEffect.Dismissed
                    }
                    ProductReviewVoteResult.ErrorCode.REVIEW_CAN_KEEP -> {
                        presenterEvents.value = ReviewsViewModel.ReviewsEffect.Finished
                    }
                }

            }
        }
    }

    private suspend fun retrieveReviewsPage(pageNum: Int, pageSize: Int, initial: Boolean): List<ReviewListItem> {
        items.value?.also {
            val totalCount = reviewsData.value?.totalReview ?: args.totalReviews
            // Later pages stop once the loaded count reaches the total, taken from the last
            // response or else from the args. With a total of 25 and 25 items loaded, no further
            // request is made.
            if (!initial && it.size >= totalCount) {
                return emptyList()
            }
        }
        val newReviews = retrieveProductReviewsUseCase.execute(viewModelScope, ProductTopicListUseCase.Params(args.productId, pageNum, sortByDate = sortType.byDate )).await()
        // The sort is taken back from the response, so later pages and the sort dialog follow what
        // was returned.
        sortType = newReviews.sortByDate
        reviewsData.value = newReviews
        // items has no value only before the first list is delivered. After an invalidate the old
        // list is still present, so the scroll request is sent just once.
        if (items.value == null) {
            presenterEvents.value = ReviewsViewModel.ReviewsEffect.MoveToPosition(args.position)
        }
        // A null reviews field gives an empty page. Votes made here are merged in by review id,
        // and reviews with no vote get null.
        return newReviews.reviews?.map { ReviewListItem.Review(it, voteMap.get(it.id)) } ?: emptyList()
    }
}
