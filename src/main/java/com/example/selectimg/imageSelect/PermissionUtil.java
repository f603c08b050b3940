/*
 * Checks runtime permissions and asks only for the ones not yet held. When all are held, the
 * listener is called at once with true. Otherwise a view-less support fragment holding the same
 * listener is added to the activity and makes the request. That fragment later reports the answer
 * under the same request code. The activity must be a FragmentActivity, because request casts it
 * to one.
 */
package com.example.selectimg.imageSelect;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

/**
 * Asks for runtime permissions and reports the answer to its listener. The answer is collected
 * by a small fragment without a view, so the activity need not forward onRequestPermissionsResult.
 */
public class PermissionUtil {
    /**
     * Request codes handed back to onResult, so one listener can tell the location answer from the
     * camera answer.
     */
    public static final int codeLocation = 101;
    public static final int codeCamera = 102;

    public interface onPermissionListener {
        void onResult(int code, boolean isAgree);
    }

    private final Activity activity;
    private final onPermissionListener listener;

    public PermissionUtil(Activity activity, onPermissionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Fine and coarse location; reports codeLocation.
     */
    public void openLocation() {
        request(codeLocation, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Camera; reports codeCamera.
     */
    public void openCamera() {
        request(codeCamera, Manifest.permission.CAMERA);
    }

    /**
     * Asks again if even one permission is missing: with fine location granted but coarse not,
     * both go to the system dialog.
     */
    private void request(int code, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            listener.onResult(code, true);
            return;
        }
        // The listener goes into a plain field, not the arguments. The tag includes the code, so
        // location and camera fragments get different tags. commitNowAllowingStateLoss attaches
        // the fragment synchronously, which requestPermissions needs, since an unattached fragment
        // throws there.
        PermissionFragment fragment = new PermissionFragment();
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "PermissionUtil" + code)
                .commitNowAllowingStateLoss();
        // The code comes back unchanged as requestCode in onRequestPermissionsResult, which passes
        // it straight to the listener.
        fragment.requestPermissions(permissions, code);
    }

    /**
     * Receives the answer, removes itself and calls the listener.
     */
    public static class PermissionFragment extends Fragment {
        private onPermissionListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty grantResults counts as denied, since the request was interrupted. Otherwise
            // every single result must be granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            // The fragment is removed before the listener runs. Allowing state loss lets this work
            // even when the answer arrives around state saving.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (listener != null) {
                listener.onResult(requestCode, granted);
            }
        }
    }
}
