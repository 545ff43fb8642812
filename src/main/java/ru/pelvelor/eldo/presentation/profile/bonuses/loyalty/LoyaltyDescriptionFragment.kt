/*
 * Builds a loyalty programme description screen from a fixed list of image and text items shown in
 * a RecyclerView, plus a toolbar whose up button reports a state to the view model. The view model
 * is resolved through Koin from the fragment arguments. A single adapter, created lazily and kept
 * by the fragment, is attached to the list each time the view is created and detached when the
 * view is destroyed. Item content comes only from string, style, color and dimension resources, so
 * nothing is loaded at runtime.
 */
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
import app.mapping.toSavedStateHandle
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment

/**
 * Static content screen: the item list does not depend on the view model, which is only used when
 * the up button sends DetailSection.DetailState.Ready through handleEvent from BaseFragment.
 */
class LoyaltyDescriptionFragment : BaseFragment<DetailSection.DetailState, DetailSection>() {
	// ------ Properties
	override val viewModel: DetailSection by viewModel<NavigationViewModel> {
		// Koin hands the fragment's arguments Bundle, which may be null, to the view model factory
		// as its parameter; the instance is built as NavigationViewModel but used only through the
		// DetailSection type.
		parametersOf(arguments)
	}

	/**
	 * Being a lazy property of the fragment, the adapter is built on first use in onViewCreated
	 * and then outlives view recreation, for example when the fragment returns from the back
	 * stack, so the same instance is reattached.
	 */
	private val adapter: ListDelegationAdapter<List<DetailItem>> by lazy {
		// Each DetailItem is drawn by whichever of these three delegates accepts its type (image,
		// plain description or titled description).
		ListDelegationAdapter(
			loyaltyCardImageDelegate(),
			loyaltyDescriptionDelegate(),
			loyaltyTitledDescriptionDelegate()
		)
	}

