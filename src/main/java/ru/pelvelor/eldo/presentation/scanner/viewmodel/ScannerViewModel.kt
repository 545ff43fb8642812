/*
 * Drives the scanner screen from the events passed to processEvent and exposes camera, torch and
 * screen state as LiveData. A detected barcode pauses the camera and starts a product lookup
 * through the use case. It then emits a back route followed by a route to the product card. An
 * error pauses the camera and shows a message, and an Unlock event turns the camera back on in the
 * Scanning state.
 */
package ru.pelvelor.eldo.presentation.scanner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode

import kotlinx.coroutines.delay

import app.product.usecase.ProductByCodeUseCase
import app.mapping.navigateBack
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.product.card.ProductCardFragmentArgs
import app.scanner.viewmodel.ScannerViewModel2
import app.core.shared.util.emitRoutes

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.exceptions.scanner.ProductNotFoundException
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

class ScannerViewModel(
    savedState: SavedStateHandle,
    private val retrieveProductIdByBarcodeUseCase: ProductByCodeUseCase
) : BaseViewModel<ScannerViewModel2.Event>(savedState),
    ScannerViewModel2 {

    /**
     * Starts false and changes only through CameraState and Unlock events, a detected barcode, or
     * an error.
     */
    private val cameraAliveData = MutableLiveData(false)
    override fun getCameraAlive(): LiveData<Boolean> = cameraAliveData

    private val torchEnabledData = MutableLiveData(false)
    override fun getTorchEnabled(): LiveData<Boolean> = torchEnabledData

    private val stateData = MutableLiveData<ScannerViewModel2.State>()
    override fun getState(): LiveData<ScannerViewModel2.State> = stateData

    override suspend fun processEvent(event: ScannerViewModel2.Event) {
        when (event) {
            is ScannerViewModel2.Event.BarcodeDetected -> longRunning { handleBarcodeDetected(event.barcode) }
            is ScannerViewModel2.Event.Start -> {
                navigateBack()
            }
            is ScannerViewModel2.Event.Stop -> {
                // Flips the current torch flag, so false becomes true and true becomes false.
                torchEnabledData.postValue(torchEnabledData.value?.not())
            }
            is ScannerViewModel2.Event.CameraState -> {
                cameraAliveData.postValue(event.isAlive)
            }
            is ScannerViewModel2.Event.Unlock -> {
                cameraAliveData.postValue(true)
                stateData.postValue(ScannerViewModel2.State.Scanning())
            }
        }
    }

    suspend fun handleBarcodeDetected(barcode: FirebaseVisionBarcode) {
        // A barcode without a raw value is ignored and leaves the camera and state unchanged.
        val value = barcode.rawValue ?: return
        // Pausing the camera here keeps further frames from starting a second lookup while this
        // one runs.
        cameraAliveData.postValue(false)
        stateData.postValue(ScannerViewModel2.State.Scanning(true))

        // execute receives viewModelScope, and its result is awaited only after the delay and the
        // Idle state have been posted.
        val productIdDeferred = retrieveProductIdByBarcodeUseCase.execute(viewModelScope, value)
        delay(500L)
        stateData.postValue(ScannerViewModel2.State.Idle.INSTANCE)
        // If the lookup fails, await throws here, and neither the state reset nor the navigation
        // below runs.
        val productId = productIdDeferred.await()
        val productCardRoute = ProductCardFragmentArgs.Builder(productId).build().toBundle().let {
            DestinationRoute(NavDirection.ProductCardDirection(it))
        }
        stateData.postValue(ScannerViewModel2.State.Scanning())
        // The back route is emitted before the product card route.
        routes.emitRoutes(BackRoute.instance, productCardRoute)
    }

    /**
     * The camera stays paused until an Unlock event. ProductNotFoundException gets the not-found
     * message, and every other exception gets the generic one.
     */
    override fun handleError(event: ScannerViewModel2.Event, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        cameraAliveData.postValue(false)
        stateData.postValue(ScannerViewModel2.State.Error(
            if (exception is ProductNotFoundException) {
                R.string.scanner_error_not_found
            } else {
                R.string.scanner_error
            }
        ))
    }
}
