/*
 * Lets fragments ask for storage permission through the shared helpers on BaseActivity.
 * requestStoragePermission raises the tips view and starts the request, and the result callback,
 * matched on the same request code, hides the tips and then calls onHasPermissions.
 */
package com.dalvono.xiuseplayer.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    public boolean hasStoragePermission(Context context) {
        return BaseActivity.checkStoragePermission(context);
    }

    public void requestStoragePermission() {
        showPermissionTips(true);
        requestPermissions(BaseActivity.getStoragePermissions(), BaseActivity.REQUEST_CODE_STORAGE);
    }

    /**
     * Called after the storage permission answer, granted or not; subclasses check again.
     */
    public void onHasPermissions(int permissionType) {
    }

    // Shown while the permission request is up
    protected void showPermissionTips(boolean isShow) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes pass through untouched; grantResults is never read here, and
        // onHasPermissions receives the request code itself as its permissionType.
        if (requestCode == BaseActivity.REQUEST_CODE_STORAGE) {
            showPermissionTips(false);
            onHasPermissions(requestCode);
        }
    }
}
