/*
 * Shows the profile main screen as a recycler list of the view model's items, with one adapter
 * delegate per row kind. Clicks on any row come back as actions through handleEvent. On view
 * creation, the toolbar is set up and the items and loading LiveData are observed with the view
 * lifecycle. The recycler then gets the adapter and a spacing decoration, and a UserData action is
 * sent last. The adapter is created once per fragment by lazy, and onDestroyView detaches it from
 * the recycler.
 */
package ru.pelvelor.eldo.presentation.profile.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.mapping.nonNull
import app.profile.main.adapter.ProfileMainItem
import app.profile.main.state.ProfileMainState
import app.compare.paging.SpacingItemDecoration
import app.rx.pairing.ViewHelpers
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.android.synthetic.main.fragment_profile_main.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ProfileMainObserver
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.extension.setupToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.profile.main.viewmodel.ProfileMainViewModel

class ProfileMainFragment :
    BaseFragment<ProfileMainState.Action, ProfileMainState>() {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun findCachedView(id: Int): View = requireView().findViewById(id)


    companion object {
        const val defaultIndex = 0
    }

    /**
     * Koin creates this view model with a new empty Bundle as its parameter, not the fragment's
     * arguments.
     */
    override val viewModel: ProfileMainState by viewModel<ProfileMainViewModel>() { parametersOf(Bundle()) }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(ru.pelvelor.eldo.R.layout.fragment_profile_main, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The recycler drops its reference to the adapter here, because the lazy adapter lives as
        // long as the fragment, not the view.
        recycler.adapter = null
    }

    private val profileMainAdapter by lazy {
        // Every delegate shares this handler, so an action from any row type reaches handleEvent.
        val actionHandler: (ProfileMainState.Action) -> Unit = { handleEvent(it) }
        ListDelegationAdapter(
            profileMainHeaderItemDelegateAdapter(actionHandler),
            profileMainElementItemDelegateAdapter(actionHandler),
            profileMainBonusesItemDelegateAdapter(actionHandler),
            profileMainOrdersItemDelegateAdapter(actionHandler),
            profileMainCompareItemDelegateAdapter(actionHandler),
            profileMainLogoutItemDelegateAdapter(actionHandler)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setupToolbar(requireActivity())
        viewModel.items.nonNull().observe(viewLifecycleOwner, Observer(profileMainAdapter::setItems))
        // setItems only keeps the list: the rows shown are bound again for each new one.
        viewModel.items.nonNull().observe(viewLifecycleOwner, Observer { profileMainAdapter.notifyDataSetChanged() })
        viewModel.loading.observe(viewLifecycleOwner, ProfileMainObserver(1, this))

        recycler.run {
            adapter = profileMainAdapter
            val dialogPadding = SpacingItemDecoration(
                requireContext(),
                ru.pelvelor.eldo.R.dimen.padding_16dp
            ).apply {
                // Leaves spacing off header rows. The position is looked up in the current items,
                // and a position past the end or a null list gives ViewHelpers.isTrue a null
                // instead of a boolean.
                excludeCondition = { position ->
                    ViewHelpers.isTrue(viewModel.items.value?.getOrNull(position)
                        ?.let { it is ProfileMainItem.Header })
                }
            }
            addItemDecoration(dialogPadding)
        }
        // Asks for the user data each time the view is created, after the observers, adapter and
        // decoration are in place.
        handleEvent(ProfileMainState.Action.UserData.INSTANCE)
    }
}
