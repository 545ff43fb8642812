/*
 * Carries the phone number for the SMS confirmation as a data class. fromBundle and toBundle map
 * it to the "number" string key, and Builder only wraps the constructor.
 */
package app.cart.bonussms

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the SMS check before spending bonuses: the phone the code goes to.
 */
data class BonusesSmsConfirmationFragmentArgs(val number: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("number", number) }

    class Builder(private val number: String) {
        fun build(): BonusesSmsConfirmationFragmentArgs = BonusesSmsConfirmationFragmentArgs(number)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BonusesSmsConfirmationFragmentArgs {
            bundle.classLoader = BonusesSmsConfirmationFragmentArgs::class.java.classLoader
            // getString returns null both for a missing key and for a stored null, so either case
            // throws IllegalArgumentException.
            val number = bundle.getString("number")
                ?: throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
            return BonusesSmsConfirmationFragmentArgs(number)
        }
    }
}
