/*
 * Shows a logout confirmation bottom sheet. The sure button sends a Compare event and the notSure
 * button sends a Bonuses event, both through handleEvent. The view model is a LogoutViewModel that
 * Koin builds from the fragment's arguments. That view model runs the logout on Compare and posts
 * a back route on Bonuses.
 */
package ru.pelvelor.eldo.presentation.profile.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.profile.main.event.ProfileMainEvent
import kotlinx.android.synthetic.main.fragment_bottom_logout.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import ru.pelvelor.eldo.presentation.profile.logout.viewmodel.LogoutViewModel

internal class LogoutBottomSheetFragment :
    BaseBottomSheetDialogFragment<ProfileMainEvent.Event, ProfileMainEvent>() {

    /**
     * The property is typed as the ProfileMainEvent interface, although Koin creates a
     * LogoutViewModel and passes it the fragment's arguments as its parameter.
     */
    override val viewModel: ProfileMainEvent by viewModel<LogoutViewModel>() { parametersOf(arguments) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(ru.pelvelor.eldo.R.layout.fragment_bottom_logout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sure.setOnClickListener {
            handleEvent(ProfileMainEvent.Event.Compare.INSTANCE)
        }

        notSure.setOnClickListener {
            handleEvent(ProfileMainEvent.Event.Bonuses.INSTANCE)
        }
    }
}
