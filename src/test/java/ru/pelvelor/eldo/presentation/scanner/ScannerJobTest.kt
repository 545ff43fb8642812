/*
 * Feeds a rendered barcode image through the scanner's analyzer and checks what the scanner view
 * model does with it. Products are looked up on a local Backend through Retrofit. The listener
 * forwards the first barcode only while cameraAlive is true, and every emitted route is recorded.
 * scan unlocks the camera, analyzes one frame and waits for the test's condition. A known code
 * must yield a back route and then the product card; an unknown code must yield an error state
 * with the camera stopped and no routes.
 */
package ru.pelvelor.eldo.presentation.scanner

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.api.CatalogService
import app.core.base.data.network.adapter.CallbackAdapterFactory
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.core.Route
import app.product.card.ProductCardFragmentArgs
import app.product.usecase.ProductByCodeUseCase
import app.scanner.viewmodel.ScannerViewModel2
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.data.repository.ProductRepository
import ru.pelvelor.eldo.presentation.scanner.camerax.MLQRcodeAnalyzer
import ru.pelvelor.eldo.presentation.scanner.viewmodel.ScannerViewModel
import ru.pelvelor.eldo.stub.Backend
import ru.pelvelor.eldo.stub.camera.CameraFrames

/** Barcode scanner (job 13): a camera frame with a product's barcode closes the scanner and opens that product's card. */
@RunWith(RobolectricTestRunner::class)
class ScannerJobTest {

    private val backend = Backend.start(0, 0)
    private val gson = Gson()
    private val viewModel = ScannerViewModel(
        SavedStateHandle(),
        ProductByCodeUseCase(ProductRepository(
            Retrofit.Builder().baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(CallbackAdapterFactory(gson))
                .build().create(CatalogService::class.java)
        ))
    )
    /**
     * Every route the view model emits, in emission order.
     */
    private val routes = mutableListOf<Route>()

    // The scanner screen's own analyzer listener: the first barcode, while the camera is alive.
    private val analyzer = MLQRcodeAnalyzer(
        OnSuccessListener { barcodes ->
            if (viewModel.cameraAlive.value == true && barcodes.isNotEmpty()) {
                viewModel.handleEvent(ScannerViewModel2.Event.BarcodeDetected(barcodes.first()))
            }
        },
        OnFailureListener { }
    )

    @After
    fun tearDown() = backend.stop()

    /**
     * Renders the code as CODE_128 at 380 by 120 with a 20-pixel white border on each side; pixel
     * (20, 20) reads matrix cell (0, 0).
     */
    private fun barcodePicture(code: String): Bitmap {
        val matrix = MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 380, 120)
        val bitmap = Bitmap.createBitmap(matrix.width + 40, matrix.height + 40, Bitmap.Config.ARGB_8888)
        for (x in 0 until bitmap.width) for (y in 0 until bitmap.height) {
            val inside = x >= 20 && y >= 20 && x < matrix.width + 20 && y < matrix.height + 20
            bitmap.setPixel(x, y, if (inside && matrix[x - 20, y - 20]) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }

    private fun scan(code: String, until: () -> Boolean) {
        // Registered once per test, since each test calls scan once.
        viewModel.routes.observeForever { routes += it }
        viewModel.handleEvent(ScannerViewModel2.Event.Unlock.INSTANCE)
        waitFor { viewModel.cameraAlive.value == true }
        val frame = CameraFrames.frameOf(barcodePicture(code), 90)
        analyzer.analyze(frame)
        // analyze must have closed the frame by the time it returns.
        assertEquals(true, (frame as CameraFrames.Frame).isClosed)
        waitFor(until)
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        // Reached only when the condition stayed false for all 200 rounds, failing the test.
        throw AssertionError("timed out")
    }

    @Test
    fun `a scanned barcode of a known product opens its card`() {
        scan("4601234567011") { routes.size == 2 }
        // The scanner first closes itself, then opens the card for product 1001.
        assertEquals(BackRoute.instance, routes[0])
        val card = (routes[1] as DestinationRoute).screen.arguments
        assertEquals(1001L, ProductCardFragmentArgs.fromBundle(card).productId)
    }

    @Test
    fun `a barcode the backend does not know shows the not found error and stops the camera`() {
        scan("4600000000008") { viewModel.state.value is ScannerViewModel2.State.Error }
        assertEquals(ScannerViewModel2.State.Error(R.string.scanner_error_not_found), viewModel.state.value)
        // After a not-found error the camera must be off and no route emitted.
        assertEquals(false, viewModel.cameraAlive.value)
        assertEquals(emptyList<Route>(), routes)
    }
}
