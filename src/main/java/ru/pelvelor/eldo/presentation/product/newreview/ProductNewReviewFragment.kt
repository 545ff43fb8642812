package ru.pelvelor.eldo.presentation.product.newreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.product.ProductReviewCreateResult
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.extension.makeScrollable
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.extension.setAutoClearError
import ru.pelvelor.eldo.extension.setErrorText
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.extension.showSnackBar
import app.mapping.nonNull
import ru.pelvelor.eldo.presentation.base.BaseFragment
import app.compare.softinput.SoftInputMode
import app.product.newreview.state.ProductNewReviewViewContract
import app.product.newreview.state.ProductNewReviewViewContract.ProductNewReviewViewEffect.CloseScreenEffect
import app.product.newreview.state.ProductNewReviewViewContract.ProductNewReviewViewEffect.ReviewSubmittedEffect
import app.product.newreview.state.ProductNewReviewViewContract.ProductNewReviewViewEffect.ValidationFailedEffect
import app.product.newreview.state.ProductNewReviewViewContract.ProductNewReviewViewEvent
import app.product.newreview.state.ProductNewReviewViewContract.ProductNewReviewViewEvent.EmailNotFocusedEvent
import app.product.newreview.state.ProductNewReviewViewContract.ProductNewReviewViewEvent.NavigateBackEvent
import app.product.newreview.state.ProductNewReviewViewContract.ProductNewReviewViewEvent.SendButtonClickedEvent
import ru.pelvelor.eldo.presentation.product.newreview.viewmodel.ProductNewReviewViewModel
import ru.pelvelor.eldo.presentation.product.newreview.viewmodel.ProductNewReviewViewModel.ValidationError.CommentEmpty
import ru.pelvelor.eldo.presentation.product.newreview.viewmodel.ProductNewReviewViewModel.ValidationError.InvalidEmail
import ru.pelvelor.eldo.presentation.product.newreview.viewmodel.ProductNewReviewViewModel.ValidationError.NameEmpty
import ru.pelvelor.eldo.presentation.product.newreview.viewmodel.ProductNewReviewViewModel.ValidationError.RatingEmpty

class ProductNewReviewFragment : BaseFragment<
    ProductNewReviewViewEvent,
    ProductNewReviewViewContract
    >() {

    // Resizing keeps the form and apply button above the soft keyboard instead of under it.
    override val analyticsTracker: SoftInputMode = SoftInputMode.AdjustResizeMode.INSTANCE

    override val viewModel: ProductNewReviewViewContract by viewModel<ProductNewReviewViewModel> {
        // The fragment arguments, which may be null, are passed to the view model factory.
        parametersOf(arguments)
    }
    
    // The keyboard is hidden before super.onPause(), while the view is still attached, so it does
    // not stay open over the next screen.
    override fun onPause() {
        closeKeyboard()
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater, 
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_new_review,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).setupBaseToolbar(requireActivity())
        view.findViewById<TextInputLayout>(R.id.newReviewNameInputLayout)
            .setAutoClearError(view.findViewById(R.id.newReviewName))
        view.findViewById<TextInputLayout>(R.id.newReviewEmailInputLayout)
            .setAutoClearError(view.findViewById(R.id.newReviewEmail))
        view.findViewById<TextInputLayout>(R.id.newReviewCommentInputLayout)
            .setAutoClearError(view.findViewById(R.id.newReviewComment))
        // Losing focus sends the email text typed so far, so it can be checked before the send
        // button is pressed.
        view.findViewById<TextInputEditText>(R.id.newReviewEmail).onFocusChangeListener = 
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    handleEvent(
                        EmailNotFocusedEvent(
                            view.findViewById<TextInputEditText>(R.id.newReviewEmail).text.toString()
                        )
                    )
                }
            }
        view.findViewById<EditText>(R.id.newReviewComment).makeScrollable()
        view.findViewById<Button>(R.id.newReviewApplyButton).apply {
            // Progress indicator support for the apply button
            this@ProductNewReviewFragment.bindProgressButton(this)
            attachTextChangeAnimator()
            setOnClickListener {
                // The keyboard is closed before the event is sent, so it does not cover the error
                // snackbar or field errors that may follow.
                this@ProductNewReviewFragment.closeKeyboard()
                handleEvent(
                    SendButtonClickedEvent(
                        view.findViewById<TextInputEditText>(R.id.newReviewName).text.toString(),
                        view.findViewById<TextInputEditText>(R.id.newReviewEmail).text.toString(),
                        view.findViewById<MaterialRatingBar>(R.id.newReviewRating).rating.toInt(),
                        view.findViewById<TextInputEditText>(R.id.newReviewComment).text.toString()
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the toolbar home item never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        // These observers are registered in onCreate with the fragment as owner, so they run until
        // onDestroy. Their handlers call requireView(), so a view must exist whenever a value is
        // delivered.
        viewModel
            .presenterEvents
            .observe(this, Observer {
                when (it) {
                    is CloseScreenEffect -> {
                        // The previous screen reads this result under this exact key, so the
                        // string must match on both sides.
                        postResult("result_key_send_review_success", ProductReviewCreateResult.Status.SUCCESS)
                    }
                    is ReviewSubmittedEffect -> {
                        showSnackBar(getString(R.string.product_review_create_new_snackbar_error)) {
                            // The action has an empty body and is there only to offer a close
                            // button, since tapping a Snackbar action dismisses it.
                            it.setAction(R.string.action_close) { }
                        }
                    }
                    is ValidationFailedEffect -> it.errors.forEach { validationError ->
                        when (validationError) {
                            is RatingEmpty -> {
                                showSnackBar(getString(R.string.product_review_create_new_error_rating_not_selected)) {
                                    it.setAction(requireContext().getString(R.string.action_close)) {}
                                }
                            }
                            is CommentEmpty -> {
                                requireView().findViewById<TextInputLayout>(R.id.newReviewCommentInputLayout)
                                    .setErrorText(getString(R.string.product_review_create_new_error_empty_field))
                            }
                            is InvalidEmail -> {
                                requireView().findViewById<TextInputLayout>(R.id.newReviewEmailInputLayout)
                                    .setErrorText(getString(R.string.product_review_create_new_error_invalid_email))
                            }
                            is NameEmpty -> {
                                requireView().findViewById<TextInputLayout>(R.id.newReviewNameInputLayout)
                                    .setErrorText(getString(R.string.product_review_create_new_error_empty_field))
                            }
                            // The city comes from the saved region and has no field on this screen.
                            else -> Unit
                        }
                    }
                }
            })
        viewModel
            .submitEnabled
            .nonNull()
            .observe(this, Observer { disableButton ->
                requireView().findViewById<Button>(R.id.newReviewApplyButton).isEnabled = !disableButton
                if (disableButton) {
                    // The disabled state also switches the button to its progress display, and the
                    // else branch puts the apply label back.
                    requireView().findViewById<Button>(R.id.newReviewApplyButton).showProgress { progressColor = -1 }
                } else {
                    requireView().findViewById<Button>(R.id.newReviewApplyButton)
                        .hideProgress(getString(R.string.product_review_create_new_button_apply))
                }
            })
        viewModel
            .errorMessage
            .nonNull()
            .observe(this, Observer {
                requireView().findViewById<TextView>(R.id.currentRegionName).text = it
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // handleEvent's result is returned as the handled flag. Any other item returns false, so
        // default handling continues.
        android.R.id.home -> handleEvent(NavigateBackEvent.INSTANCE)
        else -> false
    }

}
