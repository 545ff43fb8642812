/*
 * Runs a camera-based QR-code scanner screen. Each time the fragment starts it asks for the camera
 * permission through Dexter. Once the permission is granted it reports the camera state to the
 * view model, sizes the preview to the display, and binds a back-camera preview plus an
 * image-analysis use case to the fragment lifecycle. Analyzed frames reach MLQRcodeAnalyzer on a
 * coroutine-backed executor, and the first barcode found becomes an event for the view model. The
 * view model's state then drives which panel is visible and the colour of the bounding box.
 */
package ru.pelvelor.eldo.presentation.scanner

import android.Manifest
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import kotlinx.android.synthetic.main.fragment_scanner.*
import kotlinx.coroutines.Dispatchers
import app.mapping.nonNull
import app.scanner.CameraTorchObserver
import app.mapping.setupNavigationBarWithColor
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.displayPermanentlyDeniedDialog
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.common.createCoroutineExecutor
import ru.pelvelor.eldo.presentation.scanner.camerax.MLQRcodeAnalyzer
import app.scanner.viewmodel.ScannerViewModel2 as IScannerViewModel
import app.scanner.viewmodel.ScannerViewModel2.Event
import app.scanner.viewmodel.ScannerViewModel2.State
import app.scanner.viewmodel.ScannerViewModel2.State.Error
import app.scanner.viewmodel.ScannerViewModel2.State.Idle
import app.scanner.viewmodel.ScannerViewModel2.State.Scanning
import ru.pelvelor.eldo.presentation.scanner.viewmodel.ScannerViewModel
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ScannerFragment : BaseFragment<Event, IScannerViewModel>(), PermissionListener
{
    // Koin builds the view model with the fragment's arguments as its parameter; requireArguments
    // throws if the fragment was created without arguments.
    private val viewModelLazy = viewModel<ScannerViewModel> { parametersOf(requireArguments()) }

    // Exposes the same lazily created instance under the interface type that BaseFragment works
    // with.
    override val viewModel: IScannerViewModel by viewModelLazy

    // Held as a Lazy so the executor is first created when setAnalyzer needs it; exceptions raised
    // inside it are only logged.
    private val cameraExecutorLazy = lazy {
        lifecycleScope.createCoroutineExecutor(handler = { _, e -> Timber.d(e) })
    }

    // A frame is forwarded only while cameraAlive holds true (null or false drops it) and at least
    // one barcode was found; any further barcodes in the same frame are ignored.
    private val analyzer = MLQRcodeAnalyzer(
        OnSuccessListener { barcodes ->
            if (viewModel.cameraAlive.value == true && barcodes.isNotEmpty()) {
                handleEvent(Event.BarcodeDetected(barcodes.first()))
            }
        },
        FailureLogger
    )

    // Analysis failures are only logged at debug level and never change the screen state.
    private object FailureLogger : OnFailureListener {
        override fun onFailure(error: Exception) {
            Timber.d("MLQRcodeAnalyzer - onFailure: $error")
        }
    }

    private val cameraExecutor by cameraExecutorLazy

    // Stays null until the permission is granted and the camera provider has bound the use cases.
    var camera: Camera? = null

    // Resolves the colour resource, wraps the current background and tints it; if the box has no
    // background it stays null.
    private fun tintBoundBox(color: Int) {
        boundBox.background = boundBox.background?.let {
            val tintColor = ContextCompat.getColor(requireContext(), color)
            DrawableCompat.wrap(it).apply { setTint(tintColor) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Because this runs on every start, returning to the screen (for example from system settings)
    // checks the permission again; the result arrives through this fragment's PermissionListener
    // callbacks.
    override fun onStart() {
        super.onStart()

        Dexter.withContext(requireContext())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(this)
                .check()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setupBaseToolbar(requireActivity()) {
            it?.setHomeAsUpIndicator(R.drawable.ic_backward_white)
        }

        retryButton.setOnClickListener { handleEvent(Event.Unlock.INSTANCE) }

        viewModel.errors.observe(viewLifecycleOwner, Observer { })

        viewModel.torchEnabled.nonNull().observe(viewLifecycleOwner, CameraTorchObserver<Boolean>(this))

        // Observed with the view lifecycle, so no state reaches views after they are destroyed.
        viewModel.state.nonNull().observe(viewLifecycleOwner, ::handleState)

        // Gives the box a neutral white tint before the first state arrives.
        tintBoundBox(R.color.elWhite)
    }

    companion object {
        const val DEFAULT_STATE = 0x0

        /**
         * Reference ratios that the screen's long-to-short side ratio is compared against in
         * onPermissionGranted.
         */
        private const val RATIO_4_3 = 4.0 / 3.0
        private const val RATIO_16_9 = 16.0 / 9.0
    }

    private fun handleState(state: State) {
        // Hides the flash item outside Scanning; onPermissionGranted also sets it from
        // hasFlashUnit, and whichever runs later wins.
        toolbar.menu?.findItem(R.id.flashOn)?.isVisible = (state is Scanning)
        scannerView.setVisibility(state is Scanning)
        scannerError.setVisibility(state is Error)
        scannerProgress.setVisibility(state is Idle)

        // In Error the hint text is set; in Scanning success true gives the accent tint, false the
        // error tint, and null white; Idle changes nothing more.
        when (state) {
            is Error -> scannerErrorHint.setText(state.title)
            is Scanning -> tintBoundBox(
                when (state.success) {
                    true -> R.color.colorAccent
                    false -> R.color.elError
                    else -> R.color.elWhite
                }
            )
        }
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        // A permanent denial first shows a dialog whose callback sends Start; a plain denial sends
        // Start at once.
        if (response.isPermanentlyDenied) {
            displayPermanentlyDeniedDialog {
                handleEvent(Event.Start.INSTANCE)
            }
        } else {
            handleEvent(Event.Start.INSTANCE)
        }
    }

    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        // The camera state is reported before the camera is actually bound.
        handleEvent(Event.CameraState(true))

        // Posting defers the setup until the preview view is laid out, so its display is
        // available.
        cameraPreview.post {
            val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())

            val ratio = cameraPreview.display.run {
                val metrics = DisplayMetrics().also { getRealMetrics(it) }
                val width = metrics.widthPixels
                val height = metrics.heightPixels

                // Example: 1080x2340 gives 2.167, which is 0.833 from 4:3 and 0.389 from 16:9, so
                // 16:9 is chosen; 1536x2048 gives 1.333 and picks 4:3. A tie picks 4:3.
                val ratio = max(width, height) / min(width, height).toDouble()
                when {
                    abs(ratio - RATIO_4_3) <= abs(ratio - RATIO_16_9) -> AspectRatio.RATIO_4_3
                    else -> AspectRatio.RATIO_16_9
                }
            }

            // Rotation is read once here, so both use cases get the same target.
            val rotation = cameraPreview.display.rotation

            cameraProviderFuture.addListener(
                {
                    // Called inside the listener, after the future has completed, so get does not
                    // block.
                    val cameraProvider = cameraProviderFuture.get()

                    val preview = Preview.Builder()
                        .setTargetAspectRatio(ratio)
                        .setTargetRotation(rotation)
                        .build()
                        .also { it.setSurfaceProvider(cameraPreview.surfaceProvider) }

                    // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy.
                    val imageScanner = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .setTargetAspectRatio(ratio)
                        .setTargetRotation(rotation)
                        .build()

                    // The ML Kit analyzer is attached only when Google Play services are available
                    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {
                        // Without this, the preview still runs but no barcodes are ever reported.
                        imageScanner.setAnalyzer(cameraExecutor, analyzer)
                    }

                    // Clears bindings from an earlier grant, since the permission check repeats on
                    // each start.
                    cameraProvider.unbindAll()

                    // Bound to the fragment itself, so the camera follows the fragment's start and
                    // stop.
                    camera = cameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        preview,
                        imageScanner
                    )

                    // A null camera or a missing flash unit hides the flash item.
                    toolbar.menu?.findItem(R.id.flashOn)?.isVisible = camera?.cameraInfo?.hasFlashUnit() ?: false
                },
                lifecycleScope.createCoroutineExecutor(Dispatchers.Main, handler = { _, e -> Timber.d(e) })
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true)
    }

    override fun applyStatusBarColor() {
        requireActivity().setupNavigationBarWithColor(ContextCompat.getColor(requireContext(), R.color.elBlack))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_scanner, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_scanner, container, false)

    // The result of handleEvent is returned as whether the item was handled; any other item
    // returns false.
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> handleEvent(Event.Start.INSTANCE)
        R.id.flashOn -> handleEvent(Event.Stop.INSTANCE)
        else -> false
    }

    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken) {
        // Continues the request straight away without showing any rationale.
        token.continuePermissionRequest()
    }
}
