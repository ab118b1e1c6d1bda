/*
 * Shows the work order list in one of two modes. With a store given by the STORE_ID_EXT intent
 * extra, a header panel shows that store's code, name, address and city/state/zip. With no id, or
 * an id that finds no store, the title is a generic work orders one and the panel is hidden. The
 * list itself is a WorkOrderListFragment built from the intent extras plus a non-simple-mode flag.
 * It is added only on first creation.
 */
package com.dalnotec.presentation.ui.workorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.presentation.ui.common.BaseCommonActivity;
import com.dalnotec.scanalytics.SCAnalytics;
import com.dalnotec.scanalytics.tools.EAnalyticsCustomAttrs;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scsdk.domain.models.store.Store;

import javax.inject.Inject;

public class WorkOrderListActivity extends BaseCommonActivity {

    private Store currentStore;
    private TextView fullNameStoreView;
    private TextView cityZipStoreView;
    private TextView addressStoreView;

    @Inject
    StoreRepo storeRepo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SCApplication.component
                .inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wo_advanced);
        initToolbar();
        initLayout();

        // getIntExtra returns 0 when the extra is missing, and 0 skips the lookup, leaving
        // currentStore null.
        int idStore = getIntent().getIntExtra("STORE_ID_EXT", 0);
        if (idStore != 0) {
            currentStore = storeRepo.getStoreById(idStore);
        }

        if (currentStore != null) {
            setTitle(TextUtils.isEmpty(currentStore.getName()) ? currentStore.getCode() : currentStore.getName());
            setLogo(R.drawable.ic_place_black);
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle == null)
            bundle = new Bundle();

        LinearLayout locationInfoPanel = (LinearLayout) findViewById(R.id.location_info_panel);
        fullNameStoreView = (TextView) findViewById(R.id.store_description1);
        cityZipStoreView = (TextView) findViewById(R.id.store_description2);
        addressStoreView = (TextView) findViewById(R.id.store_description3);

        if (currentStore != null) {
            fillContentOfLocation();
        } else {
            setTitle(getString(R.string.WORK_ORDERS));
            setLogo(R.drawable.ic_workorder_black);
            locationInfoPanel.setVisibility(View.GONE);
        }

        bundle.putBoolean("IS_SIMPLY_MODE_EXT", false);

        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            WorkOrderListFragment fragment = WorkOrderListFragment.newInstance(bundle);
            String tag = fragment.getClass()
                    .getName();
            // The transaction is added to the back stack under the fragment's tag, so
            // getTopStackFragment finds it; with this one entry, back closes the activity.
            getSupportFragmentManager().beginTransaction()
                    .addToBackStack(tag)
                    .replace(R.id.fragment, fragment, tag)
                    .commit();
        }
        SCAnalytics.getAnalytics()
                .logWOListPage(EAnalyticsCustomAttrs.FROM_HOME.getValue());
    }

    /**
     * Joins code and name with a space, skipping whichever is empty. Code "A1" and name "Main"
     * give "A1 Main", a name alone gives "Main", and a code alone gives "A1 " with a trailing
     * space. Address and city/state/zip are set without any check.
     */
    private void fillContentOfLocation() {
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(currentStore.getCode())) {
            info.append(currentStore.getCode())
                    .append(" ");
        }
        if (!TextUtils.isEmpty(currentStore.getName())) {
            info.append(currentStore.getName());
        }
        fullNameStoreView.setText(info.toString());
        addressStoreView.setText(currentStore.getAddress());
        cityZipStoreView.setText(currentStore.getCityStateZip());
    }
}
