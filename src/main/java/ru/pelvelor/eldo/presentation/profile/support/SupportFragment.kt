/*
 * Shows the support screen with call, e-mail and chat actions and turns each tap into a
 * ContactActionEvent passed to handleEvent. The view model answers with ContactCommand values on
 * presenterEvents, which the fragment observes to dial a number or start an e-mail app. If no
 * e-mail app can be started, it copies the address and shows a snackbar instead. The toolbar home
 * button is routed as an event too, so the view model decides the back navigation.
 */
package ru.pelvelor.eldo.presentation.profile.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import app.mapping.copyToClipboard
import app.mapping.dialPhoneNumber
import app.mapping.getAndroidId
import app.ui.contact.action.ContactAction

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.extension.showSnackBar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.profile.support.viewmodel.SupportViewModel

class SupportFragment :
    BaseFragment<ContactAction.ContactActionEvent, ContactAction>() {

    companion object {
        private const val defaultState = 0
    }

    /**
     * Koin builds a SupportViewModel with the fragment arguments as its parameters, and the
     * fragment uses it only through the ContactAction interface.
     */
    override val viewModel: ContactAction by viewModel<SupportViewModel> { parametersOf(arguments) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onOptionsItemSelected is not called for the toolbar home item handled
        // below.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_support, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setupBaseToolbar(requireActivity())

        // Observing with viewLifecycleOwner handles commands only while this view exists, so
        // requireContext and getString inside the handler have a live fragment.
        viewModel.presenterEvents.observe(viewLifecycleOwner) { command ->
            when (command) {
                is ContactAction.ContactCommand.DialPhoneNumber -> {
                    dialPhoneNumber(requireContext(), command.phoneNumber)
                }
                is ContactAction.ContactCommand.OpenEmailClient -> {
                    val emailAddress = command.emailAddress
                    val regionId = command.regionId
                    // Fills the body format resource with the Android ID, a fixed literal, the OS
                    // title and the region id carried by the command.
                    val stub = getString(R.string.support_email_body,
                        getAndroidId(requireContext()), "1.1.4",
                        getString(R.string.os_title), regionId)
                    // True only when the address is non-null and startActivity did not throw. A
                    // null address skips the launch entirely. If no app handles the mailto intent,
                    // startActivity throws and runCatching reports failure, so both cases reach
                    // the fallback.
                    val emailClientAvailableOrSnackBarShown =
                        emailAddress != null && runCatching {
                            requireContext().startActivity(
                                Intent(
                                    Intent.ACTION_SENDTO,
                                    Uri.parse("mailto:$emailAddress?body=${Uri.encode(stub)}")
                                )
                            )
                        }.isSuccess

                    // No e-mail client: copy the address and tell the user
                    if (!emailClientAvailableOrSnackBarShown) {
                        copyToClipboard(requireContext(), emailAddress)
                        val message = getString(R.string.support_action_email_client_absent)
                        showSnackBar(message) { snackBar ->
                            snackBar.setAction(R.string.action_close) { }
                        }
                    }
                }
            }
        }

        // actionCall sends ChatClosed, which the view model answers with a DialPhoneNumber
        // command.
        view.findViewById<TextView>(R.id.actionCall).setOnClickListener {
            handleEvent(ContactAction.ContactActionEvent.ChatClosed.INSTANCE)
        }

        // ChatUnavailable makes the view model look up the region before it sends OpenEmailClient.
        view.findViewById<TextView>(R.id.actionEmail).setOnClickListener {
            handleEvent(ContactAction.ContactActionEvent.ChatUnavailable.INSTANCE)
        }

        // The OS title and Android ID are read at click time and carried in the event to the chat
        // info lookup.
        view.findViewById<TextView>(R.id.actionChat).setOnClickListener {
            val os = requireContext().getString(R.string.os_title)
            val deviceId = getAndroidId(requireContext())
            handleEvent(ContactAction.ContactActionEvent.ChatClicked(os, deviceId))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Boolean from handleEvent is returned as the consumed flag. ChatOpened makes the
            // view model post a back route.
            android.R.id.home -> handleEvent(ContactAction.ContactActionEvent.ChatOpened.INSTANCE)
            else -> false
        }
    }
}
