package ru.pelvelor.eldo.presentation.auth.main.emailreuired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.presentation.empty.EmptyViewModel
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment

internal class AuthViaEmailRequiredBottomSheet : BaseBottomSheetDialogFragment<Unit, EmptyViewModel>() {

    /**
     * No screen state is kept here, so the shared empty view model fills the base class
     * requirement.
     */
    override val viewModel: EmptyViewModel by lazy { EmptyViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_auth_via_email_required, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatButton>(R.id.arrangeLogin)
            .setOnClickListener {
                // Only the arrange-login button posts a result; closing the sheet any other way
                // sends nothing under this key.
                postResult("key_arrange_auth_via_email_required", true)
                dismiss()
            }
    }
}
