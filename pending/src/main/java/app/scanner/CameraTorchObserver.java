package app.scanner;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.CameraControl;

import d1.d.b.t0;
import d1.d.b.t1.v;
import d1.q.z;

import i1.s.b.Intrinsics;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.presentation.scanner.ScannerFragment;

/**
 * Applies a torch on/off value to the scanner fragment's camera and to the flash icon in its
 * toolbar.
 */
public final class CameraTorchObserver<T> implements z {
    public final ScannerFragment fragment;

    public CameraTorchObserver(ScannerFragment scannerFragment) {
        this.fragment = scannerFragment;
    }

    @Override // d1.q.z
    public void a(Object value) {
        Boolean bool = (Boolean) value;
        Intrinsics.d(bool, "it");
        boolean booleanValue = bool.booleanValue();
        // With no camera, or when cameraInfo.g() is false, neither the torch nor the icon changes.
        t0 camera = this.fragment.camera;
        if (camera != null) {
            v cameraInfo = camera.h();
            if (cameraInfo != null && cameraInfo.g()) {
                t0 currentCamera = this.fragment.camera;
                if (currentCamera != null) {
                    CameraControl control = currentCamera.b();
                    if (control != null) {
                        control.enableTorch(booleanValue);
                    }
                }
                // The icon follows the requested value even when no CameraControl was returned.
                // True shows ic_flash_on and false shows ic_flash_off.
                Toolbar toolbar = (Toolbar) this.fragment._$_findCachedViewById(R.id.toolbar);
                Intrinsics.d(toolbar, "toolbar");
                Menu menu = toolbar.getMenu();
                if (menu != null) {
                    MenuItem findItem = menu.findItem(R.id.flashOn);
                    if (findItem != null) {
                        findItem.setIcon(booleanValue ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
                    }
                }
            }
        }
    }
}
