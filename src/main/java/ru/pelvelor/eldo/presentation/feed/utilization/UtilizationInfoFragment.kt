/*
 * Shows the utilization info screen and turns its two clicks into intents for the view model,
 * whose effects come back through an observer. The view model is created by Koin with the
 * fragment's arguments, so requireArguments throws if the fragment is opened without a bundle. The
 * toolbar's navigation click sends the intent that the view model handles by going back. The rules
 * button sends the intent that makes it emit an open-PDF effect.
 */
package ru.pelvelor.eldo.presentation.feed.utilization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.base.presentation.MviViewModel2
import app.feed.utilization.UtilizationInfoObserver
import app.feed.utilization.state.UtilizationState
import app.shared.core.util.setupStatusBarWithColor
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.feed.utilization.viewmodel.UtilizationInfoViewModel

class UtilizationInfoFragment : BaseFragment<UtilizationState.UtilizationIntent, UtilizationState>() {

    override val viewModel: UtilizationState by viewModel<UtilizationInfoViewModel> {
        parametersOf(requireArguments())
    }

    companion object {
        /** The screen's default flags (read by UtilizationInfoObserver). */
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_utilization_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .also { toolbar ->
                toolbar.setupBaseToolbar(requireActivity())
                toolbar.setNavigationOnClickListener {
                    handleEvent(UtilizationState.UtilizationIntent.RetryIntent.instance)
                }
                // The title is cleared so the toolbar shows only navigation, and the status bar
                // takes the screen's background color.
                toolbar.title = ""
                (requireActivity() as AppCompatActivity).setupStatusBarWithColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.elBackground
                    )
                )
            }
        requireView().findViewById<AppCompatButton>(R.id.rules).setOnClickListener {
            handleEvent(UtilizationState.UtilizationIntent.CloseIntent.instance)
        }
        // Bound to viewLifecycleOwner, so effects stop with the view and a recreated view does not
        // stack a second observer.
        viewModel.presenterEvents.observe(
            viewLifecycleOwner,
            UtilizationInfoObserver(this)
        )
    }
}
