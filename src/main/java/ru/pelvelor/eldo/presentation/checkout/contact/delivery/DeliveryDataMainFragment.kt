/*
 * Hosts the delivery contact form as tabbed pages in a ViewPager2 and owns the store those pages
 * share. The store is built from this fragment's arguments. The page fragments reach the same view
 * model through requireParentFragment, so field edits and Confirm act on one state. The save
 * button sends Confirm, and results come back through presenterEvents to DeliveryDataMainObserver.
 */
package ru.pelvelor.eldo.presentation.checkout.contact.delivery

import app.checkout.contact.delivery.BackPressClickListener
import app.checkout.contact.delivery.ContactDataPagerAdapter
import app.checkout.contact.delivery.DeliveryDataMainObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import app.base.presentation.MviViewModel2
import pickup.checkout.address.AddressContactsStore
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.viewmodel.DeliveryDataMainViewModel
import app.compare.softinput.SoftInputMode

class DeliveryDataMainFragment :
    BaseFragment<AddressContactsStore.Action, MviViewModel2<AddressContactsStore.Action>>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Scoped to this fragment, so it outlives page recreation while the pager swaps pages.
     */
    override val viewModel: AddressContactsStore by viewModel<DeliveryDataMainViewModel> {
        parametersOf(requireArguments())
    }
    override val analyticsTracker: SoftInputMode = SoftInputMode.AdjustResizeMode.INSTANCE

    override fun onDestroyView() {
        // Runs before super, while requireView still works, so the pager drops the adapter built
        // for this view.
        requireView().findViewById<ViewPager2>(R.id.viewPager)?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar?.setupBaseToolbar(requireActivity()) {
            toolbar.setNavigationOnClickListener(
                BackPressClickListener(this)
            )

            it?.setHomeAsUpIndicator(R.drawable.ic_dialog_close)
        }

        val contactDataPagerAdapter =
            ContactDataPagerAdapter(
                this@DeliveryDataMainFragment,
                requireArguments()
            )
        requireView().findViewById<ViewPager2>(R.id.viewPager).apply {
            // Keeps one neighbouring page built, so from tab 0 page 1 is created too and its
            // fields are ready before switching.
            offscreenPageLimit = 1
            adapter = contactDataPagerAdapter
        }

        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        (requireView().findViewById<ViewPager2>(R.id.viewPager))?.also {
            // Each tab's title is the string resource at the same position in the adapter's
            // tabTitles.
            TabLayoutMediator(
                tabLayout, it
            ) { tab, position ->
                tab.text = getString(contactDataPagerAdapter.tabTitles[position])
            }.run { attach() }
        }

        requireView().findViewById<AppCompatButton>(R.id.saveContactDataButton)?.setOnClickListener {
            // The button only dispatches Confirm; validation and navigation happen in the store
            // and its observer.
            handleEvent(AddressContactsStore.Action.Confirm)
        }

        // Bound to viewLifecycleOwner, so the observer stops with the view and is added again on
        // each onViewCreated.
        viewModel.presenterEvents.observe(viewLifecycleOwner, DeliveryDataMainObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_delivery_data_main, container, false)
}
