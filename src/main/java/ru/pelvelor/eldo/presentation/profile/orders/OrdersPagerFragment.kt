package ru.pelvelor.eldo.presentation.profile.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.mapping.applyToolbarTopPadding
import app.profile.orders.OrdersPagerAdapter
import com.google.android.material.tabs.TabLayout
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar

/**
 * "Мои заказы": the current and the archived orders on two tabs ([OrdersPagerAdapter]). The pages
 * are child fragments; the current page handles the toolbar's back arrow (OrdersFragment).
 */
class OrdersPagerFragment : Fragment() {

    /** Created once per fragment, so the same pages come back when the view is recreated. */
    private val pagerAdapter by lazy { OrdersPagerAdapter(requireContext(), childFragmentManager) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile_orders_pager, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).run {
            applyToolbarTopPadding(requireActivity().window)
            setupBaseToolbar(requireActivity())
        }
        view.findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        view.findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(view.findViewById(R.id.viewPager))
    }
}
