/*
 * Shows the confirmation step of work order creation inside a WorkOrderDetailsTabFragment and adds
 * a recall switch to the base details screen. onViewCreated reads WorkOrderDetailsParams from the
 * arguments and keeps the service request info and recall order. For recalls, the switch either
 * zeroes and locks the NTE or restores the saved values. Each edit callback overridden here locks
 * the back button and tells the parent. On back, the fragment sends the parent its lock state and
 * a result bundle, which carries the edited info and recall order only while unlocked.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.dalnotec.application.SCApplication;
import com.dalnotec.archkit.navigation.BackPressedListener;
import com.dalnotec.presentation.ui.workorder.workorder_details.BaseWorkOrderDetailsFragment;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabFragment;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams;
import com.dalnotec.scsdk.domain.models.NteSubtotal;
import com.dalnotec.scsdk.domain.models.Priority;
import com.dalnotec.scsdk.domain.models.ReassignReason;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.category.Category;
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo;
import com.dalnotec.scsdk.domain.models.status.WoStatus;

import java.util.Date;

/**
 * Class for show tab with use confirm of work order creation
 */
public class WorkOrderDetailsConfirmFragment extends BaseWorkOrderDetailsFragment implements BackPressedListener {

    private SwitchCompat sbRecall;

    private ServiceRequestInfo serviceRequestInfo;

    /**
     * A non-null value marks the order as a recall; it is taken from the params or set by the
     * switch.
     */
    private WorkOrder recallWorkOrder;

    /**
     * NTE and its changeable flag as first read from the params, put back when the recall switch
     * is turned off.
     */
    private float oldNte;
    private boolean isChangeableNte;

    /**
     * Becomes true on the first edit callback and then stays true, since nothing here resets it;
     * onBackPressed returns it.
     */
    private boolean isLockBackButton = false;
    /**
     * Copied from getFromAssetFirst and used only while the back button is locked.
     */
    private boolean isShouldFinishFeature = false;

