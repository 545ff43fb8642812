/*
 * Shows a bottom-sheet menu for one wish list and turns each of its three text rows into an event
 * for MenuWishListViewModel, which Koin builds from this fragment's arguments bundle. The view
 * model either navigates or posts MenuResultDone on presenterEvents, and this fragment answers
 * that result by opening a text share of the link in its arguments. Both the arguments and the
 * view model are resolved lazily, so the arguments bundle must be attached before either is first
 * touched.
 */
package ru.pelvelor.eldo.presentation.favorites.menuwishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.shareText
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import app.favorites.menu.action.MenuAction
import app.favorites.menu.args.MenuWishListBottomSheetFragmentArgs
import ru.pelvelor.eldo.presentation.favorites.menuwishlist.viewmodel.MenuWishListViewModel

internal class MenuWishListBottomSheetFragment :
    BaseBottomSheetDialogFragment<MenuAction.MenuActionBase, MenuAction>() {

    /**
     * Parsed once on first access; requireArguments throws if the fragment was created without a
     * bundle.
     */
    private val argsLazy: MenuWishListBottomSheetFragmentArgs by lazy {
        MenuWishListBottomSheetFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * The same bundle is handed to the view model, so both sides read the same wish list id, title
     * and link.
     */
    private val viewModelLazy: MenuAction by viewModel<MenuWishListViewModel> {
        parametersOf(requireArguments())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment itself is the lifecycle owner here, not the view lifecycle, so results keep
        // arriving while the fragment is alive.
        viewModelLazy.presenterEvents.observe(this, Observer {
            when (it) {
                is MenuAction.MenuResult.MenuResultDone -> {
                    // The share link comes from this fragment's arguments, not from the result,
                    // which carries no data.
                    shareText(
                        requireContext(),
                        getString(R.string.wishlist_menu_action_share),
                        argsLazy.shareLink
                    )
                }
            }
        })
    }

    override val viewModel: MenuAction get() = viewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_menu_wish_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row maps to a fixed event: the share row sends Delete, which the view model answers
        // with the share result, and the delete row sends Cancel, which opens the delete sheet.
        requireView().findViewById<TextView>(R.id.editWishListAction).setOnClickListener {
            viewModel.handleEvent(MenuAction.MenuActionBase.Edit.INSTANCE)
        }
        requireView().findViewById<TextView>(R.id.shareWishListAction).setOnClickListener {
            viewModel.handleEvent(MenuAction.MenuActionBase.Delete.INSTANCE)
        }
        requireView().findViewById<TextView>(R.id.deleteWishListAction).setOnClickListener {
            viewModel.handleEvent(MenuAction.MenuActionBase.Cancel.INSTANCE)
        }
    }

}
