/*
 * Base class for the app's activities. Each instance is kept in a static list from onCreate to
 * onDestroy, so checkExistMainActivity can tell whether a MainActivity is still alive. It also
 * picks the storage permissions for the running Android version and checks that all of them are
 * granted. It requests them under REQUEST_CODE_STORAGE and passes that request's answer on to
 * onHasPermissions for subclasses.
 */
package com.dalvono.xiuseplayer.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dalvono.xiuseplayer.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends FragmentActivity {

    // 存储权限请求码
    public static final int REQUEST_CODE_STORAGE = 100;

    // Activities between onCreate and onDestroy
    private static final List<Activity> activityList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list holds strong references; an activity stays in it until its own onDestroy runs.
        activityList.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityList.remove(this);
    }

    public static boolean checkExistMainActivity() {
        // Any MainActivity still in the list counts, including one that is paused or behind
        // another screen.
        for (Activity activity : activityList) {
            if (activity instanceof MainActivity) {
                return true;
            }
        }
        return false;
    }

    // Video and image permissions on Android 13+, the old storage permission below it
    public static String[] getStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static boolean checkStoragePermission(Context context) {
        // Every permission must be granted. On Android 13+, video granted but images denied still
        // returns false.
        for (String permission : getStoragePermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean hasStoragePermission(Context context) {
        // Checks the given context, which need not be this activity.
        return checkStoragePermission(context);
    }

    public void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, getStoragePermissions(), REQUEST_CODE_STORAGE);
    }

    /**
     * Called after the storage permission answer, granted or not; subclasses check again.
     */
    public void onHasPermissions(int permissionType) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request is forwarded, and the argument is the request code itself, so
        // permissionType is always REQUEST_CODE_STORAGE here.
        if (requestCode == REQUEST_CODE_STORAGE) {
            onHasPermissions(requestCode);
        }
    }
}
