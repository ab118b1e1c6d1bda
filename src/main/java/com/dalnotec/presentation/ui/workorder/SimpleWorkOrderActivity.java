/*
 * Shows a list of work order search results in a modal. It reads the count, query, search type and
 * list from the intent, shows a match summary, and on first creation puts a WorkOrderListFragment
 * holding that data into the fragment container.
 */
package com.dalnotec.presentation.ui.workorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalnotec.application.SCApplication;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scui.ui.base.BaseModalCommonActivity;

import java.util.ArrayList;

public class SimpleWorkOrderActivity extends BaseModalCommonActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(com.dalnotec.R.layout.activity_wo_simple);
        initToolbar();

        // A missing count becomes -1, which then shows in the summary as "-1".
        int countItemsWo = getIntent().getIntExtra("COUNT_ITEMS_WO_AFTER_SEARCH_EXT", -1);
        String requestSearch = getIntent().getStringExtra("REQUEST_SEARCH_EXT");
        Bundle bundle = getIntent().getExtras();
        ArrayList<WorkOrder> workOrdersList = bundle.getParcelableArrayList("WORK_ORDER_LIST_EXT");
        // Only a non-empty query changes the title to search results; otherwise the base title
        // stays.
        if (!TextUtils.isEmpty(requestSearch))
            setTitle(com.dalnotec.R.string.SEARCH_RESULTS);

        TextView countWO = findViewById(com.dalnotec.R.id.count_wo_panel);
        // The count is turned into a string and substituted, with the query, into the localized
        // template.
        countWO.setText(String.format(getString(com.dalnotec.R.string.work_order_search_results_matches), String.valueOf(countItemsWo), requestSearch));

        Bundle bundleWorkOrder = new Bundle();
        bundleWorkOrder.putString("REQUEST_SEARCH_EXT", requestSearch);
        // The search type is copied through to the fragment, with -1 when the intent lacks it.
        bundleWorkOrder.putInt("SEARCH_TYPE_NUMBER_EXT", getIntent().getIntExtra("SEARCH_TYPE_NUMBER_EXT", -1));
        bundleWorkOrder.putParcelableArrayList("WORK_ORDER_LIST_EXT", workOrdersList);

        // Skipped on recreation because the restored fragment manager already holds the list
        // fragment.
        if (savedInstanceState == null) {
            WorkOrderListFragment workOrderListFragment = WorkOrderListFragment.newInstance(bundleWorkOrder);
            String fragmentName = workOrderListFragment.getClass().getName();
            getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack(fragmentName)
                    .replace(com.dalnotec.R.id.fragment, workOrderListFragment, fragmentName)
                    .commit();
        }

    }

}
