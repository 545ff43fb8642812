/*
 * Shows a product's reviews in a list, drives them from a Koin-provided view model and sends user
 * input back to it as actions through handleEvent. Data arrives through three LiveData streams.
 * reviews sets the sort label and title count, items feeds the adapter, and presenterEvents
 * triggers scrolling, snackbars and local vote updates. An activity-scoped bundle view model
 * carries results from other screens, namely a sort id and a review-create status. Each is turned
 * into an action or a snackbar and then removed from the bundle. All observers are registered in
 * onCreate with the fragment as owner, and views are looked up only when a value is delivered.
 */
package ru.pelvelor.eldo.presentation.product.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import app.mapping.nonNull
import androidx.lifecycle.Observer
import ru.pelvelor.eldo.presentation.common.recycler.LayoutDelegate
import app.mvi.input.BundleViewModel
import app.presentation.common.paging.createCoroutineExecutor
import product.reviews.ReviewItemDiffCallback as ReviewDiffCallback
import product.reviews.ReviewListItem
import product.reviews.ReviewsDelegationAdapter as ReviewsAdapter
import product.reviews.ReviewSortKt.getSortResId
import ru.pelvelor.eldo.presentation.product.reviews2.ReviewsViewModel
import ru.pelvelor.eldo.presentation.product.reviews2.ReviewsViewModel.ReviewsAction.Close
import ru.pelvelor.eldo.presentation.product.reviews2.ReviewsViewModel.ReviewsAction.Refresh
import ru.pelvelor.eldo.presentation.product.reviews2.ReviewsViewModel.ReviewsAction.Reload
import ru.pelvelor.eldo.presentation.product.reviews2.ReviewsViewModel.ReviewsAction.Retry
import ru.pelvelor.eldo.presentation.product.reviews2.ReviewsViewModel.ReviewsAction.SortChanged
import ru.pelvelor.eldo.presentation.product.reviews2.ReviewsViewModel.ReviewsAction.VoteChanged as VoteClicked
import ru.pelvelor.eldo.presentation.product.reviews2.ReviewsViewModel.ReviewsEffect.MoveToPosition
import ru.pelvelor.eldo.presentation.product.reviews2.ReviewsViewModel.ReviewsEffect.VoteApprovedSnackBar
import ru.pelvelor.eldo.presentation.product.reviews2.ReviewsViewModel.ReviewsEffect.Dismissed as VoteErrorSnackBar
import ru.pelvelor.eldo.presentation.product.reviews2.ReviewsViewModel.ReviewsEffect.Finished as VoteRepeatedSnackBar
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.product.ProductReviewCreateResult
import ru.pelvelor.eldo.domain.model.product.ProductReviews
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.extension.showSnackBar
import ru.pelvelor.eldo.extension.smoothScrollToPositionSnapToStart
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.product.reviews.viewmodel.ProductReviewsViewModel

class ProductReviewsFragment : BaseFragment<ReviewsViewModel.ReviewsAction, ReviewsViewModel>() {

    /**
     * The view model is resolved as ProductReviewsViewModel but exposed through the
     * ReviewsViewModel type that BaseFragment expects. The fragment arguments are its parameter,
     * so requireArguments throws if the fragment was created without any.
     */
    override val viewModel: ReviewsViewModel by viewModel<ProductReviewsViewModel> {
        parametersOf(requireArguments())
    }

    /**
     * Built lazily on first access, so there is one adapter per fragment instance, and it survives
     * view recreation.
     */
    private val productReviewsAdapter by lazy {
        val coroutineScope = lifecycleScope
        // Forwards a vote tap as a VoteChanged action (imported as VoteClicked) with the adapter
        // position. That position comes back in VoteApprovedSnackBar to locate the row.
        val voteClickListener: (Boolean, ProductReviews.Review, Int) -> Unit = { isHelpful, review, position ->
            handleEvent(VoteClicked(isHelpful, review, position))
        }
        val delegatesManager = AdapterDelegatesManager<List<ReviewListItem>>()
        delegatesManager.addDelegate(productReviewDelegateAdapter(voteClickListener))
        // The second delegate renders shimmer placeholder rows from a fixed layout; these items
        // are not Review entries.
        delegatesManager.addDelegate(LayoutDelegate<ReviewListItem>(R.layout.item_reviews_review_shimmer))
        // List diffing runs on an executor built from lifecycleScope rather than on the default
        // background pool.
        val config = AsyncDifferConfig.Builder(ReviewDiffCallback())
            .setBackgroundThreadExecutor(coroutineScope.createCoroutineExecutor())
            .build()
        ReviewsAdapter(delegatesManager, config)
    }

