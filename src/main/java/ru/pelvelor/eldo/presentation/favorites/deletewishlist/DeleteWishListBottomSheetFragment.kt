/*
 * Shows a bottom sheet for deleting a wish list. The fragment inflates its layout, and a tap on
 * its one button sends an event to a view model that Koin creates with the fragment's arguments.
 * Which list is deleted therefore depends only on those arguments.
 */
package ru.pelvelor.eldo.presentation.favorites.deletewishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.favorites.wishlist.state.FavoritesEffectContract
import app.favorites.wishlist.state.FavoritesEffectContract.FavoritesEffect
import kotlinx.android.synthetic.main.bottom_sheet_delete_wish_list.deleteWishListButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import ru.pelvelor.eldo.presentation.favorites.deletewishlist.viewmodel.DeleteWishListViewModel

/**
 * Диалог "Удалить список"
 */
internal class DeleteWishListBottomSheetFragment : BaseBottomSheetDialogFragment<FavoritesEffect, FavoritesEffectContract>() {

    /**
     * The fragment's arguments are passed as Koin parameters when the view model is created; the
     * view model later reads the list id and title from its saved state.
     */
    override val viewModel: FavoritesEffectContract by viewModel<DeleteWishListViewModel> { parametersOf(arguments) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_delete_wish_list, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FavoritesEffectNone is the only event that DeleteWishListViewModel.processEvent turns
        // into a delete; it ignores any other event.
        deleteWishListButton.setOnClickListener {
            viewModel.handleEvent(FavoritesEffect.FavoritesEffectNone.INSTANCE)
        }
    }
}
