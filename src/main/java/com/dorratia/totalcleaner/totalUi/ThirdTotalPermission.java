/*
 * Decides storage access by API level and asks for it. From Android 11 (R) it opens the
 * all-files-access settings page, and below R it requests read and write storage at runtime. Each
 * path ends by re-checking hasStorageAccess: onResume does this after a return from settings, and
 * onRequestPermissionsResult after the runtime prompt. The screen closes once access holds. The
 * allow button first shows ThirdTotalPermissionDialog, whose enter action dismisses it and then
 * makes the request.
 */
package com.dorratia.totalcleaner.totalUi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aoudldgs.silkznyp.totalthird.R;
import com.dorratia.totalcleaner.totalDialog.ThirdTotalPermissionDialog;
import com.hjq.shape.layout.ShapeRelativeLayout;

import app.ui.binding.ContentHolder;
import app.ui.dialog.ActionClickListener;
import app.ui.dialog.TotalClickHandler;

/**
 * Explains why storage access is needed; allow asks for it through the permission dialog, and the
 * screen closes once access is given.
 */
public final class ThirdTotalPermission extends Activity {
    public ContentHolder totalBinding;

    public static boolean hasStorageAccess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From R on, the all-files-access grant for the external storage root is what counts,
            // not the legacy permission.
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        // Below R only write storage is checked, although it is requested together with read.
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_permission);
        this.totalBinding = new ContentHolder((ConstraintLayout) findViewById(R.id.total_permission_root),
                (FrameLayout) findViewById(R.id.total_fl_permission), findViewById(R.id.total_iv_close),
                (ShapeRelativeLayout) findViewById(R.id.total_rl_allow), findViewById(R.id.total_tv_later));
        this.totalBinding.bodyView.setOnClickListener(new TotalClickHandler(3, this));
        this.totalBinding.headerText.setOnClickListener(new ActionClickListener(2, this));
        this.totalBinding.footerLayout.setOnClickListener(view -> {
            ThirdTotalPermissionDialog dialog = new ThirdTotalPermissionDialog(this);
            dialog.enterClickListener = enter -> {
                dialog.dismiss();
                requestStorageAccess();
            };
            dialog.show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings is a separate activity, so returning from it lands here; this is where the R
        // path notices the grant.
        if (hasStorageAccess(this)) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code and grant results are ignored and the fresh check alone decides, so a
        // denial leaves the screen open.
        if (hasStorageAccess(this)) {
            finish();
        }
    }

    private void requestStorageAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The package uri opens this app's own toggle instead of the list of all apps.
            startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + getPackageName())));
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
}
