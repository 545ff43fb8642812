/*
 * Drives a notification-preferences screen whose five switches feed a view model through
 * handleEvent. The view model comes from Koin with the fragment arguments. Its events and state
 * are observed once the view exists, and a first CloseClick is sent at that point. Any switch
 * change rebuilds a full NotificationsState from all five switches. The email and SMS switches can
 * also open an apply dialog through SwitchTouchListener. The dialog's result returns through an
 * activity-scoped BundleViewModel, observed from onCreate, and becomes BackClick or DismissClick.
 */
package ru.pelvelor.eldo.presentation.profile.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.mapping.nonNull
import app.mvi.input.BundleViewModel
import app.profile.notifications.NotificationsViewModel2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.exceptions.notifications.GetUserChannelsException
import ru.pelvelor.eldo.domain.exceptions.notifications.SetUserChannelsException
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.extension.showSnackBar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.profile.notifications.viewmodel.NotificationsViewModel
import ru.pelvelor.eldo.presentation.widgets.SafeSwitch
import unnamed.NotificationsObserver

class NotificationsFragment : BaseFragment<NotificationsViewModel2.Action, NotificationsViewModel2>(), CompoundButton.OnCheckedChangeListener {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun findCachedView(id: Int): View = requireView().findViewById(id)


    /**
     * Koin resolves a NotificationsViewModel with this fragment's arguments as its parameter, and
     * the fragment exposes it as NotificationsViewModel2.
     */
    override val viewModel: NotificationsViewModel2 by viewModel<NotificationsViewModel> { parametersOf(arguments) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on options-menu callbacks, which onOptionsItemSelected relies on.
        setHasOptionsMenu(true)

        // Reacts to the apply result shared through the activity and removes it from the shared bundle
        val emailResultViewModel by activityViewModels<BundleViewModel>()
        // Every activityViewModels<BundleViewModel> delegate in onCreate resolves to the same
        // activity-scoped instance, so both observers watch one bundle. A Boolean under the email
        // key sends BackClick. The key is then removed and the bundle pushed back, even when the
        // key was absent.
        emailResultViewModel.getData().observe(this, Observer { data ->
            if (data.get("key_email_notifications_apply") is Boolean) handleEvent(NotificationsViewModel2.Action.BackClick.INSTANCE)

            val resultViewModel by activityViewModels<BundleViewModel>()
            resultViewModel.getData().value?.let {
                it.remove("key_email_notifications_apply")
                resultViewModel.push(it)
            }
        })
        val smsResultViewModel by activityViewModels<BundleViewModel>()
        // Same pattern for the SMS key, which maps to DismissClick. Each observer removes only its
        // own key, so the other key's value stays in the bundle.
        smsResultViewModel.getData().observe(this, Observer { data ->
            if (data.get("key_sms_notifications_apply") is Boolean) handleEvent(NotificationsViewModel2.Action.DismissClick.INSTANCE)

            val resultViewModel by activityViewModels<BundleViewModel>()
            resultViewModel.getData().value?.let {
                it.remove("key_sms_notifications_apply")
                resultViewModel.push(it)
            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setupBaseToolbar(requireActivity())

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        viewModel.events.nonNull().observe(viewLifecycleOwner, NotificationsObserver(0, this))
        viewModel.state.nonNull().observe(viewLifecycleOwner, NotificationsObserver(1, this))

        // All five switches share this fragment as their listener, and onCheckedChanged does not
        // look at which one fired.
        requireView().findViewById<SafeSwitch>(R.id.switchEmail).setOnCheckedChangeListener(this)
        requireView().findViewById<SafeSwitch>(R.id.switchSms).setOnCheckedChangeListener(this)
        requireView().findViewById<SafeSwitch>(R.id.switchCall).setOnCheckedChangeListener(this)
        requireView().findViewById<SafeSwitch>(R.id.switchPushPromo).setOnCheckedChangeListener(this)
        requireView().findViewById<SafeSwitch>(R.id.switchPushBonus).setOnCheckedChangeListener(this)

        // Only email and SMS get touch listeners, and their indexes 0 and 1 must match the
        // branches in SwitchTouchListener.
        requireView().findViewById<SafeSwitch>(R.id.switchEmail).setOnTouchListener(SwitchTouchListener(0, this))
        requireView().findViewById<SafeSwitch>(R.id.switchSms).setOnTouchListener(SwitchTouchListener(1, this))

        requireView().findViewById<AppCompatButton>(R.id.retryButton).setOnClickListener {
            handleEvent(NotificationsViewModel2.Action.CloseClick.INSTANCE)
        }

        // The screen's first action is CloseClick, the same action the retry button sends.
        handleEvent(NotificationsViewModel2.Action.CloseClick.INSTANCE)
    }

    /**
     * buttonView and isChecked go unused because every switch is read back, so one toggle sends
     * the whole set. For example, turning SMS on while only email was on sends
     * NotificationsState(true, true, false, false, false) with false as the second argument.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val emailNotifications = requireView().findViewById<SafeSwitch>(R.id.switchEmail).isChecked
        val smsNotifications = requireView().findViewById<SafeSwitch>(R.id.switchSms).isChecked
        val callNotifications = requireView().findViewById<SafeSwitch>(R.id.switchCall).isChecked
        val pushPromoNotifications = requireView().findViewById<SafeSwitch>(R.id.switchPushPromo).isChecked
        val pushBonusNotifications = requireView().findViewById<SafeSwitch>(R.id.switchPushBonus).isChecked

        handleEvent(
                NotificationsViewModel2.Action.StateChanged(
                        NotificationsViewModel2.NotificationsState(
                                emailNotifications,
                                smsNotifications,
                                callNotifications,
                                pushPromoNotifications,
                                pushBonusNotifications
                        ),
                        false
                )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button maps to ApplyClick. Whatever handleEvent returns is reported
            // as whether the item was handled.
            android.R.id.home -> handleEvent(NotificationsViewModel2.Action.ApplyClick.INSTANCE)
            else -> false
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    /**
     * A SetUserChannelsException shows a snackbar whose close action does nothing more. A
     * GetUserChannelsException is dropped here, and any other error goes to BaseFragment.
     */
    override fun showError(ex: Throwable) {
        when (ex) {
            is SetUserChannelsException -> showSnackBar(getString(R.string.notifications_error_set_state)) {
                it.setAction(R.string.action_close) {
                    // no-op
                }
            }
            is GetUserChannelsException -> {
            }
            else -> super.showError(ex)
        }
    }

    companion object {
        /** The screen's request code; the observers read it while binding. */
        const val screenCode = 0
    }
}
