/*
 * Shows a bottom sheet of wish lists and forwards user choices to a view model that Koin builds
 * from the fragment arguments. Row clicks become MoveToAnotherWishList actions and the button
 * sends Dismiss. Observers set up in onCreate load the rows and post a CloseWithResult effect as a
 * fragment result.
 */
package ru.pelvelor.eldo.presentation.favorites.editwishlistitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import app.mapping.nonNull
import app.favorites.edit.collector.EditWishListContract
import app.compare.paging.DividerItemDecoration
import app.compare.paging.DividerItemDecoration as DividerDecoration
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import ru.pelvelor.eldo.presentation.favorites.editwishlistitem.viewmodel.EditWishListItemViewModel

/**
 * Bottom sheet viewer for edit wishlist item
 */
internal class EditWishListItemBottomSheetFragment :
    BaseBottomSheetDialogFragment<EditWishListContract.Action, EditWishListContract>() {

    /**
     * The view model is exposed only through the EditWishListContract interface.
     */
    override val viewModel: EditWishListContract by viewModel<EditWishListItemViewModel> {
        parametersOf(arguments)
    }

    /**
     * Created lazily, so one adapter lasts for the whole fragment and is reattached each time the
     * view is recreated.
     */
    private val adapter by lazy {
        ListDelegationAdapter<List<Any>>(
            itemDelegateAdapter {
                viewModel.handleEvent(
                    EditWishListContract.Action.MoveToAnotherWishList(
                        it.wishListId,
                        it.title
                    )
                )
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bottom_edit_wish_list_item, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so detaching it releases the old RecyclerView's link to
        // it.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        with(requireView().findViewById<RecyclerView>(R.id.recyclerView)) {
            // Each view creation adds a new divider to a new RecyclerView, so dividers do not
            // build up.
            addItemDecoration(DividerDecoration(requireContext(), R.dimen.margin_16dp))
            adapter = this@EditWishListItemBottomSheetFragment.adapter
        }
        requireView().findViewById<AppCompatButton>(R.id.createNewWishListButton).setOnClickListener {
            viewModel.handleEvent(EditWishListContract.Action.Dismiss)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This observer uses the fragment's lifecycle, not the view's, so effects are still
        // received while no view exists. Only CloseWithResult is handled.
        viewModel.presenterEvents.observe(this, {
            when (it) {
                is EditWishListContract.Effect.CloseWithResult -> {
                    // Listeners read this result under the new_wish_list_title key as (title, wish
                    // list id, product id).
                    postResult(
                        "new_wish_list_title",
                        Triple(it.newWishListTitle, it.newWishListId, it.productId)
                    )
                }
            }
        })

        with(viewModel.items.nonNull()) {
            observe(this@EditWishListItemBottomSheetFragment, {
                with(adapter) {
                    // Each emission replaces the whole list and redraws every row, with no
                    // diffing.
                    items = it
                    notifyDataSetChanged()
                }
            })
        }
    }

    companion object
}
