/*
 * Turns a release on an already-checked email or SMS switch into a request to show that channel's
 * apply dialog, so the switch does not handle the release itself.
 */
package ru.pelvelor.eldo.presentation.profile.notifications

import android.view.MotionEvent
import android.view.View
import app.profile.notifications.NotificationsViewModel2
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.widgets.SafeSwitch

class SwitchTouchListener(private val switchIndex: Int, private val fragment: NotificationsFragment) : View.OnTouchListener {

    /**
     * Returning true consumes the event, so the switch never sees that release and stays on. Down
     * and move events, and releases on an unchecked switch, return false and pass through to the
     * switch.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        var lastState = false

        // Indexes other than 0 and 1 throw NullPointerException.
        when (switchIndex) {
                0 -> {
                    lastState = event.action == MotionEvent.ACTION_UP && fragment.requireView().findViewById<SafeSwitch>(R.id.switchEmail).isChecked

                    if (lastState) fragment.handleEvent(
                            NotificationsViewModel2.Action.ShowNotificationsApplyDialog(
                                    NotificationsApplyBottomSheet.NotificationsType.EmailNotifications
                            )
                    )
                }
                1 -> {
                    lastState = event.action == MotionEvent.ACTION_UP && fragment.requireView().findViewById<SafeSwitch>(R.id.switchSms).isChecked

                    if (lastState) fragment.handleEvent(
                            NotificationsViewModel2.Action.ShowNotificationsApplyDialog(
                                    NotificationsApplyBottomSheet.NotificationsType.SmsNotifications
                            )
                    )
                }
                else -> throw NullPointerException()
        }

        return lastState
    }
}
