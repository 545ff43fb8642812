package ru.pelvelor.eldo.presentation.auth.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.extension.setupBaseToolbar
import app.login.confirm.EmailConfirmContract
import app.login.confirm.RemoteConfigViewModel
import ru.pelvelor.eldo.presentation.base.BaseFragment
import app.mvi.input.BundleViewModel
import app.auth.main.AuthMainPagerAdapter
import app.auth.main.AuthTabClickListener
import app.auth.main.FunctionObserver
import app.mapping.nonNull

class AuthMainFragment :
    BaseFragment<EmailConfirmContract.ConfirmAction, EmailConfirmContract>() {

    /**
     * The fragment arguments are passed to the view model as creation parameters.
     */
    override val viewModel: EmailConfirmContract by lazy { getViewModel<RemoteConfigViewModel> { parametersOf(arguments) } }
    /**
     * Created once per fragment instance, so the same adapter is reattached when the view is
     * recreated; pages are child fragments of this fragment.
     */
    private val tabsAdapter by lazy { AuthMainPagerAdapter(requireContext(), arguments, childFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped, so data put here by other screens of the same activity reaches this
        // fragment; observed for the fragment lifecycle, not the view's.
        val sharedViewModel = activityViewModels<BundleViewModel>().value
        sharedViewModel.getData().observe(this, Observer { bundle ->
            bundle["key_arrange_auth_via_email_required"]?.let { via ->
                if (via is Boolean) handleEvent(EmailConfirmContract.ConfirmAction.OpenAuthViaEmailRequired(via))
            }
            // The flag is handled once, so it is removed from the shared data afterwards
            sharedViewModel.getData().value?.let {
                // Removed after handling, so a later emission of the same bundle carries no flag
                // and the event does not fire twice.
                it.remove("key_arrange_auth_via_email_required")
                sharedViewModel.push(it)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setupBaseToolbar(requireActivity()) {
            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(AuthTabClickListener(this))
            it?.setHomeAsUpIndicator(R.drawable.ic_dialog_close)
        }

        viewModel.state.nonNull()
            .observe(viewLifecycleOwner, FunctionObserver(::handleScreenState))

        viewModel.email.observe(viewLifecycleOwner, FunctionObserver(::handleBbForFooter))

        viewModel.presenterEvents.observe(viewLifecycleOwner, FunctionObserver(::handlePresenterEvent))

        // The adapter is attached first so setupWithViewPager builds the tabs from its pages.
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = tabsAdapter
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById(R.id.viewPager))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_auth_main, container, false)

    private fun handleScreenState(state: EmailConfirmContract.ConfirmState): Unit = with(requireView()) {
        // Every state other than Idle hides both the tabs and the pager.
        val showAuthPager = state is EmailConfirmContract.ConfirmState.Idle
        findViewById<TabLayout>(R.id.tabLayout).setVisibility(showAuthPager)
        findViewById<ViewPager>(R.id.viewPager).setVisibility(showAuthPager)
    }
    private fun handleBbForFooter(bb: String): Unit = with(requireView()) {
        // A blank value hides the footer.
        findViewById<View>(R.id.authFooter)!!.setVisibility(bb.isNotBlank())
        findViewById<TextView>(R.id.bonuses).text = bb
        // The plural suffix is set only for an integer string, e.g. "15" picks the form for 15;
        // otherwise it keeps its previous text.
        bb.toIntOrNull()?.let {
            findViewById<TextView>(R.id.bonusesPostfix).text =
                this@AuthMainFragment.resources.getQuantityString(R.plurals.bonuses_number, it)
        }
    }

    private fun handlePresenterEvent(navigation: EmailConfirmContract.ConfirmNavigation): Unit = with(requireView()) {
        if (navigation is EmailConfirmContract.ConfirmNavigation.Confirmed)
            findViewById<ViewPager>(R.id.viewPager).currentItem = 1
    }
}