    /**
     * Shared with the activity, so values pushed by other screens in the same activity are visible
     * here.
     */
    private val bundleViewModel: BundleViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel.presenterEvents.observe(this, Observer {
            when (it) {
                is MoveToPosition -> {
                    requireView().findViewById<RecyclerView>(R.id.recyclerView)
                        .smoothScrollToPositionSnapToStart(it.position)
                }
                is VoteApprovedSnackBar -> {
                    val position = it.position
                    val isHelpful = it.isHelpful
                    with(productReviewsAdapter) {
                        // The row is found by the position the action carried; a non-review item,
                        // such as a shimmer row, casts to null and is left untouched.
                        val item = currentList?.get(position) as? ReviewListItem.Review
                        if (item != null) {
                            // Mutates the listed item in place rather than submitting a new list,
                            // so only notifyItemChanged makes the row rebind. For example, a
                            // helpful vote on a review with like = 4 sets isHelpful to true and
                            // like to 5, and dislike stays as it was.
                            item.isHelpful = isHelpful
                            item.review = if (isHelpful) {
                                item.review.copy(like = item.review.like + 1)
                            } else {
                                item.review.copy(dislike = item.review.dislike + 1)
                            }
                        }
                        // Runs even when no review was updated, in which case it only rebinds the
                        // row.
                        notifyItemChanged(position)
                    }
                    showSnackBar(getString(R.string.product_reviews_vote_approved_snackbar)) {
                        it.setAction(R.string.action_close) { }
                    }
                }
                is VoteRepeatedSnackBar -> {
                    showSnackBar(getString(R.string.product_reviews_vote_repeated_snackbar)) {
                        it.setAction(R.string.action_close) { }
                    }
                }
                is VoteErrorSnackBar -> {
                    showSnackBar(getString(R.string.product_reviews_vote_error_snackbar)) {
                        it.setAction(R.string.action_close) { }
                    }
                }
            }
        })
        with(viewModel) {
            reviews.observe(this@ProductReviewsFragment, Observer {
                // getSortResId maps the sortByDate flag to the label text shown on the sort
                // control.
                requireView().findViewById<TextView>(R.id.reviewSort).text =
                    getString(getSortResId(it.sortByDate))
                showReviewCount(it.totalReview)
            })
            // nonNull drops null emissions, so submitList only receives real lists.
            items.nonNull().observe(this@ProductReviewsFragment, Observer {
                productReviewsAdapter.submitList(it)
            })
        }

        // Both bundle observers watch the same LiveData, and each handles and removes only its own
        // key. A push made by one observer therefore re-delivers to the other without repeating an
        // action whose key is already gone. A sort id that is not an Int is ignored.
        bundleViewModel.getData().observe(this@ProductReviewsFragment, Observer { bundle ->
            bundle.get("sort_id")
                ?.let { it as? Int }
                ?.let { sortId -> handleEvent(SortChanged(sortId)) }
            // Consume the result so it is not delivered again
            bundleViewModel.getData().value?.let { data ->
                data.remove("sort_id")
                bundleViewModel.push(data)
            }
        })

        // Only a SUCCESS status shows the confirmation snackbar; any other status is still removed
        // from the bundle.
        bundleViewModel.getData().observe(this@ProductReviewsFragment, Observer { bundle ->
            bundle.get("result_key_send_review_success")
                ?.let { it as? ProductReviewCreateResult.Status }
                ?.takeIf { result -> result == ProductReviewCreateResult.Status.SUCCESS }
                ?.let {
                    showSnackBar(getString(R.string.product_review_create_new_snackbar_success)) {
                        it.setAction(R.string.action_close) { }
                    }
                }
            // Consume the result so it is not delivered again
            bundleViewModel.getData().value?.let { data ->
                data.remove("result_key_send_review_success")
                bundleViewModel.push(data)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_product_reviews, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_product_reviews, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the up arrow on the toolbar that is set up for the host activity.
        view.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
            .setupBaseToolbar(requireActivity()) { it?.setDisplayHomeAsUpEnabled(false) }

        // reviews may hold no value yet. In that case showReviewCount returns without touching the
        // title, and the reviews observer fills it in later.
        viewModel.reviews.value.let { showReviewCount(it?.totalReview) }
        // Reattaches the same lazily created adapter each time a view is built, so list contents
        // carry over across view recreation.
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = productReviewsAdapter
        view.findViewById<TextView>(R.id.reviewSort)
            .setOnClickListener { handleEvent(Close.INSTANCE) }
        // Retry is dispatched on every view creation, including when the fragment comes back from
        // the back stack.
        handleEvent(Retry.INSTANCE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter so the long-lived adapter stops holding observers registered by the
        // discarded RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = null
    }

    /**
     * A null count leaves the title unchanged; any other value is formatted into the title string.
     */
    private fun showReviewCount(it: Int?) {
        if (it == null) return
        requireView().findViewById<TextView>(R.id.title)
            .text = getString(R.string.product_card_reviews_block_title_with_count, it)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home maps to Refresh and the new-review item to Reload. The Boolean from handleEvent is
        // reported as whether the click was consumed. Any other item returns false so the system
        // handles it.
        return handleEvent(
            when (item.itemId) {
                android.R.id.home -> Refresh.INSTANCE
                R.id.actionNewReview -> Reload.INSTANCE
                else -> return false
            }
        )
    }
}
