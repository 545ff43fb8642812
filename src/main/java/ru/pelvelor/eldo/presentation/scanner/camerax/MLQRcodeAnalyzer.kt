/*
 * Runs barcode detection on CameraX analysis frames and passes the results to the two listeners
 * the caller supplies. It maps each frame's rotation to a Firebase rotation constant and wraps the
 * frame as a Firebase image. It then passes the image to a lazily built detector that is set to
 * all formats. Only one detection runs at a time: the task of the last submitted frame is kept,
 * and frames that arrive before that task completes are closed unprocessed.
 */
package ru.pelvelor.eldo.presentation.scanner.camerax

import android.annotation.SuppressLint

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata

class MLQRcodeAnalyzer(
    private val successListener: OnSuccessListener<List<@JvmSuppressWildcards FirebaseVisionBarcode>>,
    private val failureListener: OnFailureListener
) : ImageAnalysis.Analyzer {

    /**
     * Null until the first frame is submitted, so the first frame always reaches the detector.
     */
    private var pendingTask: Task<*>? = null
    private val detector by lazy {
        FirebaseVision
            .getInstance()
            .getVisionBarcodeDetector(
                FirebaseVisionBarcodeDetectorOptions.Builder()
                    .setBarcodeFormats(
                        FirebaseVisionBarcode.FORMAT_ALL_FORMATS
                    )
                    .build()
            )
    }

    override fun analyze(image: ImageProxy) {
        // drop frames while the previous detection is still running
        if (pendingTask?.isComplete == false) {
            // Closing the skipped frame lets CameraX deliver later ones.
            image.close()
            return
        }
        @SuppressLint("UnsafeExperimentalUsageError")
        val mediaImage = image.image!!
        // normalized to 0..359 degrees
        val rotation = (image.imageInfo.rotationDegrees % 360).let { if (it < 0) it + 360 else it }
        // Angles other than 0, 90, 180 or 270 fall back to ROTATION_0.
        val visionImage =
            FirebaseVisionImage.fromMediaImage(
                mediaImage,
                when (rotation) {
                    0 -> FirebaseVisionImageMetadata.ROTATION_0
                    90 -> FirebaseVisionImageMetadata.ROTATION_90
                    180 -> FirebaseVisionImageMetadata.ROTATION_180
                    270 -> FirebaseVisionImageMetadata.ROTATION_270
                    else -> FirebaseVisionImageMetadata.ROTATION_0
                }
            )

        // The task is stored so the next analyze call can check whether it has completed.
        pendingTask =
            detector.detectInImage(visionImage)
                .addOnSuccessListener(successListener)
                .addOnFailureListener(failureListener)
        image.close()
    }
}
