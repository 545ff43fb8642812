package ru.pelvelor.eldo.presentation.cart

import app.listing.rangefacet.NoOpClickListener
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Lambda
import ru.pelvelor.eldo.R

class CartFragmentShowInsuranceAdditionNotification1(
    // ➤ Captura o fragmento para acessar o Context
    val fragment: CartFragment
) : Lambda<Snackbar>(1), // Passa o nº de parâmetros do Function1 (1) para a superclasse
    kotlin.jvm.functions.Function1<Snackbar, Snackbar> {

    /**
     * Mutates and returns the same Snackbar for chaining; tapping the action only dismisses it,
     * since the listener does nothing.
     */
    override fun invoke(snackbar: Snackbar): Snackbar {
        // Adiciona a ação “Fechar” usando o NoOpClickListener
        snackbar.setAction(
            fragment.getString(R.string.action_close),
            NoOpClickListener.INSTANCE
        )
        return snackbar
    }
}
