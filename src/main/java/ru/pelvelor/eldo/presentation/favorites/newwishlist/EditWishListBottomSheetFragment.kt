/*
 * One bottom sheet serves both to create and to rename a wish list. A non-zero wishListId argument
 * switches the heading, the button text and the event sent. The typed name goes to
 * EditWishListViewModel as CreateNewWishList or EditWishList. Errors arrive on errors and are
 * shown under the input, a finished create or rename arrives on presenterEvents and is posted back
 * as a result, and title fills the field. Click listeners are set in onViewCreated and observers
 * in onActivityCreated.
 */
package ru.pelvelor.eldo.presentation.favorites.newwishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.exceptions.favorites.AlreadyExistsException
import ru.pelvelor.eldo.domain.exceptions.favorites.EmptyNameException
import app.mapping.nonNull
import app.favorites.edit.args.EditWishListBottomSheetFragmentArgs
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.extension.setAutoClearError
import ru.pelvelor.eldo.extension.setErrorText
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import p1.b.a.g.j.g.editwishlist.EditWishListContract
import ru.pelvelor.eldo.presentation.favorites.newwishlist.viewmodel.EditWishListViewModel

internal class EditWishListBottomSheetFragment :
    BaseBottomSheetDialogFragment<EditWishListContract.Action, EditWishListContract>() {

    /**
     * Koin gets the fragment's arguments bundle, so the view model sees the same wishListId as
     * argsLazy below.
     */
    private val viewModelLazy: EditWishListContract by viewModel<EditWishListViewModel> {
        parametersOf(requireArguments())
    }

    private val argsLazy: EditWishListBottomSheetFragmentArgs by lazy {
        EditWishListBottomSheetFragmentArgs.fromBundle(requireArguments())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView()
            .findViewById<TextInputLayout>(
                R.id.newWishListNameInputLayout
            )
            .setAutoClearError(
                requireView()
                    .findViewById<TextInputEditText>(
                        R.id.newWishListName
                    )
            )

        // Zero marks create mode. For example, a wishListId of 42 shows the edit heading and
        // rename button and sends EditWishList, while 0 keeps the layout's own texts and sends
        // CreateNewWishList.
        if (argsLazy.wishListId != LONG_DEFAULT_ZERO_VALUE) {
            requireView().findViewById<TextView>(R.id.newWishListTitle)
                .text = getString(R.string.edit_list)

            requireView().findViewById<AppCompatButton>(R.id.createWishListButton)
                .text = getString(R.string.rename)

            requireView().findViewById<AppCompatButton>(R.id.createWishListButton)
                .setOnClickListener {
                    // The text is read at click time with no trimming or empty check; an empty
                    // name is left to the view model, which can report it as EmptyNameException.
                    requireView().findViewById<TextInputEditText>(
                        R.id.newWishListName
                    ).text.toString().let { string ->
                        viewModel.handleEvent(EditWishListContract.Action.EditWishList(string))
                    }
                }
        } else {
            requireView().findViewById<AppCompatButton>(R.id.createWishListButton)
                .setOnClickListener {
                    requireView().findViewById<TextInputEditText>(
                        R.id.newWishListName
                    ).text.toString().let { string ->
                        viewModel.handleEvent(EditWishListContract.Action.CreateNewWishList(string))
                    }
                }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only the two name exceptions get a message; any other error type is ignored by this
        // observer.
        viewModelLazy.errors.observe(this, Observer {
            when (it) {
                is EmptyNameException -> {
                    requireView().findViewById<TextInputLayout>(R.id.newWishListNameInputLayout)
                        .setErrorText(getString(R.string.wishlist_empty_name))
                }
                is AlreadyExistsException -> {
                    requireView().findViewById<TextInputLayout>(R.id.newWishListNameInputLayout)
                        .setErrorText(getString(R.string.wishlist_already_exists))
                }
            }
        })

        viewModelLazy.presenterEvents.observe(this, Observer {
            when (it) {
                is EditWishListContract.Result.CloseWithResult -> {
                    // The Triple is ordered title, id, productId under the key
                    // "new_wish_list_title", so the receiver must read that key and that order.
                    postResult(
                        "new_wish_list_title",
                        Triple(it.newWishListTitle, it.newWishListId, it.productId)
                    )
                }
            }
        })

        // nonNull skips null titles; each value that does arrive replaces whatever the user has
        // typed.
        viewModelLazy.title.nonNull().observe(this, Observer {
            requireView()
                .findViewById<TextInputEditText>(R.id.newWishListName).setText(it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_bottom_edit_wish_list, container, false)

    /**
     * Gives the base class the same lazily built view model that the observers use.
     */
    override val viewModel: EditWishListContract get() = viewModelLazy

    companion object {
        /**
         * Sentinel wishListId that selects create mode over rename mode.
         */
        private const val LONG_DEFAULT_ZERO_VALUE = 0L
    }

}
