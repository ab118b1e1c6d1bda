/*
 * Shows work order details in a modal with a proceed button. onCreate reads the work order and
 * title from the intent extras and adds a WorkOrderDetailsFragment on first creation. Proceed is
 * delegated to the top fragment when it implements IProceedClickHandle; otherwise the activity
 * finishes with RESULT_OK.
 */
package com.dalnotec.presentation.ui.workorder;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.dalnotec.application.SCApplication;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scui.ui.base.BaseModalCommonActivity;

public class ModalWorkOrderDetailsActivity extends BaseModalCommonActivity implements View.OnClickListener {

    protected Button proceedButton;
    private WorkOrder workOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(com.dalnotec.R.layout.activity_wo_details_modal);
        initToolbar();

        Bundle getExtras = getIntent().getExtras();
        setTitle(getExtras);

        // The work order is only read when extras exist, so getWorkOrder can return null.
        if (getExtras != null)
            workOrder = (WorkOrder) getExtras.getParcelable("WO_EXT");

        // On recreation the fragment manager restores the fragment, so adding it again here would
        // stack a duplicate.
        if (savedInstanceState == null) {
            WorkOrderDetailsFragment fragment = WorkOrderDetailsFragment.newInstance(getExtras);
            String fragmentName = fragment.getClass().getName();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(com.dalnotec.R.id.fragment, fragment, fragmentName)
                    .addToBackStack(fragmentName)
                    .commit();
        }

        proceedButton = findViewById(com.dalnotec.R.id.proceedButton);
        proceedButton.setOnClickListener(this);
    }

    /**
     * A non-empty title is shown. With no extras or no title the default is used. An empty string
     * is non-null, so neither is applied and the base title stays.
     */
    private void setTitle(Bundle extras) {
        String title = null;
        if (extras != null) {
            title = extras.getString("WINDOW_TITLE_EXT");
            if (title != null && !TextUtils.isEmpty(title))
                setTitle(title);
        }
        if (title == null)
            setTitle(com.dalnotec.R.string.Confirm_WO_Information);
    }

    public WorkOrder getWorkOrder() {
        return workOrder;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.dalnotec.R.id.button_cancel:
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            case com.dalnotec.R.id.proceedButton:
                // A top fragment without IProceedClickHandle, or none at all, makes proceed end
                // the modal with RESULT_OK.
                Fragment fragment = getTopStackFragment();
                if (fragment != null && fragment instanceof IProceedClickHandle)
                    ((IProceedClickHandle) fragment).onProceed();
                else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
        }
    }

    /**
     * Fragments implement this to handle proceed themselves instead of closing the modal.
     */
    public interface IProceedClickHandle {
        void onProceed();
    }
}
