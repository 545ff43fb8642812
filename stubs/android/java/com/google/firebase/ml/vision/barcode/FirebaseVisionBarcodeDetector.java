// Stand-in for com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector of Firebase ML
// Vision (not served here): ZXing decodes the frame's luminance. A frame with no barcode gives an
// empty list, as the real detector does.
package com.google.firebase.ml.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class FirebaseVisionBarcodeDetector {
    /**
     * The options are stored but never read: ZXing tries every format, whereas Firebase's detector
     * decodes only the formats chosen in the options.
     */
    private final FirebaseVisionBarcodeDetectorOptions options;

    public FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
        this.options = options;
    }

    public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.getLuminance(), image.getRowStride(),
                    image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            List<FirebaseVisionBarcode> barcodes = new ArrayList<>();
            try {
                // Only one barcode per frame is decoded here, and the image rotation is not passed
                // in; Firebase's detector can report several barcodes and takes the rotation into
                // account.
                Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
                barcodes.add(new FirebaseVisionBarcode(result.getText()));
            } catch (NotFoundException notFound) {
                return Tasks.forResult(Collections.<FirebaseVisionBarcode>emptyList());
            }
            return Tasks.forResult(barcodes);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
