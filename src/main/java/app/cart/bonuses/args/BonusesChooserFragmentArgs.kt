package app.cart.bonuses.args

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.pelvelor.eldo.domain.model.cart.Cart

/**
 * Navigation arguments of the bonus chooser: the cart's bonus promotion.
 */
data class BonusesChooserFragmentArgs(val promo: Cart.Promotion) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("promo", promo) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BonusesChooserFragmentArgs {
            bundle.classLoader = BonusesChooserFragmentArgs::class.java.classLoader
            val promo = bundle.getParcelable<Cart.Promotion>("promo")
                ?: throw IllegalArgumentException("Argument \"promo\" is marked as non-null but was passed a null value.")
            return BonusesChooserFragmentArgs(promo)
        }
    }
}
