/*
 * Shows a static bonuses-description bottom sheet. It inflates a fixed layout without attaching it
 * to the container and is paired with the shared EmptyViewModel object, and its post-resume hook
 * does nothing.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presentation.empty.EmptyViewModel
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment

internal class BonusesDescriptionBottomSheetFragment : BaseBottomSheetDialogFragment<Unit, EmptyViewModel>() {

    override val viewModel by lazy { EmptyViewModel }
    override fun onAfterResume() { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bottom_bonuses_description, container, false)
    }


    override fun onResume() {
        super.onResume()
    }
}
