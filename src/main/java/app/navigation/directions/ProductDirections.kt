package app.navigation.directions

import android.os.Bundle
import app.navigation.NavDirection
import ru.pelvelor.eldo.R

/** The product gallery sheet. */
typealias ProductGalleryDirection = NavDirection.ProductGalleryBottomSheetDirection

/** Writing a review of the product. */
typealias NewReviewDirection = NavDirection.ProductNewReviewsDirection

/** The chat screen, opened with the user's and the device's data (both may be null). */
typealias MessageDirection = NavDirection.FragmentEnvironmentDirection

/** The returns info screen. */
val PurchaseReturnInfoDirection: NavDirection.PurchaseReturnsInfoDirection = NavDirection.PurchaseReturnsInfoDirection.INSTANCE

/** The product's installment info sheet. */
val InfoDirection: NavDirection.ProductCreditInfoBottomSheetDirection = NavDirection.ProductCreditInfoBottomSheetDirection.INSTANCE

/** The product description. */
class ProductDescriptionDirection(args: Bundle) :
    NavDirection(R.id.productDescriptionFragment, R.id.action_global_productDescriptionFragment, args, null, false, 24)

/** The full text of a product description section. */
class ProductDescriptionDetailsDirection(args: Bundle) :
    NavDirection(R.id.productDescriptionDetailsFragment, R.id.action_global_productDescriptionDetailsFragment, args, null, false, 24)

/** The product questions. */
class ProductQuestionsDirection(args: Bundle) :
    NavDirection(R.id.productQuestionsFragment, R.id.action_global_productQuestionsFragment, args, null, false, 24)
