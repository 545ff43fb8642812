package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * The target is a Fragment for mode 0 and an i1.s.a.a for mode 1. Any other mode throws
 * NullPointerException.
 */
public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public SettingsDialogClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    // mode 0 opens the app's system settings page, mode 1 runs the given callback
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode == 1) {
                ((i1.s.a.a) this.target).b();
                return;
            }
            throw null;
        }
        // The dialog is closed before the app leaves for the system settings screen.
        dialogInterface.dismiss();
        // This opens this app's details page in system settings. It starts with request code -1,
        // so no result comes back to onActivityResult.
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Context context = ((Fragment) this.target).requireContext();
        i1.s.b.o.d(context, "requireContext()");
        // The data URI is package:<this app's package name>, for example package:ru.pelvelor.eldo,
        // which selects the app's page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        ((Fragment) this.target).startActivityForResult(intent, -1);
    }
}
