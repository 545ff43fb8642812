/*
 * Reacts to a Boolean torch flag by turning the scanner fragment's camera torch on or off and
 * showing the flash menu icon that matches. The camera is read from the fragment on each change,
 * so the observer follows whatever camera the fragment holds at that moment. Nothing changes when
 * no camera is present or when it has no flash unit.
 */
package app.scanner;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.presentation.scanner.ScannerFragment;

public final class CameraTorchObserver<T> implements Observer<Object> {
    public final ScannerFragment fragment;

    public CameraTorchObserver(ScannerFragment scannerFragment) {
        this.fragment = scannerFragment;
    }

    @Override // Observer
    public void onChanged(Object value) {
        // The cast throws ClassCastException for any value that is not a Boolean. A null value
        // fails checkNotNullExpressionValue before it is unboxed.
        Boolean bool = (Boolean) value;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        boolean booleanValue = bool.booleanValue();
        // With no camera, or when cameraInfo.hasFlashUnit() is false, neither the torch nor the icon changes.
        Camera camera = this.fragment.getCamera();
        if (camera != null) {
            CameraInfo cameraInfo = camera.getCameraInfo();
            if (cameraInfo != null && cameraInfo.hasFlashUnit()) {
                // The camera is fetched again from the fragment. If it has become null in the
                // meantime, the torch call is skipped but the icon is still updated.
                Camera currentCamera = this.fragment.getCamera();
                if (currentCamera != null) {
                    CameraControl control = currentCamera.getCameraControl();
                    if (control != null) {
                        control.enableTorch(booleanValue);
                    }
                }
                // The toolbar is looked up in the fragment's cached views. A null result fails
                // checkNotNullExpressionValue, so this must run only while the fragment's view
                // exists.
                Toolbar toolbar = (Toolbar) this.fragment._$_findCachedViewById(R.id.toolbar);
                Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                Menu menu = toolbar.getMenu();
                if (menu != null) {
                    MenuItem findItem = menu.findItem(R.id.flashOn);
                    if (findItem != null) {
                        // True shows ic_flash_on and false shows ic_flash_off, so the icon matches
                        // the value just passed to enableTorch.
                        findItem.setIcon(booleanValue ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
                    }
                }
            }
        }
    }
}
