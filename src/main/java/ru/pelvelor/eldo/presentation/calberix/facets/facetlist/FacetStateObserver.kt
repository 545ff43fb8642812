package ru.pelvelor.eldo.presentation.calberix.facets.facetlist

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import ru.pelvelor.eldo.R
import com.github.razir.progressbutton.isProgressActive
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

// kind 0 drives the header action's enabled state, kind 1 the show button's loading state
class FacetStateObserver<T>(
    private val kind: Int,
    private val fragment: FacetListFragment
) : Observer<T> {

    private var buttonLabel: String? = null

    /**
     * The cast to Boolean throws if the value is null.
     */
    override fun onChanged(t: T?) {
        when (kind) {
            0 -> {
                val isNotEmpty = t as Boolean
                fragment.requireView().findViewById<TextView>(R.id.headerAction).isEnabled = isNotEmpty
            }
            1 -> {
                val isLoading = t as Boolean
                // Disabled while loading so results can't be requested before the count updates.
                fragment.requireView().findViewById<AppCompatButton>(R.id.showButton).isEnabled = !isLoading
                // Acts only when the flag differs from whether the button is showing its progress, so a
                // repeated value changes nothing.
                if (isLoading != fragment.requireView().findViewById<AppCompatButton>(R.id.showButton).isProgressActive()) {
                    if (isLoading) {
                        buttonLabel = fragment.requireView().findViewById<AppCompatButton>(R.id.showButton).text.toString()
                        fragment.requireView().findViewById<AppCompatButton>(R.id.showButton).showProgress { progressColor = -1 }
                    } else {
                        // Restored with the label the button showed before its progress started.
                        fragment.requireView().findViewById<AppCompatButton>(R.id.showButton).hideProgress(
                            buttonLabel ?: fragment.requireView().findViewById<AppCompatButton>(R.id.showButton).text.toString()
                        )
                    }
                }
            }
        }
    }
}
