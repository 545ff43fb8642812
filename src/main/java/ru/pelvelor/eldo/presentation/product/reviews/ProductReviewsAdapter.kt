package ru.pelvelor.eldo.presentation.product.reviews

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import product.reviews.ReviewListItem
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.product.ProductReviews

/**
 * Review rows of the reviews list; a tap on like or dislike calls [onRateClick] with the vote, the
 * review and the row's position.
 */
fun productReviewDelegateAdapter(onRateClick: (Boolean, ProductReviews.Review, Int) -> Unit) =
    adapterDelegateLayoutContainer<ReviewListItem, ReviewListItem>(
        R.layout.item_product_review,
        ReviewViewTypeMatcher,
        ReviewLayoutInflater,
        ReviewHolderInitializer(onRateClick)
    )
