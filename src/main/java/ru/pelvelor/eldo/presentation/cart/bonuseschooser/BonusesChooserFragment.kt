/*
 * Screen with a single number field for bonuses, prefilled from the promo's maxBonusDiscount. Each
 * edit that parses as an Int is sent to the ViewModel as BonusesChanged. The keyboard's done
 * action and the apply button both send ApplyClicked, and the toolbar's close icon sends
 * Action.Empty. The ViewModel comes lazily from Koin, built with the fragment's arguments. The
 * ViewModel's presenterEvents and bonuses streams are handled by BonusesChooserObserver instances
 * bound to the view lifecycle.
 */
package ru.pelvelor.eldo.presentation.cart.bonuseschooser

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.mapping.toSavedStateHandle
import app.shop.client.mapping.getEmoji
import app.mapping.nonNull
import app.cart.bonuses.args.BonusesChooserFragmentArgs
import app.cart.bonuses.chooser.BonusesChooserContract
import app.cart.bonuses.chooser.BonusesChooserContract.Action
import app.compare.softinput.SoftInputMode
import app.profile.orders.items.KeyboardUtils
import kotlinx.android.synthetic.main.fragment_bonuses_chooser.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.extension.setAutoClearError
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.cart.bonuseschooser.viewmodel.BonusesChooserViewModel
import unnamed.BonusesChooserObserver

class BonusesChooserFragment : BaseFragment<Action, BonusesChooserContract>() {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)

    /**
     * Always returns the AdjustPanMode instance held in screen.
     */
    override val analyticsTracker: SoftInputMode
        get() = screen

    private val navArgs: BonusesChooserFragmentArgs by navArgs()

    /**
     * The first read creates the ViewModel through viewModelLazy, which happens in onViewCreated.
     */
    override val viewModel: BonusesChooserContract
        get() = viewModelLazy.value

// --------------------------------------------------------------------------------------------------
    // Lifecycle start
    // --------------------------------------------------------------------------------------------------

    /**
     * Метод жизненного цикла фрагмента.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onOptionsItemSelected is not called for the toolbar's home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bonuses_chooser, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setupBaseToolbar(requireActivity()) {
            // The action bar may be null, in which case the close icon is simply not set.
            it?.run {
                setHomeAsUpIndicator(R.drawable.ic_dialog_close)
            }
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not stacked when the view is recreated.
        viewModel.presenterEvents.observe(viewLifecycleOwner, BonusesChooserObserver(0, this))

        viewModel.bonuses.nonNull()
            .observe(viewLifecycleOwner, BonusesChooserObserver<Int>(1, this))

        bonusesSubtitle.text =
            getString(R.string.cart_bonuses_subtitle, requireContext().resources.getEmoji(R.integer.compare_empty_emoji_code))

        bonusesInputLayout.setAutoClearError(bonuses)

        val bonusesEditText = bonuses

        // When promoProperties or maxBonusDiscount is null, the field keeps its layout text.
        val maxBonuses = navArgs.promo.promoProperties?.maxBonusDiscount
        // The value is written as whole-number text via toInt(). This prefill runs before the
        // TextWatcher below is attached.
        maxBonuses?.let { KeyboardUtils.setText(bonusesEditText, it.toInt().toString()) }
        KeyboardUtils.setOnDoneAction(bonusesEditText) { submitBonuses(this@BonusesChooserFragment) }
        bonusesEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            override fun afterTextChanged(editable: Editable?) {
                // Only text that parses as an Int is reported. Empty text, non-digits, or a value
                // beyond Int range such as "3000000000" sends nothing, and a null editable becomes
                // the text "null", which also sends nothing.
                editable.toString().toIntOrNull()?.let { updatedValue ->
                    handleEvent(Action.BonusesChanged(updatedValue))
                }
            }
        })

        applyBonuses.setOnClickListener { submitBonuses(this) }
    }

    override fun onPause() {
        super.onPause()
        closeKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

// --------------------------------------------------------------------------------------------------
    // Actions
    // --------------------------------------------------------------------------------------------------

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The result of handleEvent is returned as "handled". Other items return false so they
            // can be handled elsewhere.
            android.R.id.home -> handleEvent(Action.Empty)
            else -> false
        }
    }

// --------------------------------------------------------------------------------------------------
    // Data
    // --------------------------------------------------------------------------------------------------

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /**
         * Shared by the done action and the apply button. Unlike the watcher, it always sends an
         * event, with null when the text is not a valid Int, for example when the field is empty.
         */
        private fun submitBonuses(fragment: BonusesChooserFragment) {
            with(fragment) {
                val inputText: String = bonuses.text.toString()
                handleEvent(Action.ApplyClicked(inputText.toIntOrNull()))
            }
        }
    }

    private val screen: SoftInputMode = SoftInputMode.AdjustPanMode.INSTANCE

    /**
     * Koin creates the ViewModel on first access and passes it the arguments Bundle, which may be
     * null.
     */
    private val viewModelLazy: Lazy<BonusesChooserContract> = viewModel<BonusesChooserViewModel>() {
        parametersOf(
            arguments
        )
    }
}
