package ru.pelvelor.eldo.presentation.profile.bonuses.loyalty

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.profile.bonuses.detail.DetailItem
import app.presentation.navigation.DetailSection
import app.presentation.navigation.NavigationViewModel
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment

/**
 * Static loyalty program description: a fixed list of image and text blocks shown in a
 * RecyclerView.
 */
class LoyaltyDescriptionFragment : BaseFragment() {
	// ------ Properties
	override val viewModel: DetailSection by viewModel<NavigationViewModel> {
		// The fragment arguments are passed as-is and may be null when none were set.
		parametersOf(arguments)
	}

	/**
	 * Built once per fragment and reused when the view is recreated; onViewCreated reassigns its
	 * items each time.
	 */
	private val adapter: ListDelegationAdapter<List<DetailItem>> by lazy {
		ListDelegationAdapter(
			loyaltyCardImageDelegate(),
			loyaltyDescriptionDelegate(),
			loyaltyTitledDescriptionDelegate()
		)
	}

	// ------ Lifecycle
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without this, onOptionsItemSelected is never called for the toolbar's home button.
		setHasOptionsMenu(true)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.fragment_loyalty_description, container, false)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The adapter lives in a lazy property and outlives this view, so detaching it here stops
		// the adapter from holding on to the destroyed RecyclerView.
		requireView().findViewById<RecyclerView>(R.id.recycler).adapter = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The toolbar is bound to the hosting activity, which is how the up button reaches
		// onOptionsItemSelected.
		requireView().findViewById<Toolbar>(R.id.toolbar).setupBaseToolbar(requireActivity())
		requireView().findViewById<RecyclerView>(R.id.recycler).apply {
			adapter = this@LoyaltyDescriptionFragment.adapter.apply {
				// List order is display order. Each entry must be an ImageItem, DescriptionItem or
				// TitledDescriptionItem, one for each registered delegate, or no delegate can
				// render it. Entries up to the second loyalty_description_title4 block use the
				// elBackground background; entries from eldoradost_plus onward leave it unset.
				items = listOf(
					DetailItem.ImageItem(R.drawable.eldocard_new),
					DetailItem.DescriptionItem(
						DetailItem.Text(R.string.loyalty_description_body1),
						DetailItem.Margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.DescriptionItem(
						DetailItem.Text(R.string.loyalty_description_body2),
						DetailItem.Margins(bottom = R.dimen.padding_24dp)
					),
					DetailItem.TitledDescriptionItem(
						DetailItem.Text(R.string.loyalty_description_eldoradost,
							DetailItem.TextStyle(textAppearance = R.style.BaseText_H2, background = R.color.elBackground)),
						DetailItem.Text(R.string.loyalty_description_body3,
							DetailItem.TextStyle(textColor = R.color.secondaryText, background = R.color.elBackground)),
						DetailItem.Margins(R.dimen.margin_8dp, R.dimen.padding_16dp, R.dimen.padding_24dp)
					),
					DetailItem.DescriptionItem(
						DetailItem.Text(R.string.loyalty_description_title1,
							DetailItem.TextStyle(R.style.BaseText_Body1_Bold_Oneline, background = R.color.elBackground)),
						DetailItem.Margins(bottom = R.dimen.margin_8dp)
					),
					DetailItem.TitledDescriptionItem(
						DetailItem.Text(R.string.loyalty_description_title2,
							DetailItem.TextStyle(R.style.BaseText_Body1_Bold, background = R.color.elBackground)),
						DetailItem.Text(R.string.loyalty_description_body4,
							DetailItem.TextStyle(background = R.color.elBackground)),
						DetailItem.Margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.TitledDescriptionItem(
						DetailItem.Text(R.string.loyalty_description_title3,
							DetailItem.TextStyle(R.style.BaseText_Body1_Bold, background = R.color.elBackground)),
						DetailItem.Text(R.string.loyalty_description_body5,
							DetailItem.TextStyle(background = R.color.elBackground)),
						DetailItem.Margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.TitledDescriptionItem(
						DetailItem.Text(R.string.loyalty_description_title4,
							DetailItem.TextStyle(R.style.BaseText_Body1_Bold, background = R.color.elBackground)),
						DetailItem.Text(R.string.loyalty_description_body6,
							DetailItem.TextStyle(background = R.color.elBackground)),
						DetailItem.Margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.TitledDescriptionItem(
						DetailItem.Text(R.string.loyalty_description_title5,
							DetailItem.TextStyle(R.style.BaseText_Body1_Bold, background = R.color.elBackground)),
						DetailItem.Text(R.string.loyalty_description_body7,
							DetailItem.TextStyle(background = R.color.elBackground)),
						DetailItem.Margins(bottom = R.dimen.padding_24dp)
					),
					DetailItem.DescriptionItem(
						DetailItem.Text(R.string.loyalty_description_title6,
							DetailItem.TextStyle(R.style.BaseText_Body1_Bold_Oneline, background = R.color.elBackground)),
						DetailItem.Margins(bottom = R.dimen.margin_8dp)
					),
					DetailItem.TitledDescriptionItem(
						DetailItem.Text(R.string.loyalty_description_title4,
							DetailItem.TextStyle(R.style.BaseText_Body1_Bold, background = R.color.elBackground)),
						DetailItem.Text(R.string.loyalty_description_body6,
							DetailItem.TextStyle(background = R.color.elBackground)),
						DetailItem.Margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.TitledDescriptionItem(
						DetailItem.Text(R.string.loyalty_description_eldoradost_plus, DetailItem.TextStyle(textAppearance = R.style.BaseText_H2)),
						DetailItem.Text(R.string.loyalty_description_body8,
							DetailItem.TextStyle(textColor = R.color.secondaryText,
							span = StyleSpan(Typeface.BOLD)),
							R.string.loyalty_description_body8_highlight),
						DetailItem.Margins(R.dimen.margin_8dp, R.dimen.padding_24dp, R.dimen.padding_24dp)
					),
					DetailItem.DescriptionItem(
						DetailItem.Text(R.string.loyalty_description_title1,
							DetailItem.TextStyle(R.style.BaseText_Body1_Bold_Oneline)),
						DetailItem.Margins(bottom = R.dimen.margin_8dp)
					),
					DetailItem.TitledDescriptionItem(
						DetailItem.Text(R.string.loyalty_description_title7,
							DetailItem.TextStyle(R.style.BaseText_Body1_Bold)),
						DetailItem.Text(R.string.loyalty_description_body4),
						DetailItem.Margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.TitledDescriptionItem(
						DetailItem.Text(R.string.loyalty_description_title8,
							DetailItem.TextStyle(R.style.BaseText_Body1_Bold)),
						DetailItem.Text(R.string.loyalty_description_body5),
						DetailItem.Margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.TitledDescriptionItem(
						DetailItem.Text(R.string.loyalty_description_title10,
							DetailItem.TextStyle(R.style.BaseText_Body1_Bold)),
						DetailItem.Text(R.string.loyalty_description_body9),
						DetailItem.Margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.TitledDescriptionItem(
						DetailItem.Text(R.string.loyalty_description_title11,
							DetailItem.TextStyle(R.style.BaseText_Body1_Bold)),
						DetailItem.Text(R.string.loyalty_description_body10),
						DetailItem.Margins(bottom = R.dimen.padding_24dp)
					),
					DetailItem.DescriptionItem(
						DetailItem.Text(R.string.loyalty_description_title6,
							DetailItem.TextStyle(R.style.BaseText_Body1_Bold_Oneline)),
						DetailItem.Margins(bottom = R.dimen.margin_8dp)
					),
					DetailItem.TitledDescriptionItem(
						DetailItem.Text(R.string.loyalty_description_title9,
							DetailItem.TextStyle(R.style.BaseText_Body1_Bold)),
						DetailItem.Text(R.string.loyalty_description_body7),
						DetailItem.Margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.TitledDescriptionItem(
						DetailItem.Text(R.string.loyalty_description_title12,
							DetailItem.TextStyle(R.style.BaseText_Body1_Bold)),
						DetailItem.Text(R.string.loyalty_description_body11),
						DetailItem.Margins(R.dimen.margin_8dp, bottom = R.dimen.padding_24dp)
					)
				)
				// Assigning items on a ListDelegationAdapter does not refresh the list by itself,
				// so without this call a reused adapter would keep showing stale rows.
				notifyDataSetChanged()
			}
		}
	}

	// ------ Other
	override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
		// The up button dispatches the Ready state and returns the result of dispatchEvent. Other
		// items return false so other handlers can still process them.
		android.R.id.home -> dispatchEvent(DetailSection.DetailState.Ready)
		else -> false
	}
}
