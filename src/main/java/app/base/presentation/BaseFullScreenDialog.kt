/*
 * Base for full-screen dialog fragments. The dialog is built with the full-screen theme, and a
 * show listener styles it once it appears: it applies the elWhite colour through
 * setupNavigationBarWithColor and pads the toolbar for the window. onResume then calls
 * onAfterResume, an empty hook that subclasses may override.
 */
package app.base.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.mapping.applyToolbarTopPadding
import app.mapping.setupNavigationBarWithColor
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.BaseDialogFragment

internal abstract class BaseFullScreenDialog<TEvent, TViewModel : MviViewModel2<TEvent>> : BaseDialogFragment<TEvent, TViewModel>() {

    class DialogShowListener(
        val dialog: Dialog,
        val fragment: BaseFullScreenDialog<*, *>,
    ) : DialogInterface.OnShowListener {

        /**
         * Styling waits for the show callback, so it works on the dialog that onCreateDialog
         * built.
         */
        override fun onShow(di: DialogInterface) {
            with(fragment) {
                setupStatusBar()
                setupToolbar()
            }

        }
    }

    override fun setupStatusBar() {
        val dialog = requireDialog()
        val statusBarColor = ContextCompat.getColor(requireContext(), R.color.elWhite)
        dialog.setupNavigationBarWithColor(statusBarColor)
    }

    override fun setupToolbar() {
        // Does nothing when the view is not created or has no view with the toolbar id. Otherwise
        // the window is asserted non-null.
        view?.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            val dialog = requireDialog()
            val window = dialog.window!!
            toolbar.applyToolbarTopPadding(window)
        }
    }


    override fun getTheme(): Int {
        return R.style.AppTheme_FullScreenDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme that getTheme returns is also passed directly to the Dialog constructor.
        return Dialog(requireContext(), R.style.AppTheme_FullScreenDialog).also { dialog ->
            dialog.setOnShowListener(DialogShowListener(dialog, this))
        }
    }

    override fun onAfterResume() {

    }

    override fun onResume() {
        super.onResume()
        onAfterResume()
    }
}
