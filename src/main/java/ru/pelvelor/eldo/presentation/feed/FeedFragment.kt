/*
 * Shows the feed screen: it inflates the layout, attaches a delegate-based adapter to the recycler
 * and subscribes observers to view model streams tied to the view lifecycle. Koin resolves three
 * view models; the feed and favorites ones receive the fragment arguments, while the compare one
 * receives an empty Bundle. Clicks and block actions become feed intents passed to handleEvent, or
 * favorites and compare events sent through sendFavsEvent and sendCompareEvent. The adapter lives
 * as long as the fragment, but it is detached from the recycler in onDestroyView.
 */
package ru.pelvelor.eldo.presentation.feed

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.fragment_feed.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.pelvelor.eldo.R
import app.rx.pairing.NavigationEventsKt.sendCompareEvent
import app.rx.pairing.NavigationEventsKt.sendFavsEvent
import ru.pelvelor.eldo.extension.getColour
import ru.pelvelor.eldo.extension.setHighlightText
import ru.pelvelor.eldo.extension.setupToolbar
import app.mapping.nonNull
import ru.pelvelor.eldo.presentation.base.BaseFragment
import app.presentation.lifecycle.create.CompareStoreOwner
import ru.pelvelor.eldo.presentation.compare.common.view.compareDelegate
import app.presentation.category.CategoryViewModel
import app.presentation.category.CompareStore
import app.favorites.ui.click.FavoritesActionSource
import ru.pelvelor.eldo.presentation.favorites.common.view.favoritesDelegate
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.FavoritesViewModel
import app.feed.adapter.FeedBlockDelegate
import ru.pelvelor.eldo.presentation.feed.adapter.bannerBlockDelegateAdapter
import ru.pelvelor.eldo.presentation.feed.adapter.blogBlockDelegateAdapter
import ru.pelvelor.eldo.presentation.feed.adapter.eldoTubeDelegateAdapter
import ru.pelvelor.eldo.presentation.feed.adapter.eventsBlockDelegateAdapter
import ru.pelvelor.eldo.presentation.feed.adapter.feedOverBlockDelegateAdapter
import ru.pelvelor.eldo.presentation.feed.adapter.helloClientBonusDelegateAdapter
import ru.pelvelor.eldo.presentation.feed.adapter.helloClientTitleDelegateAdapter
import ru.pelvelor.eldo.presentation.feed.adapter.hitsDelegateAdapter
import ru.pelvelor.eldo.presentation.feed.adapter.productOfTheDayBlockDelegateAdapter
import ru.pelvelor.eldo.presentation.feed.adapter.purchaseReturnsDelegateAdapter
import ru.pelvelor.eldo.presentation.feed.adapter.searchBlockDelegateAdapter
import ru.pelvelor.eldo.presentation.feed.adapter.utilizationDelegateAdapter
import app.feed.observers.FeedContract
import app.feed.view.CurrentRegionObserver
import ru.pelvelor.eldo.domain.model.region.Region
import app.feed.view.PromoVisibilityObserver
import ru.pelvelor.eldo.presentation.feed.viewmodel.FeedViewModel

import unnamed.FeedObserver

class FeedFragment :
    BaseFragment<FeedContract.FeedIntent, FeedContract>(),
    FavoritesActionSource,
    CompareStoreOwner {

    /**
     * Resolved lazily on first access, and requireArguments() then throws IllegalStateException if
     * the fragment was created without arguments; the same holds for favsViewModel.
     */
    override val viewModel: FeedContract by viewModel<FeedViewModel> { parametersOf(requireArguments()) }

    private val favoritesView by favoritesDelegate()

    private val favsViewModel: FavoritesContract by viewModel<FavoritesViewModel> { parametersOf(requireArguments()) }

    /**
     * Exposes the favorites view model to callers that only see FavoritesActionSource, just as
     * getStore exposes the compare store for CompareStoreOwner.
     */
    override fun getAction(): FavoritesContract = favsViewModel

    private val compareView by compareDelegate()

    /**
     * Unlike the other two view models, this one gets a fresh empty Bundle, so it never sees the
     * fragment arguments.
     */
    private val compareViewModel: CompareStore by viewModel<CategoryViewModel> { parametersOf(Bundle()) }

    override fun getStore(): CompareStore = compareViewModel

    /**
     * Built once per fragment, so a recreated view gets the same adapter. Each lambda casts its
     * argument unchecked, and a value of the wrong type throws ClassCastException. Most block
     * adapters get only the feed action; hitsDelegateAdapter gets all three, and
     * helloClientTitleDelegateAdapter gets none.
     */
    private val feedAdapter by lazy {
        val favsAction: (Any?) -> Unit = { sendFavsEvent(this, it as FavoritesContract.FavoritesEvent) }
        val compareAction: (Any?) -> Unit = { sendCompareEvent(this, it as CompareStore.CompareStoreAction) }
        val action: (Any?) -> Unit = { handleEvent(it as FeedContract.FeedIntent) }
        FeedBlockDelegate(
            action, favsAction, compareAction,
            helloClientTitleDelegateAdapter(),
            helloClientBonusDelegateAdapter(action),
            eventsBlockDelegateAdapter(action),
            productOfTheDayBlockDelegateAdapter(action),
            eldoTubeDelegateAdapter(action),
            blogBlockDelegateAdapter(action),
            bannerBlockDelegateAdapter(action),
            purchaseReturnsDelegateAdapter(action),
            utilizationDelegateAdapter(action),
            feedOverBlockDelegateAdapter(action),
            hitsDelegateAdapter(favsAction, compareAction, action),
            searchBlockDelegateAdapter(action)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_feed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setupToolbar(requireActivity())

        // Region, loading and content pass through nonNull() first, while user and presenterEvents
        // are observed as they are.
        viewModel.region.nonNull().observe(viewLifecycleOwner, CurrentRegionObserver<Region>(this))

        viewModel.user.observe(viewLifecycleOwner, FeedObserver(0, this))

        viewModel.isLoading().nonNull().observe(viewLifecycleOwner, PromoVisibilityObserver<Boolean>(this))

        // Content goes to the adapter directly, whereas the other FeedObserver instances receive
        // the fragment.
        viewModel.content.nonNull().observe(viewLifecycleOwner, FeedObserver(1, feedAdapter))

        viewModel.presenterEvents.observe(viewLifecycleOwner, FeedObserver(2, this))

        recycler.adapter = feedAdapter

        login.setOnClickListener { handleEvent(FeedContract.FeedIntent.PageOpened.INSTANCE) }

        // Passes the whole login label, the part to highlight and an accent-coloured
        // ForegroundColorSpan to the setHighlightText extension.
        login.setHighlightText(
            getString(R.string.feed_header_login),
            getString(R.string.feed_header_login_highlight),
            ForegroundColorSpan(requireContext().getColour(R.color.colorAccent))
        )

        changeRegion.setOnClickListener {
            handleEvent(FeedContract.FeedIntent.ToolbarClicked.INSTANCE)
        }

        nextTime.setOnClickListener {
            handleEvent(FeedContract.FeedIntent.SettingsClicked.INSTANCE)
        }

        // Sent last, after every observer and click listener is registered.
        handleEvent(FeedContract.FeedIntent.ScreenStarted.INSTANCE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view through the lazy property, so clearing it here unregisters
        // the destroyed RecyclerView from the adapter.
        recycler.adapter = null
    }
}
