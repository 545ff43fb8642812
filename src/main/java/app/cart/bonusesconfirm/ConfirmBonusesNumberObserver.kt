package app.cart.bonusesconfirm

import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.cart.bonusesconfirm.ConfirmBonusesBottomSheet

/**
 * Puts the user's phone number, once loaded, into the sheet's number field.
 */
internal class ConfirmBonusesNumberObserver(private val fragment: ConfirmBonusesBottomSheet) : Observer<String> {
    override fun onChanged(number: String?) {
        fragment.requireView().findViewById<TextInputEditText>(R.id.number).setText(number)
    }
}
