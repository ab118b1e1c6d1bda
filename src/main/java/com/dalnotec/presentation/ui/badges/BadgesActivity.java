/*
 * Hosts a BadgeTabListFragment built from the launching intent's extras, titles the screen with
 * the name of the store in STORE_ID_EXT, and handles a phone-state permission flow. onCreate
 * injects dependencies and builds the layout. It then either adds the fragment or, after
 * recreation, picks up the one the fragment manager restored. Activity results are forwarded to
 * that fragment. Permission results pass through EasyPermissions into onPermissionsDenied, which
 * either sends the user to app settings or offers to ask again.
 */
package com.dalnotec.presentation.ui.badges;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.presentation.ui.common.BaseCommonActivity;
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils;
import com.dalnotec.scsdk.data.datastore.AuthRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scsdk.domain.models.store.Store;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class BadgesActivity extends BaseCommonActivity
        implements EasyPermissions.PermissionCallbacks {

    /**
     * The ENABLE button below reuses this code and array, so a retry comes back through
     * onRequestPermissionsResult with the same code 1001.
     */
    public static final int PERMISSIONS_MULTIPLE_REQUEST = 1001;
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
    };

    @Inject
    AuthRepo authRepo;
    @Inject
    StoreRepo storeRepo;

    /**
     * The fragment that activity results are forwarded to; it is reassigned after recreation so it
     * points to the instance actually attached.
     */
    private Fragment fragment = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so storeRepo is already set when it is read below.
        SCApplication.component.inject(this);
        setContentView(R.layout.activity_common);
        super.onCreate(savedInstanceState);

        initLayout();
        initToolbar();
        setLogo(R.drawable.ic_qrcode_black);

        if (getIntent().getExtras() != null) {
            // Bundle.getInt returns 0 when the key is absent, so extras without STORE_ID_EXT look
            // up store 0; if no store matches, the null check leaves the default title.
            int storeId = getIntent().getExtras().getInt("STORE_ID_EXT");
            Store store = storeRepo.getStoreById(storeId);
            if (store != null)
                setTitle(store.getName());
        }
        // The whole extras bundle, which may be null, is passed on to the fragment.
        fragment = BadgeTabListFragment.Companion.newInstance(getIntent().getExtras());

        // The class name serves as both the back stack entry name and the fragment tag, which lets
        // the restored fragment be found by it after recreation.
        String backStateName = fragment.getClass().getName();

        // After a recreation the fragment manager has already restored the fragment and its entry.
        if (savedInstanceState != null) {
            // Without this the field would keep the new, unattached instance, and onActivityResult
            // would forward results to a fragment that is not shown; the return also stops a
            // second copy from being added.
            fragment = getSupportFragmentManager().findFragmentByTag(backStateName);
            return;
        }

        // Because the transaction is on the back stack, the first back press pops the fragment
        // instead of finishing the activity.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(backStateName)
                .replace(R.id.fragment, fragment, backStateName)
                .commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        showProgress(null);
        // Every result is handed to the fragment, whatever its request code.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions calls back onPermissionsGranted or onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @SuppressLint("NewApi")
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Once a permission is denied with "don't ask again", asking again shows nothing, so the
        // app settings screen is the only way left to grant it.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setThemeResId(R.style.SC_AlertDialog)
                    .setPositiveButton(getResources().getString(R.string.Settings))
                    .setNegativeButton(getResources().getString(R.string.Cancel))
                    .build()
                    .show();
        } else {
            // The dialog title is the app name wrapped in a font tag and styled through HtmlUtils.
            String grantedPermissions = getString(R.string.app_name);
            SpannableStringBuilder title = HtmlUtils.convertToStyledText(
                    "<font color='#4A8C2C'>"
                            + grantedPermissions + "</font>");

            new AlertDialog.Builder(this, R.style.SC_AlertDialog)
                    .setTitle(title)
                    .setMessage(R.string.not_all_permissions)
                    .setPositiveButton(R.string.ENABLE, (dialog, which) -> {
                        // Activity.requestPermissions needs API 23, hence the NewApi suppression;
                        // its result comes back through onRequestPermissionsResult and may land
                        // here again, while CONTINUE only dismisses the dialog.
                        BadgesActivity.this.requestPermissions(PERMISSIONS, PERMISSIONS_MULTIPLE_REQUEST);
                    })
                    .setNegativeButton(R.string.CONTINUE, (dialog, which) -> {
                    })
                    .show();
        }
    }

    /**
     * A grant triggers nothing in this activity.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }
}
