package app.mvi.input

import android.os.Bundle

/**
 * ViewModel holding [Bundle] data.
 */
class BundleViewModel : DataViewModel<Bundle>()
