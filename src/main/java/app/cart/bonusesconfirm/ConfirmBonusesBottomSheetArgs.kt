package app.cart.bonusesconfirm

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the sheet that asks to confirm spending bonuses: the amount to spend.
 */
data class ConfirmBonusesBottomSheetArgs(val bonusAmount: Int) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putInt("bonusAmount", bonusAmount) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmBonusesBottomSheetArgs {
            bundle.classLoader = ConfirmBonusesBottomSheetArgs::class.java.classLoader
            if (!bundle.containsKey("bonusAmount")) {
                throw IllegalArgumentException("Required argument \"bonusAmount\" is missing and does not have an android:defaultValue")
            }
            return ConfirmBonusesBottomSheetArgs(bundle.getInt("bonusAmount"))
        }
    }
}
