/*
 * Hosts the stores screen, which has a toolbar with an options menu, a tab strip bound to a pager
 * of child pages, and a retry button, and it sends their actions to a StoresViewModel obtained
 * through Koin. MainStoresObserver renders the view model's state and is given this fragment, so
 * it can look views up through getCachedView. Each page change becomes a view-mode action, which
 * is true only while the page that the adapter's findMapPosition reports is selected. The pager
 * adapter is built in onViewCreated and detached from the pager in onDestroyView.
 */
package ru.pelvelor.eldo.presentation.profile.stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import app.rx.pairing.PageSelectedListener
import app.stores.ui.MainStoresObserver
import app.stores.ui.MainStoresPagerAdapter
import app.stores.ui.RetryClickListener
import app.stores.viewmodel.StoresViewModel
import app.mapping.androidId
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.profile.stores.viewmodel.MainStoresViewModel
import ru.pelvelor.eldo.view.viewpager.ViewPagerForMap
import ru.pelvelor.eldo.R

class MainStoresFragment : BaseFragment<StoresViewModel.Action, StoresViewModel>() {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun getCachedView(id: Int): View = requireView().findViewById(id)


    companion object {
        const val initialTabIndex = 0
    }

    /**
     * The view model is created as MainStoresViewModel with an empty Bundle as its parameter, so
     * this fragment's arguments are not passed to it. The child list and map fragments obtain
     * their view model from this fragment through getViewModel.
     */
    override val viewModel: StoresViewModel by viewModel<MainStoresViewModel> { parametersOf(Bundle()) }
    /**
     * This is nullable because it is only assigned in onViewCreated, and the page listener reads
     * it with a safe call.
     */
    var pagerAdapter: MainStoresPagerAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val viewPager = requireView().findViewById<ViewPagerForMap>(R.id.viewPager)
        // Clearing the adapter drops the pager's reference to the adapter that was built for the
        // destroyed view.
        viewPager.adapter = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_stores, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Toolbar>(R.id.toolbar)
            .setupBaseToolbar(requireActivity()) {
                requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(RetryClickListener(this@MainStoresFragment))
            }
        // It is observed with viewLifecycleOwner, so updates stop with the view, and each
        // recreated view gets its own observer.
        viewModel.state.observe(viewLifecycleOwner, MainStoresObserver(this))

        pagerAdapter = MainStoresPagerAdapter(
            requireContext(),
            arguments,
            childFragmentManager
        )
        with(view.findViewById<ViewPagerForMap>(R.id.viewPager)) {
            adapter = pagerAdapter
            // For example, if findMapPosition returns 1, selecting page 1 sends
            // StoresViewModeChanged(true) and page 0 sends false. If it returns null, every
            // selection sends false.
            addOnPageChangeListener(PageSelectedListener { position ->
                val mapPosition = pagerAdapter?.findMapPosition()
                handleEvent(StoresViewModel.Action.StoresViewModeChanged(mapPosition != null && position == mapPosition))
            })
        }
        view.findViewById<TabLayout>(R.id.tabLayout).apply {
            // This must come after the adapter is set, because the tabs take their count and
            // titles from the pager's adapter.
            setupWithViewPager(view.findViewById(R.id.viewPager))
        }
        view.findViewById<AppCompatButton>(R.id.retryButton).setOnClickListener {
            handleEvent(StoresViewModel.Action.BackPressed.INSTANCE)
        }
        // The BackPressed action is dispatched once on every view creation, which is the same
        // action the retry button sends.
        handleEvent(StoresViewModel.Action.BackPressed.INSTANCE)
    }

    /**
     * Each handled branch returns the Boolean from handleEvent. Unknown items return false,
     * leaving them unconsumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> handleEvent(StoresViewModel.Action.Refresh.INSTANCE)
        R.id.chat ->
            handleEvent(StoresViewModel.Action.ChatClicked(requireContext().getString(R.string.os_title), androidId(requireContext())))
        else -> false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_stores_tabs, container, false)
    }
}
