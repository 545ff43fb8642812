/*
 * Shows the utilization categories as a list and sends user actions to a Koin-provided view model.
 * In onViewCreated the fragment subscribes to the categories, the notification flag and presenter
 * events, all bound to the view lifecycle. It then attaches the adapter and requests a reload. Row
 * clicks go to viewModel.handleEvent, and the toolbar's home button sends an idle action through
 * handleEvent.
 */
package ru.pelvelor.eldo.presentation.utilization.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.compare.paging.SpacingItemDecoration
import app.mapping.nonNull
import app.utilization.categories.CategoriesResultObserver
import app.utilization.categories.state.CategoriesContract
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.android.synthetic.main.fragment_utilization_chooser.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.utilization.categories.viewmodel.UtilizationCategoriesViewModel

class UtilizationCategoriesFragment :
	BaseFragment<CategoriesContract.CategoriesAction, CategoriesContract>() {

	/**
	 * Koin builds the view model on first access and passes it the arguments bundle;
	 * requireArguments throws if the fragment was created without one.
	 */
	override val viewModel: CategoriesContract by viewModel<UtilizationCategoriesViewModel> {
		parametersOf(requireArguments())
	}

	private val utilizationAdapter by lazy {
		ListDelegationAdapter(
			utilizationCategoryDelegateAdapter(viewModel::handleEvent)
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without this flag the fragment is not offered menu selections, so the home button would
		// never reach onOptionsItemSelected.
		setHasOptionsMenu(true)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View =
		inflater.inflate(R.layout.fragment_utilization_chooser, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		toolbar.setupBaseToolbar(requireActivity())
		// Every emission replaces the whole list and redraws every row, with no diffing.
		viewModel.observeCategories().nonNull().observe(viewLifecycleOwner) {
			utilizationAdapter.items = it
			utilizationAdapter.notifyDataSetChanged()
		}
		viewModel.observeNotificationEnabled().nonNull().observe(viewLifecycleOwner) { isEnabled ->
			arrowProgress.isVisible = isEnabled
		}
		viewModel.presenterEvents.observe(viewLifecycleOwner, CategoriesResultObserver(this))

		recycler.also {
			it.adapter = utilizationAdapter
			it.addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.margin_16dp))
		}
		// Sent last, once the observers and the adapter are in place.
		handleEvent(CategoriesContract.CategoriesAction.CategoriesReload.INSTANCE)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			// The result of handleEvent is returned as whether the home press was consumed; any
			// other item returns false so default handling continues.
			android.R.id.home -> handleEvent(CategoriesContract.CategoriesAction.CategoriesIdle.INSTANCE)
			else -> false
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The lazy adapter lives as long as the fragment, not its view, so clearing it stops it
		// from holding on to the destroyed RecyclerView.
		recycler.adapter = null
	}
}
