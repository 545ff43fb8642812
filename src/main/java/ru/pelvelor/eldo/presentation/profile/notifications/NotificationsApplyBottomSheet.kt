/*
 * Shows a bottom-sheet confirmation whose text and result key depend on the notification channel,
 * email or SMS, passed in navigation arguments. onCreateView inflates the layout. onViewCreated
 * then reads the channel, sets the info text and wires both buttons.
 */
package ru.pelvelor.eldo.presentation.profile.notifications

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.navArgs
import app.presentation.empty.EmptyViewModel
import app.mvi.input.BundleViewModel
import app.profile.notifications.args.NotificationsApplyBottomSheetArgs
import kotlinx.android.parcel.Parcelize
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment

internal class NotificationsApplyBottomSheet :
    BaseBottomSheetDialogFragment<Unit, EmptyViewModel>() {

    override val viewModel: EmptyViewModel by lazy { EmptyViewModel }

    private val args: NotificationsApplyBottomSheetArgs by navArgs()

    /**
     * Lazy, so the arguments are first read in onViewCreated, when the fragment's arguments are
     * already attached.
     */
    private val notificationsType by lazy { args.notificationsType }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val notificationsInfo = requireView().findViewById<TextView>(R.id.notificationsInfo)

        // The when is an expression over a sealed class, so adding a new channel stops compilation
        // here and in the click handler until both mappings cover it.
        val infoRes = when(notificationsType) {
            is NotificationsType.EmailNotifications -> R.string.notifications_email_notifications_info
            is NotificationsType.SmsNotifications -> R.string.notifications_sms_notifications_info
        }

        notificationsInfo.text = getString(infoRes)

        // Declining only closes the sheet, so nothing is posted, rather than a false result.
        requireView().findViewById<AppCompatButton>(R.id.notSure).setOnClickListener {
            dismiss()
        }

        requireView()
            .findViewById<AppCompatButton>(R.id.sure)
            .setOnClickListener {
                // Separate keys keep email and SMS confirmations apart, and each must match the
                // key its receiver reads.
                val key = when (notificationsType) {
                    is NotificationsType.EmailNotifications -> "key_email_notifications_apply"
                    is NotificationsType.SmsNotifications -> "key_sms_notifications_apply"
                }
                // Hands the confirmation to the activity-scoped shared view model
                postResult(key, true)
                dismiss()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the view itself.
        return inflater.inflate(R.layout.dialog_notifications_apply, container, false)
    }

    /**
     * Subtypes are parcelized objects, since each channel carries no data of its own.
     */
    sealed class NotificationsType : Parcelable {
        @Parcelize
        object EmailNotifications : NotificationsType()

        @Parcelize
        object SmsNotifications : NotificationsType()
    }
}
