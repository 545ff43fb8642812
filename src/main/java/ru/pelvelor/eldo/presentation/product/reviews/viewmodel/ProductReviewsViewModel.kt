/*
 * Drives a paged list of product reviews. The LiveData paged list pulls each page through
 * retrieveReviewsPage. That method calls the review-list use case with the current sortType,
 * publishes the whole response to reviewsData, and maps each review to a list item carrying any
 * vote stored in voteMap. processEvent turns actions into navigation, a sort change (which
 * invalidates the data source so paging restarts) or a vote whose outcome is posted as an effect
 * on presenterEvents.
 */
package ru.pelvelor.eldo.presentation.product.reviews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import kotlin.coroutines.Continuation
import app.product.usecase.ProductTopicListUseCase
import app.product.usecase.ReviewHelpfulnessUseCase
import app.mapping.toBundle
import app.mapping.navigateBack
import app.mapping.navigateTo
import app.navigation.NavDirection
import app.base.presentation.BaseEventViewModel
import catalog.sort.SortBottomSheetFragmentArgs
import app.compare.paging.PagedDataSource
import app.presentation.list.paging.PagedDataSourceFactory
import app.product.newreview.ui.ProductNewReviewFragmentArgs
import product.reviews.ProductReviewsFragmentArgs
import product.reviews.ReviewListItem
import ru.pelvelor.eldo.presentation.product.reviews2.ReviewsViewModel
import product.reviews.ReviewSortKt.getSortOptions
import product.reviews.ReviewSortKt.getSortResId
import app.presentation.common.paging.buildPagedListConfig
import app.presentation.common.paging.createCoroutineExecutor
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.product.ProductReviewVoteResult
import ru.pelvelor.eldo.domain.model.product.ProductReviews
import timber.log.Timber