	// ------ Lifecycle
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without this call the fragment does not receive onOptionsItemSelected, so the toolbar
		// home press below would never reach handleEvent.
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
		// Detaching the adapter is needed because it outlives the view; otherwise the adapter
		// would keep a reference to the destroyed RecyclerView. The view is still available here,
		// so requireView does not throw.
		requireView().findViewById<RecyclerView>(R.id.recycler).adapter = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The toolbar is wired to the host activity, which is how the home item press gets routed
		// to onOptionsItemSelected.
		requireView().findViewById<Toolbar>(R.id.toolbar).setupBaseToolbar(requireActivity())
		requireView().findViewById<RecyclerView>(R.id.recycler).apply {
			adapter = this@LoyaltyDescriptionFragment.adapter.apply {
				// List order is screen order. The first block, up to the item with
				// loyalty_description_body6 repeated, sets an elBackground background on its text
				// styles; the block starting with loyalty_description_eldoradost_plus uses default
				// backgrounds. Several title and body strings, such as title1, title4, title6,
				// body4, body5 and body7, appear in both blocks. In the body8 item, text also gets
				// a bold StyleSpan and the extra resource loyalty_description_body8_highlight.
				items = listOf(
					DetailItem.ImageItem(R.drawable.eldocard_new),
					DetailItem.DescriptionItem(
						text(R.string.loyalty_description_body1),
						margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.DescriptionItem(
						text(R.string.loyalty_description_body2),
						margins(bottom = R.dimen.padding_24dp)
					),
					DetailItem.TitledDescriptionItem(
						text(R.string.loyalty_description_eldoradost,
							textStyle(textAppearance = R.style.BaseText_H2, background = R.color.elBackground)),
						text(R.string.loyalty_description_body3,
							textStyle(textColor = R.color.secondaryText, background = R.color.elBackground)),
						margins(R.dimen.margin_8dp, R.dimen.padding_16dp, R.dimen.padding_24dp)
					),
					DetailItem.DescriptionItem(
						text(R.string.loyalty_description_title1,
							textStyle(R.style.BaseText_Body1_Bold_Oneline, background = R.color.elBackground)),
						margins(bottom = R.dimen.margin_8dp)
					),
					DetailItem.TitledDescriptionItem(
						text(R.string.loyalty_description_title2,
							textStyle(R.style.BaseText_Body1_Bold, background = R.color.elBackground)),
						text(R.string.loyalty_description_body4,
							textStyle(background = R.color.elBackground)),
						margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.TitledDescriptionItem(
						text(R.string.loyalty_description_title3,
							textStyle(R.style.BaseText_Body1_Bold, background = R.color.elBackground)),
						text(R.string.loyalty_description_body5,
							textStyle(background = R.color.elBackground)),
						margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.TitledDescriptionItem(
						text(R.string.loyalty_description_title4,
							textStyle(R.style.BaseText_Body1_Bold, background = R.color.elBackground)),
						text(R.string.loyalty_description_body6,
							textStyle(background = R.color.elBackground)),
						margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.TitledDescriptionItem(
						text(R.string.loyalty_description_title5,
							textStyle(R.style.BaseText_Body1_Bold, background = R.color.elBackground)),
						text(R.string.loyalty_description_body7,
							textStyle(background = R.color.elBackground)),
						margins(bottom = R.dimen.padding_24dp)
					),
					DetailItem.DescriptionItem(
						text(R.string.loyalty_description_title6,
							textStyle(R.style.BaseText_Body1_Bold_Oneline, background = R.color.elBackground)),
						margins(bottom = R.dimen.margin_8dp)
					),
					DetailItem.TitledDescriptionItem(
						text(R.string.loyalty_description_title4,
							textStyle(R.style.BaseText_Body1_Bold, background = R.color.elBackground)),
						text(R.string.loyalty_description_body6,
							textStyle(background = R.color.elBackground)),
						margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.TitledDescriptionItem(
						text(R.string.loyalty_description_eldoradost_plus, textStyle(textAppearance = R.style.BaseText_H2)),
						text(R.string.loyalty_description_body8,
							textStyle(textColor = R.color.secondaryText,
							span = StyleSpan(Typeface.BOLD)),
							R.string.loyalty_description_body8_highlight),
						margins(R.dimen.margin_8dp, R.dimen.padding_24dp, R.dimen.padding_24dp)
					),
					DetailItem.DescriptionItem(
						text(R.string.loyalty_description_title1,
							textStyle(R.style.BaseText_Body1_Bold_Oneline)),
						margins(bottom = R.dimen.margin_8dp)
					),
					DetailItem.TitledDescriptionItem(
						text(R.string.loyalty_description_title7,
							textStyle(R.style.BaseText_Body1_Bold)),
						text(R.string.loyalty_description_body4),
						margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.TitledDescriptionItem(
						text(R.string.loyalty_description_title8,
							textStyle(R.style.BaseText_Body1_Bold)),
						text(R.string.loyalty_description_body5),
						margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.TitledDescriptionItem(
						text(R.string.loyalty_description_title10,
							textStyle(R.style.BaseText_Body1_Bold)),
						text(R.string.loyalty_description_body9),
						margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.TitledDescriptionItem(
						text(R.string.loyalty_description_title11,
							textStyle(R.style.BaseText_Body1_Bold)),
						text(R.string.loyalty_description_body10),
						margins(bottom = R.dimen.padding_24dp)
					),
					DetailItem.DescriptionItem(
						text(R.string.loyalty_description_title6,
							textStyle(R.style.BaseText_Body1_Bold_Oneline)),
						margins(bottom = R.dimen.margin_8dp)
					),
					DetailItem.TitledDescriptionItem(
						text(R.string.loyalty_description_title9,
							textStyle(R.style.BaseText_Body1_Bold)),
						text(R.string.loyalty_description_body7),
						margins(bottom = R.dimen.padding_16dp)
					),
					DetailItem.TitledDescriptionItem(
						text(R.string.loyalty_description_title12,
							textStyle(R.style.BaseText_Body1_Bold)),
						text(R.string.loyalty_description_body11),
						margins(R.dimen.margin_8dp, bottom = R.dimen.padding_24dp)
					)
				)
				// Assigning items on a ListDelegationAdapter only replaces the list, so this call
				// is what makes the RecyclerView bind the new items.
				notifyDataSetChanged()
			}
		}
	}

	// ------ Other
	override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
		// The up button sends the Ready state and returns the result of handleEvent. Other
		// items return false so other handlers can still process them.
		android.R.id.home -> handleEvent(DetailSection.DetailState.Ready.INSTANCE)
		else -> false
	}
}