    public static Fragment newInstance(Bundle args) {
        WorkOrderDetailsConfirmFragment fragment = new WorkOrderDetailsConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are already set when the
        // base class's onCreate runs.
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.dalnotec.R.layout.fragment_wo_details_confirm, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sbRecall = view.findViewById(com.dalnotec.R.id.sbRecall);

        WorkOrderDetailsParams workOrderDetailsParams = requireArguments().getParcelable("REQUEST_KEY_WORK_ORDER_DETAILS");
        // The null checks keep values already held by this fragment instance when only its view is
        // recreated, so a recall chosen earlier is not replaced by the params.
        if (workOrderDetailsParams != null && recallWorkOrder == null) {
            recallWorkOrder = workOrderDetailsParams.getRecallWorkOrder();
        }

        if (workOrderDetailsParams != null && serviceRequestInfo == null) {
            serviceRequestInfo = workOrderDetailsParams.getServiceRequestInfo();

            // Captured once, when the info is first taken and before the switch below can zero
            // NTE, so a recreated view keeps the values from before the recall.
            if (serviceRequestInfo != null) {
                oldNte = serviceRequestInfo.getIssueChoice().getNte();
                isChangeableNte = serviceRequestInfo.getSetupRequestConfirm().isChangeableNte();
            }
        }

        // The switch is shown only for recall params; otherwise it is hidden and the NTE is never
        // touched here.
        if (workOrderDetailsParams != null && workOrderDetailsParams.isRecall()) {
            sbRecall.setVisibility(View.VISIBLE);
            sbRecall.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // The NTE is zeroed and locked only if the setup request asks for this on
                    // recalls; either way the view model's current work order becomes the recall
                    // order.
                    if (serviceRequestInfo.getSetupRequest().isNteToZeroForRecalls()) {
                        serviceRequestInfo.getIssueChoice().setNte(0f);
                        serviceRequestInfo.getSetupRequestConfirm().setChangeableNte(false);
                    }
                    recallWorkOrder = getViewModel().getWorkOrder();
                } else {
                    // Values are restored only if a recall order was set, so turning off a switch
                    // that never selected one leaves the NTE as it is.
                    if (recallWorkOrder != null) {
                        serviceRequestInfo.getIssueChoice().setNte(oldNte);
                        serviceRequestInfo.getSetupRequestConfirm().setChangeableNte(isChangeableNte);
                    }
                    recallWorkOrder = null;
                }
            });
            // The listener is attached first. If the switch is not already checked, checking it
            // here runs the listener, which applies the NTE rule again and takes the recall order
            // from the view model.
            sbRecall.setChecked(recallWorkOrder != null);
        } else {
            sbRecall.setVisibility(View.GONE);
        }

        if (workOrderDetailsParams != null) {
            isShouldFinishFeature = workOrderDetailsParams.getFromAssetFirst();
        }
    }

    @Override
    public void onReassing(ReassignReason reassignReason) {
        super.onReassing(reassignReason);
        updateToolbarBackButtonState(true);
    }

    @Override
    public void onPurchaseOrderNumberUpdate(String purchaseOrderNumber) {
        super.onPurchaseOrderNumberUpdate(purchaseOrderNumber);
        updateToolbarBackButtonState(true);
    }

    @Override
    public void onScheduleDateUpdate(Date scheduleDate) {
        super.onScheduleDateUpdate(scheduleDate);
        updateToolbarBackButtonState(true);
    }

    @Override
    public void onDescriptionUpdated(String updatedDescr) {
        super.onDescriptionUpdated(updatedDescr);
        updateToolbarBackButtonState(true);
    }

    @Override
    public void onStatusUpdated(WoStatus woStatus) {
        super.onStatusUpdated(woStatus);
        updateToolbarBackButtonState(true);
    }

    @Override
    public void onPriorityUpdated(Priority priority) {
        super.onPriorityUpdated(priority);
        updateToolbarBackButtonState(true);
    }

    @Override
    public void onCategoryUpdated(Category category) {
        super.onCategoryUpdated(category);
        updateToolbarBackButtonState(true);
    }

    @Override
    public void onNteUpdated(float nte) {
        super.onNteUpdated(nte);
        updateToolbarBackButtonState(true);
    }

    @Override
    public void onNteSubtotalUpdated(NteSubtotal nteSubtotal) {
        super.onNteSubtotalUpdated(nteSubtotal);
        updateToolbarBackButtonState(true);
    }

    @Override
    public boolean onBackPressed() {
        updateToolbarBackButtonState(isLockBackButton);
        getWorkOrderUpdateResult();
        return isLockBackButton;
    }

    /**
     * Stores the flag and passes it to the parent only when the parent is a
     * WorkOrderDetailsTabFragment; with any other parent, or none, only the field changes.
     */
    private void updateToolbarBackButtonState(boolean isLockBackButton) {
        this.isLockBackButton = isLockBackButton;

        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof WorkOrderDetailsTabFragment) {
            ((WorkOrderDetailsTabFragment) parentFragment).onWorkOrderUpdated(isLockBackButton);
        }
    }

    private void getWorkOrderUpdateResult() {
        Bundle result = new Bundle();

        // While locked, the bundle carries neither the service request info nor the recall order;
        // while unlocked, either of them may still be null.
        if (!isLockBackButton) {
            result.putParcelable("SERVICE_REQUEST_INFO_EXT", serviceRequestInfo);
            result.putParcelable("RECALL_WORK_ORDER_EXT", recallWorkOrder);
        }

        // True only when both flags hold; for example, locked with getFromAssetFirst false gives
        // false, and unlocked always gives false.
        result.putBoolean("IS_SHOULD_FINISH_FEATURE", isLockBackButton && isShouldFinishFeature);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof WorkOrderDetailsTabFragment) {
            ((WorkOrderDetailsTabFragment) parentFragment).onGetWorkOrderUpdateResult(result);
        }
    }
}