class ProductReviewsViewModel(
    savedState: SavedStateHandle,
    private val retrieveProductReviewsUseCase: ProductTopicListUseCase,
    private val sendProductReviewVoteUseCase: ReviewHelpfulnessUseCase
) : BaseEventViewModel<ReviewsViewModel.ReviewsAction, ReviewsViewModel.ReviewsEffect>(savedState), ReviewsViewModel {
    /**
     * Lazy, so saved state is read into the fragment args only on first use; productId,
     * productName, totalReviews and position all come from here.
     */
    private val args by lazy { ProductReviewsFragmentArgs.fromBundle(savedState.toBundle()) }
    /**
     * Lazy because items below is built from this factory during construction; every invalidated
     * data source is replaced by a new PagedDataSource from this factory, bound to the same
     * loader.
     */
    private val dataSourceFactory by lazy {
        // The Java source takes the page loader in its compiled form (a Function4 with the continuation).
        val pageLoader: suspend (Int, Int, Boolean) -> List<ReviewListItem> = ::retrieveReviewsPage
        @Suppress("UNCHECKED_CAST")
        PagedDataSourceFactory<Int, ReviewListItem> { PagedDataSource(pageLoader as Function4<Int, Int, Boolean, Continuation<List<ReviewListItem>>, Any?>, it) }
    }

    /**
     * Holds only the most recent page response, so totalReview and topicId reflect the last page
     * loaded.
     */
    private val reviewsData: MutableLiveData<ProductReviews> = MutableLiveData()
    override fun getReviews(): LiveData<ProductReviews> = reviewsData

    /**
     * Pages load on a coroutine executor in viewModelScope; an exception from any page fetch is
     * reported as an error of the Retry action instead of escaping the scope.
     */
    private val items = LivePagedListBuilder(dataSourceFactory, buildPagedListConfig())
        .setFetchExecutor(viewModelScope.createCoroutineExecutor(exceptionHandler = { _, exception ->
            logEventError(ReviewsViewModel.ReviewsAction.Retry.INSTANCE, exception)
        }))
        .build()

    override fun getItems(): LiveData<PagedList<ReviewListItem>> = items

    /**
     * Maps review id to the helpful flag of a vote the server accepted; it changes only on success
     * and outlives invalidation, so re-fetched pages still show the vote.
     */
    private val voteMap: MutableMap<Long, Boolean> = mutableMapOf()
    /**
     * Starts as BY_USABILITY; each loaded page then replaces it with the response's sortByDate.
     */
    private var sortType : ProductReviews.Sort = ProductReviews.Sort.BY_USABILITY

    override fun handleError(event: ReviewsViewModel.ReviewsAction, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
    }

    /**
     * Called from the fetch executor's exception handler, outside processEvent, with the same
     * logging as handleError.
     */
    private fun logEventError(event: ReviewsViewModel.ReviewsAction, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
    }

    override suspend fun processEvent(action: ReviewsViewModel.ReviewsAction) {
        when (action) {
            is ReviewsViewModel.ReviewsAction.Refresh -> navigateBack()
            is ReviewsViewModel.ReviewsAction.Reload -> reviewsData.value?.topicId?.let {
                val newReviewArgs = ProductNewReviewFragmentArgs.Builder(args.productId, args.productName, it).build().toBundle()
                navigateTo(NavDirection.ProductNewReviewsDirection(newReviewArgs))
            }
            is ReviewsViewModel.ReviewsAction.Close -> {
                // Offers every key of getSortOptions and passes the resource id of the current
                // sortType as the selected one.
                val sortArgs = SortBottomSheetFragmentArgs.Builder(
                    getSortOptions().keys.toIntArray(),
                    getSortResId(this.sortType)
                ).build().toBundle()
                navigateTo(NavDirection.SortBottomSheetDirection(sortArgs))
            }
            is ReviewsViewModel.ReviewsAction.SortChanged -> {
                // For example, R.string.sort_type_by_date selects BY_DATE; an unknown id keeps
                // sortType, yet the data source is still invalidated, so the list reloads either
                // way.
                this.sortType = mapOf(
                    R.string.sort_type_by_usability to ProductReviews.Sort.BY_USABILITY,
                    R.string.sort_type_by_date to ProductReviews.Sort.BY_DATE
                ).get(action.sortTitleId) ?: sortType
                items.value?.dataSource?.invalidate()
            }
            is ReviewsViewModel.ReviewsAction.VoteChanged -> longRunning { handleVoteChanged(action.isHelpful, action.review, action.position) }
        }
    }

    /**
     * Awaits the vote request, then posts at most one effect: success stores the vote and posts
     * VoteApprovedSnackBar with the row position, ErrorCode.ERROR posts Dismissed, ALREADY_VOTED
     * posts Finished, and any other status or code posts nothing.
     */
    private suspend fun handleVoteChanged(isHelpful: Boolean, review: ProductReviews.Review, position: Int) {
        val result = sendProductReviewVoteUseCase.execute(
                viewModelScope, ReviewHelpfulnessUseCase.Params(
                    args.productId,
                    review.id,
                    isHelpful)
        ).await()

        when (result.status) {
            ProductReviewVoteResult.StatusCode.SUCCESS -> {
                // Only items mapped later read this entry; rows already in the list are not
                // rebuilt here.
                voteMap.put(review.id, isHelpful)
                presenterEvents.postValue(ReviewsViewModel.ReviewsEffect.VoteApprovedSnackBar(position, isHelpful))
            }
            ProductReviewVoteResult.StatusCode.ERROR -> {
                when (result.errorCode) {
                    ProductReviewVoteResult.ErrorCode.ERROR -> {
                        presenterEvents.postValue(ReviewsViewModel.ReviewsEffect.Dismissed.INSTANCE)
                    }
                    ProductReviewVoteResult.ErrorCode.ALREADY_VOTED -> {
                        presenterEvents.postValue(ReviewsViewModel.ReviewsEffect.Finished.INSTANCE)
                    }
                    else -> Unit
                }

            }
            else -> Unit
        }
    }

    private suspend fun retrieveReviewsPage(pageNum: Int, pageSize: Int, initial: Boolean): List<ReviewListItem> {
        items.value?.also {
            val totalCount = reviewsData.value?.totalReview ?: args.totalReviews
            // With totalReview 20 and 20 items already loaded, a non-initial call returns an empty
            // page without a request. Before any response arrives, args.totalReviews is the total.
            // Initial loads always fetch, so a reload after invalidation is never cut short.
            if (!initial && it.size >= totalCount) {
                return emptyList()
            }
        }
        // Sends sortType.byDate; the response's sortByDate then sets sortType, keeping it in step
        // with the order the server applied.
        val newReviews = retrieveProductReviewsUseCase.execute(viewModelScope, ProductTopicListUseCase.Params(args.productId, pageNum, null, sortType.byDate, 0)).await()
        sortType = newReviews.sortByDate
        reviewsData.postValue(newReviews)
        // items.value is null only while the first list is loading, so MoveToPosition is posted
        // once and not after later invalidations, which keep the old list until the new one
        // arrives.
        if (items.value == null) {
            presenterEvents.postValue(ReviewsViewModel.ReviewsEffect.MoveToPosition(args.position))
        }
        // A null reviews list yields an empty page; each item carries its stored vote, or null
        // when none was recorded.
        return newReviews.reviews?.map { ReviewListItem.Review(it, voteMap.get(it.id)) } ?: emptyList()
    }
}
