/*
 * Runs a QR scanner and hands the first decoded text back to the host activity as its result.
 * onStart checks camera and storage permissions and either requests them or starts the camera.
 * onStop always stops it, so the camera runs only while the fragment is started. A grant for
 * request 1004 starts the camera; a denial leads either to app settings or to a dialog that asks
 * again or finishes the activity. A decoded code is returned under QR_CODE_EXT with RESULT_OK, and
 * the activity finishes.
 */
package com.dalnotec.presentation.ui.badges;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.Result;
import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils;
import com.dalnotec.scsdk.data.datastore.BadgeRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment;

import java.util.List;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class QRCodeScannerFragment extends SCUIBaseFragment
        implements ZXingScannerView.ResultHandler, EasyPermissions.PermissionCallbacks {

    public static final int PERMISSIONS_CAMERA_REQUEST = 1004;
    /**
     * EasyPermissions.hasPermissions is true only when all three are granted, so a single missing
     * one makes onStart request all three again.
     */
    public static final String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Inject
    BadgeRepo badgeRepo;

    /**
     * Assigned in onViewCreated; onStart and onStop use it, so they rely on the view having been
     * created first.
     */
    private ZXingScannerView scannerView;

    /**
     * The framework keeps arguments set here across recreation, unlike constructor parameters.
     */
    public static QRCodeScannerFragment newInstance(Bundle bundle) {
        QRCodeScannerFragment instance = new QRCodeScannerFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so badgeRepo is set before the base fragment's
        // setup runs.
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scanner, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        scannerView = view.findViewById(R.id.zxscan);

        Button button = view.findViewById(R.id.button);
        // Closing goes through the host activity's back handling rather than calling finish
        // directly.
        button.setOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Before API 23 permissions are granted at install time, so the camera starts at once;
        // otherwise the outcome arrives later in onPermissionsGranted or onPermissionsDenied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !EasyPermissions.hasPermissions(getContext(), PERMISSIONS_CAMERA))
            requestPermissions(PERMISSIONS_CAMERA, PERMISSIONS_CAMERA_REQUEST);
        else
            startCamera();
    }

    private void startCamera() {
        scannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        scannerView.startCamera();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The camera is released on every stop and started again from onStart or after
        // permissions are granted.
        scannerView.stopCamera(); // Stop camera on stop
    }

    @Override
    public void handleResult(Result result) {
        // ZXingScannerView calls this after it decodes a code; the text is what gets returned to
        // the caller.
        String ext = result.getText();

        if (ext != null) {
            Intent intent = new Intent();
            intent.putExtra("QR_CODE_EXT", ext);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            // With no text the activity finishes without setting a result here, so the caller sees
            // any earlier result, by default RESULT_CANCELED.
            onInvalidate();
        }
    }

    public void onInvalidate() {
        getActivity().finish();
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Dispatches to the EasyPermissions callbacks below, with this fragment as the receiver.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            // Only the camera request code starts the camera; other codes are ignored.
            case PERMISSIONS_CAMERA_REQUEST:
                startCamera();
                break;

            default:
                break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // For a permanent denial only the app settings screen can still grant the permission, so
        // the dialog leads there.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setThemeResId(R.style.SC_AlertDialog)
                    .setPositiveButton(getResources().getString(R.string.Settings))
                    .setNegativeButton(getResources().getString(R.string.Cancel))
                    .build()
                    .show();
        } else {
            String grantedPermissions = getString(R.string.app_name);
            SpannableStringBuilder title = HtmlUtils.convertToStyledText(
                    "<font color='#4A8C2C'>"
                            + grantedPermissions + "</font>");

            switch (requestCode) {
                case PERMISSIONS_CAMERA_REQUEST:
                    new AlertDialog.Builder(getContext(), R.style.SC_AlertDialog)
                            .setTitle(title)
                            .setMessage(R.string.not_all_permissions)
                            .setPositiveButton(R.string.ENABLE, (dialog, which) -> {
                                // Asks again with the same code, so a further denial lands back in
                                // this method.
                                QRCodeScannerFragment.this.requestPermissions(PERMISSIONS_CAMERA, PERMISSIONS_CAMERA_REQUEST);
                            })
                            .setNegativeButton(R.string.CONTINUE, (dialog, which) -> {
                                // The scanner cannot work without the camera, so declining closes
                                // the whole activity.
                                QRCodeScannerFragment.this.getActivity().finish();
                            })
                            .show();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request code 407 closes the activity; any other result is ignored.
        if (requestCode == 407 && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }
}
