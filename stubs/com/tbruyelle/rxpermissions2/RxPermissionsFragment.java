// Stand-in for RxPermissions' headless fragment (com.tbruyelle.rxpermissions2 is not served here): makes the
// system permission request and hands the combined result back.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Holds only one pending callback, so a second request made before the answer replaces the first;
 * an empty result answers not granted.
 */
public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private Result pending;

    interface Result {
        void answer(boolean granted, boolean shouldShowRequestPermissionRationale);
    }

    void request(String[] permissions, Result result) {
        pending = result;
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) return;
        boolean granted = permissions.length > 0;
        boolean rationale = false;
        for (int i = 0; i < permissions.length; i++) {
            granted &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
            rationale |= shouldShowRequestPermissionRationale(permissions[i]);
        }
        Result result = pending;
        pending = null;
        result.answer(granted, rationale);
    }
}
