/*
 * Hosts the modal flow for creating and reviewing work orders, choosing the first screen from the
 * "TYPE_PAGE_CREATE_WO_EXT" string in the launching intent. onCreate injects dependencies, builds
 * a NavigateManager and asks it for the one fragment that matches the type key, passing the whole
 * extras bundle on. Results from started activities either pass straight back to the caller and
 * finish, finish on a "FROM_DETAILS" result, or go to the base class. Fragments report back
 * through two listener interfaces that onAttachFragment wires up. The activity then forwards each
 * event to a sibling fragment it finds by class-name tag.
 */
package com.dalnotec.presentation.ui.workorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.dalnotec.application.SCApplication;
import com.dalnotec.presentation.ui.NavigateManager;
import com.dalnotec.presentation.ui.notes.SupplyCreateWOFragment;
import com.dalnotec.presentation.ui.proposal.ProposalSelectWoDetailsFragment;
import com.dalnotec.presentation.ui.proposal.ProposalWOListFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.WorkOrderInformationConfirmFragment;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest;
import com.dalnotec.scui.ui.base.BaseModalCommonActivity;

/**
 * Activity is a child of {@link BaseModalCommonActivity}
 */

public class CreatorWorkOrderActivity extends BaseModalCommonActivity
        implements ProposalWOListFragment.OnWOSelectedListener, WorkOrderInformationConfirmFragment.OnBackPressedListener {

    /**
     * The stored value is "STATE_CREATE_WO_KEY", not the constant's name, so callers must use the
     * constant rather than its name as text.
     */
    public static final String CONFIRM_WO_INFORMATION_KEY = "STATE_CREATE_WO_KEY";

    public static final String INTERACTIVE_TROUBLESHOOTING_FRAGMENT_KEY = "INTERACTIVE_TROUBLESHOOTING_FRAGMENT_KEY";

    public static final String DETAILS_WORK_ORDER_FRAGMENT_KEY = "DETAILS_WORK_ORDER_FRAGMENT_KEY";

    public static final String STOP_WORK_ORDER_FRAGMENT_KEY = "STOP_WORK_ORDER_FRAGMENT_KEY";

    public static final String RECALLS_WORK_ORDER_FRAGMENT_KEY = "RECALLS_WORK_ORDER_FRAGMENT_KEY";

    public static final String SELECTOR_PROBLEM_FIELDS_FRAGMENT_KEY = "SELECTOR_PROBLEM_FIELDS_FRAGMENT_KEY";

    public static final String SELECTOR_ASSET_PROBLEM_FIELDS_FRAGMENT_KEY = "SELECTOR_ASSET_PROBLEM_FIELDS_FRAGMENT_KEY";

    public static final String DUPLICATES_WORK_ORDER_FRAGMENT_KEY = "DUPLICATES_WORK_ORDER_FRAGMENT_KEY";

    public static final String ASSETS_FRAGMENT_KEY = "ASSETS_FRAGMENT_KEY";

    public static final String TROUBLESHOOTING_FRAGMENT_KEY = "TROUBLESHOOTING_FRAGMENT_KEY";

    public static final String SUPPLY_NOTE_WO_KEY = "SUPPLY_NOTE_WO_KEY";

    public static final String SUPPLY_WO_KEY = "SUPPLY_WO_KEY";

    public static final String PROPOSAL_REJECT_REASON_CODE_KEY = "PROPOSAL_REJECT_REASON_CODE_KEY";

    public static final String PROPOSAL_APPROVE_SELECT_WO_KEY = "PROPOSAL_APPROVE_SELECT_WO_KEY";

    private NavigateManager navigateManager;

    /**
     * A result with this request code is passed unchanged to this activity's caller, and the
     * activity then closes.
     */
    public static final int ADD_NOTE_ATTACHMENTS_REQUEST_CODE = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set when the base
        // class sets itself up.
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
        setTitle(com.dalnotec.R.string.CREATE_WO);
        navigateManager = new NavigateManager(this);
        // With no extras an empty bundle is used, so getString below returns null, no branch
        // matches and no fragment is shown.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }

        String typeWOs = extras.getString("TYPE_PAGE_CREATE_WO_EXT");

        // By default the close button cancels creation through NavigateManager; the reject-reason
        // branch below overrides this.
        setOnCloseButtonClickListener(() -> navigateManager.cancelCreateWorkOrder());

        // TextUtils.equals accepts null, so a missing or unknown type falls through every branch
        // and shows no first fragment.
        if (TextUtils.equals(typeWOs, SELECTOR_PROBLEM_FIELDS_FRAGMENT_KEY))
            navigateManager.navigateToSelectorProblemFields(extras).replace();
        else if (TextUtils.equals(typeWOs, SELECTOR_ASSET_PROBLEM_FIELDS_FRAGMENT_KEY))
            navigateManager.navigateToSelectorAssetProblemFields(extras).replace();
        else if (TextUtils.equals(typeWOs, SUPPLY_NOTE_WO_KEY)) {
            navigateManager.navigateToSupplyNoteWO(extras).replace();
        } else if (TextUtils.equals(typeWOs, CONFIRM_WO_INFORMATION_KEY))
            navigateManager.navigateToWOConfirmInformationFragment(extras).replace();
        else if (TextUtils.equals(typeWOs, SUPPLY_WO_KEY))
            navigateManager.navigateToSupplyCreateWO(extras).replace();
        else if (TextUtils.equals(typeWOs, PROPOSAL_REJECT_REASON_CODE_KEY)) {
            navigateManager.navigateToChoiceProposalReasonFragment(extras).replace();
            // Set after the default listener, so on this screen close just finishes the activity
            // and skips cancelCreateWorkOrder.
            setOnCloseButtonClickListener(this::finish);
        } else if (TextUtils.equals(typeWOs, PROPOSAL_APPROVE_SELECT_WO_KEY)) {
            navigateManager.navigateToConfirmSelectWOInformationFragment(extras).replace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For example, requestCode 1000 with RESULT_OK and an attachments intent returns that same
        // code and intent to this activity's caller.
        if (requestCode == ADD_NOTE_ATTACHMENTS_REQUEST_CODE) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("FROM_DETAILS") && data.getBooleanExtra("FROM_DETAILS", false))
            finish();
        else {
            // A null result intent is replaced by an empty one before it reaches the base class,
            // so the base class never gets null.
            if (data == null)
                data = new Intent();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onWOSelected(WorkOrder workOrder) {
        // The target fragment is looked up by its class-name tag, so it must have been added with
        // that tag; if it is absent, the selection is dropped.
        ProposalSelectWoDetailsFragment proposalSelectWoDetailsFragment = (ProposalSelectWoDetailsFragment) getSupportFragmentManager().findFragmentByTag(ProposalSelectWoDetailsFragment.class.getName());
        if (proposalSelectWoDetailsFragment != null)
            proposalSelectWoDetailsFragment.setExistingWO(workOrder);
    }

    @Override
    public void onBackPressedListener(CreateWoRequest createWoRequest) {
        // Forwards the request being edited to the supply fragment, found by its class-name tag,
        // so that it can keep the changes; nothing happens if that fragment is absent.
        SupplyCreateWOFragment supplyCreateWOFragment = (SupplyCreateWOFragment) getSupportFragmentManager().findFragmentByTag(SupplyCreateWOFragment.class.getName());
        if (supplyCreateWOFragment != null)
            supplyCreateWOFragment.saveWOChanges(createWoRequest);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Called for every attached fragment, including ones restored after recreation, so the
        // listeners are set again each time.
        if (fragment instanceof ProposalWOListFragment)
            ((ProposalWOListFragment) fragment).setOnWOSelectedListener(this);
        else if (fragment instanceof WorkOrderInformationConfirmFragment)
            ((WorkOrderInformationConfirmFragment) fragment).setOnBackPressedListener(this);
    }
}
