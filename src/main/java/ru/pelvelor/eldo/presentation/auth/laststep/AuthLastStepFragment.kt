/*
 * Shows the last sign-up screen with the email from the navigation arguments and a fixed bonus
 * count of 200. The close icon in the toolbar sends NextStepEvent and the start-shopping button
 * sends FinishEvent. Both go to a Koin-provided view model, and AuthLastStepObserver watches its
 * presenterEvents.
 */
package ru.pelvelor.eldo.presentation.auth.laststep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.auth.laststep.AuthLastStepObserver
import app.auth.laststep.AuthLastStepFragmentArgs
import app.auth.laststep.state.AuthLastStepContract
import app.auth.laststep.state.NavigationViewModel
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment

class AuthLastStepFragment:
	BaseFragment<AuthLastStepContract.AuthLastStepEvent, AuthLastStepContract>() {

	/**
	 * The view model is a NavigationViewModel built with the arguments Bundle and exposed only as
	 * the contract type.
	 */
	override val viewModel: AuthLastStepContract by viewModel<NavigationViewModel> { parametersOf(arguments) }
	/**
	 * The email is read from these typed navigation arguments.
	 */
	private val navArgs: AuthLastStepFragmentArgs by navArgs()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_auth_last_step, container, false)
		}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireView().findViewById<Toolbar>(R.id.toolbar).run {
			// The lambda's argument may be null, so the close icon is set only when the toolbar
			// helper passes one.
			setupBaseToolbar(requireActivity()) { it?.setHomeAsUpIndicator(R.drawable.ic_dialog_close) }
			setNavigationOnClickListener {
				// Tapping the close icon moves on with NextStepEvent rather than finishing.
				AuthLastStepContract.AuthLastStepEvent.NextStepEvent.Instance.let { event -> handleEvent(event) }
			}
			title = ""
		}
		viewModel.presenterEvents.observe(viewLifecycleOwner, AuthLastStepObserver(this))
		requireView().findViewById<TextView>(R.id.email).text = navArgs.email
		requireView().findViewById<TextView>(R.id.bonuses).text = "200"
		// The plural form is chosen for the same 200 that is set as text on the line above, so the
		// two values must change together.
		requireView().findViewById<TextView>(R.id.bonusesPostfix).text = resources.getQuantityString(R.plurals.bonuses_number, 200)
		requireView().findViewById<AppCompatButton>(R.id.startShopping).run {
			setOnClickListener {
				// FinishEvent is sent only from this button.
				AuthLastStepContract.AuthLastStepEvent.FinishEvent.Instance.let { event -> handleEvent(event) }
			}
		}

	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {
		const val DEFAULT_VALUE = 0
	}
}
