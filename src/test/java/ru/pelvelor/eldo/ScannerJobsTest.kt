/*
 * Drives the scanner screen end to end without a real camera. openScanner starts the main activity
 * with the camera permission granted, switches to the catalog tab, taps the search field's scanner
 * icon and waits for the scanner's camera to report alive. sees then draws a barcode into a bitmap
 * and hands it straight to the fragment's analyzer as a camera frame. The two tests differ only in
 * the code drawn: one must navigate to the product card, and the other must leave the scanner
 * showing its not-found error.
 */
package ru.pelvelor.eldo

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.product.card.ProductCardFragmentArgs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.presentation.scanner.ScannerFragment
import ru.pelvelor.eldo.presentation.scanner.camerax.MLQRcodeAnalyzer
import ru.pelvelor.eldo.stub.camera.CameraFrames

/** Job 13 from the app's start: the catalog tab's search field opens the barcode scanner; a scanned code opens its product. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class ScannerJobsTest {

    @get:Rule
    val app = EldoAppRule()

    /**
     * The lambda yields null until the host's current destination is the given one and its primary
     * fragment has a view, so the fragment returned is ready for findViewById.
     */
    private fun NavHostFragment.shown(destination: Int): Fragment = app.await {
        childFragmentManager.primaryNavigationFragment?.takeIf { navController.currentDestination?.id == destination && it.view != null }
    }

    /** Catalog tab -> the scanner icon of its search field: the scanner screen, its camera on. */
    private fun openScanner(): Pair<NavHostFragment, ScannerFragment> {
        // Granted through Robolectric's shadow application before the activity starts, so the
        // scanner can start its camera without asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = app.startMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.catalogFragment
        // The catalog tab's host is found by the tag bottomNavigation#1, so the index in the tag
        // must match the tab's position.
        val host = app.await { main.supportFragmentManager.findFragmentByTag("bottomNavigation#1") as NavHostFragment? }
        val scannerIcon = host.shown(R.id.catalogFragment).requireView().findViewById<View>(R.id.asvAdditionalIcon)
        assertEquals(true, scannerIcon.isShown)
        scannerIcon.performClick()
        val scanner = host.shown(R.id.scannerFragment) as ScannerFragment
        // Keeps waiting while the view model's cameraAlive is null or false.
        app.await { scanner.viewModel.cameraAlive.value?.takeIf { it } }
        assertEquals(true, scanner.requireView().findViewById<View>(R.id.scannerView).isShown)
        return host to scanner
    }

    /** The camera's frame of a CODE 128 picture of [code], handed to the screen's analyzer. */
    private fun ScannerFragment.sees(code: String) {
        // 380 by 120 is only the requested size; the writer may return a wider matrix if the code
        // needs more modules, so the sizes below are taken from the matrix itself.
        val matrix = MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 380, 120)
        // The extra 40 pixels leave a 20 pixel white border on every side, which gives the decoder
        // a quiet zone around the bars.
        val picture = Bitmap.createBitmap(matrix.width + 40, matrix.height + 40, Bitmap.Config.ARGB_8888)
        for (x in 0 until picture.width) for (y in 0 until picture.height) {
            // Pixel (x, y) maps to matrix cell (x - 20, y - 20). For example, pixel (20, 20) reads
            // cell (0, 0), while pixel (5, 5) lies in the border and stays white.
            val bar = x in 20 until matrix.width + 20 && y in 20 until matrix.height + 20 && matrix[x - 20, y - 20]
            picture.setPixel(x, y, if (bar) Color.BLACK else Color.WHITE)
        }
        // Reads the fragment's private field named analyzer by reflection, so renaming that field
        // breaks this lookup only at run time.
        val analyzer = ScannerFragment::class.java.getDeclaredField("analyzer").apply { isAccessible = true }.get(this)
        (analyzer as MLQRcodeAnalyzer).analyze(CameraFrames.frameOf(picture, 90))
    }

    @Test
    fun `13 a known product's barcode opens its card`() {
        val (host, scanner) = openScanner()
        scanner.sees("4601234567011")
        val card = host.shown(R.id.productCardFragment)
        // The card's navigation arguments must carry product id 1001 for this code.
        assertEquals(1001L, ProductCardFragmentArgs.fromBundle(card.requireArguments()).productId)
        // The card counts as loaded once its list has at least one item.
        app.await { card.requireView().findViewById<RecyclerView>(R.id.recyclerView).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
    }

    @Test
    fun `13 an unknown barcode shows the not found error`() {
        val (_, scanner) = openScanner()
        scanner.sees("4600000000008")
        val error = app.await { scanner.requireView().findViewById<View>(R.id.scannerError).takeIf { it.isShown } }
        // The hint must show exactly the scanner's not-found string resource.
        assertEquals(scanner.getString(R.string.scanner_error_not_found), error.findViewById<TextView>(R.id.scannerErrorHint).text.toString())
    }
}
