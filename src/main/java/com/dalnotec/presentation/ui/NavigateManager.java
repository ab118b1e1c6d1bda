/*
 * Builds the screens of the work-order creation, proposal, badge and asset flows, either as
 * fragments placed in the host's R.id.fragment container or as activity intents. Each navigateTo
 * method that returns NavigateManager packs its arguments into a Bundle under string keys, stores
 * the new fragment in a field and returns this, so a caller chains it with add() or replace() to
 * commit it. The void navigateTo methods start an activity at once, some for a result with a fixed
 * request code. Starting for a result, committing the stored fragment and finishing on cancel all
 * cast the constructor's Context to Activity or AppCompatActivity, so that context must be one.
 */
package com.dalnotec.presentation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnotec.R;
import com.dalnotec.presentation.ui.assets.AssetCreateActivity;
import com.dalnotec.presentation.ui.assets.AssetListActivity;
import com.dalnotec.presentation.ui.assets.AssetSuccessFragment;
import com.dalnotec.presentation.ui.assets.QRCodeScanActivity;
import com.dalnotec.presentation.ui.badges.BadgeValidFragment;
import com.dalnotec.presentation.ui.notes.AddNoteFragment;
import com.dalnotec.presentation.ui.notes.SupplyCreateWOFragment;
import com.dalnotec.presentation.ui.proposal.ProposalReasonListFragment;
import com.dalnotec.presentation.ui.proposal.ProposalSelectWoDetailsFragment;
import com.dalnotec.presentation.ui.workorder.CreatorWorkOrderActivity;
import com.dalnotec.presentation.ui.workorder.WorkOrderDetailsActivity;
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.AssetIssueSelectorFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.AssetsFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.DuplicatesAndRecallWorkOrdersFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.InteractiveTroubleshootingFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.InteractiveTroubleshootingTreeDecisionFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectorFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.StopWorkOrderFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.TroubleshootingFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.WorkOrderInformationConfirmFragment;
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.asset.Asset;
import com.dalnotec.scsdk.domain.models.attachment.Attachment;
import com.dalnotec.scsdk.domain.models.badges.BadgeCard;
import com.dalnotec.scsdk.domain.models.createwo.TroubleshootingField;
import com.dalnotec.scsdk.domain.models.issue.IssueField;
import com.dalnotec.scsdk.domain.models.issue.IssueList;
import com.dalnotec.scsdk.domain.models.proposal.Proposal;
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason;
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo;

import java.util.ArrayList;
import java.util.List;

public class NavigateManager {


    /**
     * Used to build intents, read strings and, through casts, reach the fragment manager, start
     * activities for results and finish the host.
     */
    private Context context;
    /**
     * Fragment chosen by the last builder call. add(), replace() and cancelCreateWorkOrder() read
     * it, so a builder call must come first or add() and replace() throw on the null field.
     */
    private Fragment fragment;

    public NavigateManager(Context context) {
        this.context = context;
    }

    /**
     * When a bundle is passed in, the keys are written into that same caller-owned object,
     * overwriting any existing values with the same keys. A null bundle is replaced by a fresh
     * one.
     */
    public NavigateManager navigateToStopWOCreate(Bundle bundle, IssueList currentIssueList, String message) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putParcelable("CURRENT_ISSUE_LIST_EXT", currentIssueList);
        bundle.putString("TYPE_PAGE_CREATE_WO_EXT", "STOP_WORK_ORDER_FRAGMENT_KEY");
        bundle.putString("MESSAGE_EXT", message);

        fragment = StopWorkOrderFragment.newInstance(bundle);

        return this;
    }

    public NavigateManager navigateToAssets(Bundle bundle, IssueList currentIssueList, ServiceRequestInfo serviceRequestInfo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putParcelable("CURRENT_ISSUE_LIST_EXT", currentIssueList);
        bundle.putString("TYPE_PAGE_CREATE_WO_EXT", "ASSETS_FRAGMENT_KEY");
        bundle.putParcelable("SERVICE_REQUEST_INFO_EXT", serviceRequestInfo);
        // The store id is written only when both the issue list and its store exist. Otherwise the
        // key is absent and a reader gets its own default. The same guard repeats in every builder
        // below.
        if (currentIssueList != null && currentIssueList.getStore() != null) {
            bundle.putInt("STORE_ID_EXT", currentIssueList.getStore().getId());
        }

        fragment = AssetsFragment.newInstance(bundle);

        return this;
    }

    /**
     * The cast at the list put needs workOrders to be an ArrayList or null, or it throws
     * ClassCastException. Unlike the bundle-taking builders, this one always starts from a new
     * Bundle.
     */
    public NavigateManager navigateToDuplicatesWO(IssueList currentIssueList, ServiceRequestInfo serviceRequestInfo,
                                                  Asset asset, List<WorkOrder> workOrders) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CURRENT_ISSUE_LIST_EXT", currentIssueList);
        bundle.putString("TYPE_PAGE_CREATE_WO_EXT", "DUPLICATES_WORK_ORDER_FRAGMENT_KEY");
        bundle.putParcelable("SERVICE_REQUEST_INFO_EXT", serviceRequestInfo);
        bundle.putParcelableArrayList("WORK_ORDER_LIST_EXT", (ArrayList<? extends Parcelable>) workOrders);
        bundle.putParcelable("ASSET_EXT", asset);
        if (currentIssueList != null && currentIssueList.getStore() != null) {
            bundle.putInt("STORE_ID_EXT", currentIssueList.getStore().getId());
        }

        fragment = DuplicatesAndRecallWorkOrdersFragment.newInstance(bundle);

        return this;
    }

    /**
     * Differs from navigateToDuplicatesWO only in the page-type string. Both build the same
     * fragment class from otherwise identical keys.
     */
    public NavigateManager navigateToRecallWO(IssueList currentIssueList, ServiceRequestInfo serviceRequestInfo,
                                                  Asset asset, List<WorkOrder> workOrders) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CURRENT_ISSUE_LIST_EXT", currentIssueList);
        bundle.putString("TYPE_PAGE_CREATE_WO_EXT", "RECALLS_WORK_ORDER_FRAGMENT_KEY");
        bundle.putParcelable("SERVICE_REQUEST_INFO_EXT", serviceRequestInfo);
        bundle.putParcelableArrayList("WORK_ORDER_LIST_EXT", (ArrayList<? extends Parcelable>) workOrders);
        bundle.putParcelable("ASSET_EXT", asset);
        if (currentIssueList != null && currentIssueList.getStore() != null) {
            bundle.putInt("STORE_ID_EXT", currentIssueList.getStore().getId());
        }

        fragment = DuplicatesAndRecallWorkOrdersFragment.newInstance(bundle);

        return this;
    }

    /**
     * Uses intent extras rather than a Bundle and flags the screen as modal. Nothing is stored in
     * the fragment field, so add() or replace() must not follow this call.
     */
    public void navigateToDetailsWorkOrderActivity(IssueList currentIssueList, Asset asset, ServiceRequestInfo serviceRequestInfo,
                                                   WorkOrder recallWO, WorkOrder workOrder, boolean isRecall) {
        Intent intent = new Intent(context, WorkOrderDetailsActivity.class);
        intent.putExtra("IS_MODAL_EXT", true);
        intent.putExtra("TYPE_PAGE_CREATE_WO_EXT", "DETAILS_WORK_ORDER_FRAGMENT_KEY");
        intent.putExtra("WO_EXT", workOrder);
        intent.putExtra("IS_RECALL_EXT", isRecall);
        intent.putExtra("ASSET_EXT", asset);
        intent.putExtra("SERVICE_REQUEST_INFO_EXT", serviceRequestInfo);
        intent.putExtra("RECALL_WORK_ORDER_EXT", recallWO);
        if (currentIssueList != null && currentIssueList.getStore() != null) {
            intent.putExtra("STORE_ID_EXT", currentIssueList.getStore().getId());
        }
        ((Activity) context).startActivityForResult(intent, 200);
    }

    public NavigateManager navigateToTroubleshooting(IssueList currentIssueList, Asset asset,
                                                     ServiceRequestInfo serviceRequestInfo, WorkOrder recallWO) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CURRENT_ISSUE_LIST_EXT", currentIssueList);
        bundle.putString("TYPE_PAGE_CREATE_WO_EXT", "TROUBLESHOOTING_FRAGMENT_KEY");
        bundle.putParcelable("SERVICE_REQUEST_INFO_EXT", serviceRequestInfo);
        bundle.putParcelable("RECALL_WORK_ORDER_EXT", recallWO);
        bundle.putParcelable("ASSET_EXT", asset);
        if (currentIssueList != null && currentIssueList.getStore() != null) {
            bundle.putInt("STORE_ID_EXT", currentIssueList.getStore().getId());
        }

        fragment = TroubleshootingFragment.newInstance(bundle);

        return this;
    }

    /**
     * serviceRequestInfo and its issue choice must be non-null, since their additional fields are
     * read directly. The Boolean flag is unboxed in the branch test, so null for it throws.
     */
    public NavigateManager navigateToInteractiveTroubleshooting(IssueList currentIssueList, Asset asset,
                                                                ServiceRequestInfo serviceRequestInfo,
                                                                WorkOrder recallWO, String description, Boolean isGlobalFieldsInitedCheck) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CURRENT_ISSUE_LIST_EXT", currentIssueList);
        bundle.putString("TYPE_PAGE_CREATE_WO_EXT", "INTERACTIVE_TROUBLESHOOTING_FRAGMENT_KEY");
        bundle.putParcelable("SERVICE_REQUEST_INFO_EXT", serviceRequestInfo);
        bundle.putParcelable("RECALL_WORK_ORDER_EXT", recallWO);
        bundle.putString("DESCRIPTION_CREATE_WO_EXT", description);
        bundle.putParcelable("ASSET_EXT", asset);
        if (currentIssueList != null && currentIssueList.getStore() != null) {
            bundle.putInt("STORE_ID_EXT", currentIssueList.getStore().getId());
        }

        // Only the first additional field's decision list is checked to decide whether a decision
        // tree exists.
        List<IssueField> issueFields = serviceRequestInfo.getIssueChoice().getAdditionalFields();
        // True when there is no decision tree to walk through
        boolean isGlobalFieldsInited = issueFields.isEmpty() || issueFields.get(0).getDecisionList().isEmpty();

        // The decision-tree fragment is chosen only when the caller asks for the check and a tree
        // exists. For example, a first field with two decisions and a true flag gives the tree
        // fragment. An empty field list, an empty first decision list, or a false flag gives the
        // plain interactive troubleshooting fragment.
        if (isGlobalFieldsInitedCheck && !isGlobalFieldsInited) {
            fragment = InteractiveTroubleshootingTreeDecisionFragment.newInstance(bundle);
        } else {
            fragment = InteractiveTroubleshootingFragment.newInstance(bundle);
        }
        return this;
    }

    public NavigateManager navigateToSupplyCreateWO(IssueList currentIssueList, Asset asset,
                                                    ServiceRequestInfo serviceRequestInfo,
                                                    String interactiveTroubleshootingDescription,
                                                    ArrayList<TroubleshootingField> interactiveTroubleshootingFields,
                                                    WorkOrder recallWO, String description) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CURRENT_ISSUE_LIST_EXT", currentIssueList);
        bundle.putString("TYPE_PAGE_CREATE_WO_EXT", "SUPPLY_WO_KEY");
        bundle.putParcelable("SERVICE_REQUEST_INFO_EXT", serviceRequestInfo);
        bundle.putParcelable("RECALL_WORK_ORDER_EXT", recallWO);
        bundle.putString("INTERACTIVE_TROUBLESHOOTING_DESCRIPTION_EXT", interactiveTroubleshootingDescription);
        bundle.putParcelableArrayList("INTERACTIVE_TROUBLESHOOTING_FIELDS_EXT", interactiveTroubleshootingFields);
        bundle.putString("DESCRIPTION_CREATE_WO_EXT", description);
        bundle.putParcelable("ASSET_EXT", asset);
        if (currentIssueList != null && currentIssueList.getStore() != null) {
            bundle.putInt("STORE_ID_EXT", currentIssueList.getStore().getId());
        }

        // Built with the constructor and setArguments rather than a newInstance factory, unlike
        // most other fragments here.
        fragment = new SupplyCreateWOFragment();
        fragment.setArguments(bundle);

        return this;
    }

    /**
     * Passes the bundle through untouched. Unlike the other overload, it writes no page-type key,
     * so the caller's bundle must already carry whatever the fragment reads.
     */
    public NavigateManager navigateToSupplyCreateWO(Bundle bundle) {
        fragment = new SupplyCreateWOFragment();
        fragment.setArguments(bundle);

        return this;
    }

    public NavigateManager navigateToWOConfirmInformationFragment(Bundle bundle, IssueList currentIssueList, Asset asset,
                                                                  ServiceRequestInfo serviceRequestInfo,
                                                                  String interactiveTroubleshootingDescription,
                                                                  ArrayList<TroubleshootingField> interactiveTroubleshootingFields,
                                                                  WorkOrder recallWO, String description,
                                                                  String name, String phone,
                                                                  String globalFieldsDescription, List<Attachment> attachments,
                                                                  ArrayList<TroubleshootingField> globalFields) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putParcelable("CURRENT_ISSUE_LIST_EXT", currentIssueList);
        bundle.putString("TYPE_PAGE_CREATE_WO_EXT", "STATE_CREATE_WO_KEY");
        bundle.putString("NAME_CREATE_WO_EXT", name);
        bundle.putString("PHONE_CREATE_WO_EXT", phone);
        bundle.putParcelable("SERVICE_REQUEST_INFO_EXT", serviceRequestInfo);
        // The NTE value comes from the issue choice, so serviceRequestInfo and its issue choice
        // must be non-null here. Attachments go through the same ArrayList cast as the work-order
        // lists.
        bundle.putFloat("NTE_EXT", serviceRequestInfo.getIssueChoice().getNte());
        bundle.putParcelable("RECALL_WORK_ORDER_EXT", recallWO);
        bundle.putString("INTERACTIVE_TROUBLESHOOTING_DESCRIPTION_EXT", interactiveTroubleshootingDescription);
        bundle.putParcelableArrayList("INTERACTIVE_TROUBLESHOOTING_FIELDS_EXT", interactiveTroubleshootingFields);
        bundle.putParcelableArrayList("GLOBAL_FIELDS_EXT", globalFields);
        bundle.putString("GLOBAL_FIELDS_DESCRIPTION_EXT", globalFieldsDescription);
        bundle.putString("DESCRIPTION_CREATE_WO_EXT", description);
        bundle.putParcelableArrayList("ATTACHMENTS_EXT", (ArrayList<? extends Parcelable>) attachments);
        bundle.putParcelable("ASSET_EXT", asset);
        if (currentIssueList != null && currentIssueList.getStore() != null) {
            bundle.putInt("STORE_ID_EXT", currentIssueList.getStore().getId());
        }

        fragment = WorkOrderInformationConfirmFragment.newInstance(bundle);

        return this;
    }

    /**
     * Bundle-only overloads like this one leave all keys to the caller and write no page-type
     * string.
     */
    public NavigateManager navigateToWOConfirmInformationFragment(Bundle bundle) {
        fragment = WorkOrderInformationConfirmFragment.newInstance(bundle);

        return this;
    }

    public NavigateManager navigateToConfirmSelectWOInformationFragment(Bundle bundle) {
        fragment = ProposalSelectWoDetailsFragment.newInstance(bundle);

        return this;
    }


    /**
     * Opens the creator activity in proposal-approval mode instead of placing a fragment, and
     * leaves the fragment field unchanged.
     */
    public void navigateToProposalSelectWOInformationActivity(Proposal proposal, ServiceRequestInfo serviceRequestInfo) {
        Intent intent = new Intent(context, CreatorWorkOrderActivity.class);
        intent.putExtra("TYPE_PAGE_CREATE_WO_EXT", "PROPOSAL_APPROVE_SELECT_WO_KEY");
        intent.putExtra("PROPOSAL_EXT", proposal);
        intent.putExtra("SERVICE_REQUEST_INFO_EXT", serviceRequestInfo);
        // The selection label is the localized Proposal string, followed by a space and the number
        // only when the number is non-empty. For example, number "12" gives "<Proposal> 12", and a
        // null or empty number gives just the string. The proposal itself must be non-null.
        intent.putExtra("SELECTION_EXT", context.getString(R.string.Proposal) + (TextUtils.isEmpty(proposal.getNumber()) ? "" : " " + proposal.getNumber()));
        // A proposal without a store sends 0 as the store id instead of omitting the key.
        intent.putExtra("STORE_ID_EXT", proposal.getStore() == null ? 0 : proposal.getStore().getId());
        ((AppCompatActivity) context).startActivityForResult(intent, 403);
    }

    /**
     * Only the null bundle is replaced. No keys are added, so the issue selector gets exactly what
     * the caller supplied.
     */
    public NavigateManager navigateToSelectorProblemFields(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        fragment = new IssueSelectorFragment();
        fragment.setArguments(bundle);

        return this;
    }

    public NavigateManager navigateToSelectorAssetProblemFields(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        fragment = new AssetIssueSelectorFragment();
        fragment.setArguments(bundle);

        return this;
    }

    public NavigateManager navigateToSupplyNoteWO(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Unlike the two selectors above, this builder tags the bundle with a page type before
        // creating the note fragment. That fragment's type also switches the dialog text in
        // cancelCreateWorkOrder().
        bundle.putString("TYPE_PAGE_CREATE_WO_EXT", "SUPPLY_NOTE_WO_KEY");
        fragment = new AddNoteFragment();
        fragment.setArguments(bundle);

        return this;
    }

    /**
     * The reason list must be an ArrayList or null because of the cast. The activity is started
     * without a request code, so no result comes back through onActivityResult.
     */
    public void navigateToChoiceProposalReason(List<ProposalReason> reasonList, boolean forApproveReason) {
        Intent intent = new Intent(context, CreatorWorkOrderActivity.class);
        intent.putExtra("TYPE_PAGE_CREATE_WO_EXT", "PROPOSAL_REJECT_REASON_CODE_KEY");
        intent.putParcelableArrayListExtra("REASON_LIST_EXT", (ArrayList<? extends Parcelable>) reasonList);
        intent.putExtra("FOR_APPROVE_REASON_LIST", forApproveReason);
        context.startActivity(intent);
    }

    public NavigateManager navigateToChoiceProposalReasonFragment(Bundle bundle) {
        fragment = ProposalReasonListFragment.newInstance(bundle);

        return this;
    }

    /**
     * Confirms before leaving the flow. If the stored fragment is a note fragment, the title and
     * message speak of note creation. Any other fragment, or none, uses the work-order wording.
     * Yes finishes the host activity, and cancel only closes the dialog.
     */
    public void cancelCreateWorkOrder() {
        boolean isAddNoteFragment = fragment instanceof AddNoteFragment;
        int titleId = isAddNoteFragment ? R.string.Cancel_Note_Creation : R.string.Cancel_Work_Order_Creation;
        int messageId = isAddNoteFragment ? R.string.cancel_note_creation_msg : R.string.cancel_wo_creation_msg;

        // The title is wrapped in a font color tag and converted to styled text so the dialog
        // shows it colored.
        SpannableStringBuilder title = HtmlUtils.convertToStyledText("<font color='#4A8C2C'>" + context.getString(titleId) + "</font>");
        new AlertDialog.Builder(context, R.style.SC_AlertDialog)
                .setTitle(title)
                .setMessage(messageId)
                .setPositiveButton(R.string.YES, (dialog, which) -> ((AppCompatActivity) context).finish())
                .setNegativeButton(R.string.CANCEL, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The fragment's class name serves as both its tag and its back-stack entry name, so it can be
     * found or popped by that name. Adding keeps the previous fragment in the container
     * underneath.
     */
    public void add() {
        final String fragmentTag = fragment.getClass().getName();
        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment, fragment, fragmentTag)
                .addToBackStack(fragmentTag)
                .commitAllowingStateLoss();
    }

    /**
     * Replacing removes the current fragment from the container, and back navigation restores it.
     * A plain commit throws IllegalStateException if called after the activity has saved its
     * state.
     */
    public void replace() {
        final String fragmentTag = fragment.getClass().getName();
        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, fragment, fragmentTag)
                .addToBackStack(fragmentTag)
                .commit();
    }

    /**
     * Same as replace() but with a caller-chosen tag, used both to find the fragment and to name
     * the back-stack entry.
     */
    public void replace(String tag) {
        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Static and independent of any instance, so it neither reads nor changes the stored fragment.
     * It works on whatever FragmentManager is passed in, which must own a container with id
     * R.id.fragment.
     */
    public static void showBadge(FragmentManager fragmentManager, BadgeCard badgeCard, String message) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BADGE_CARD_EXT", badgeCard);
        bundle.putString("BADGE_MESSAGET_EXT", message);
        BadgeValidFragment fragment = BadgeValidFragment.newInstance(bundle);
        final String fragmentTag = fragment.getClass().getName();
        // Calling addToBackStack before add has the same effect as after, because both only record
        // the transaction before the commit.
        fragmentManager.beginTransaction()
                .addToBackStack(fragmentTag)
                .add(R.id.fragment, fragment, fragmentTag)
                .commitAllowingStateLoss();
    }

    /**
     * Reuses the QR scanner activity with a flag marking badge scanning. Its result returns under
     * request code 406.
     */
    public void navigateToScanBadge(){
        Intent intent = new Intent(context, QRCodeScanActivity.class);
        intent.putExtra("SCAN_BADGE_EXT", true);

        ((AppCompatActivity)context).startActivityForResult(intent, 406);
    }

    /**
     * Started without a request code, so the list activity's choice does not come back through
     * onActivityResult. The mode enum travels as a Serializable extra.
     */
    public void navigateToAssetListActivity(int storeId, AssetListActivity.EAssetListMode mode, String assetCode) {
        Intent intent = new Intent(context, AssetListActivity.class);
        intent.putExtra("STORE_ID_EXT", storeId);
        intent.putExtra("ASSET_MODE_EXT", mode);
        intent.putExtra("ASSET_CODE_EXT", assetCode);
        context.startActivity(intent);
    }

    /**
     * Passes the store and the scanned asset code to the creation screen. A null code is stored as
     * a null extra.
     */
    public void navigateToCreateAssetActivity(int storeId, String assetCode) {
        Intent intent = new Intent(context, AssetCreateActivity.class);
        intent.putExtra("STORE_ID_EXT", storeId);
        intent.putExtra("ASSET_CODE_EXT", assetCode);
        context.startActivity(intent);
    }

    /**
     * Uses a local fragment and the passed FragmentManager, leaving the stored fragment field
     * untouched.
     */
    public void navigateToSuccessAssetAction(FragmentManager fragmentManager, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("ASSET_MESSAGE_EXT", message);
        AssetSuccessFragment fragment = AssetSuccessFragment.Companion.newInstance(bundle);

        fragmentManager.beginTransaction()
                .setCustomAnimations(R.animator.slide_left_in, R.animator.slide_right_out,
                        R.animator.slide_right_in, R.animator.slide_left_out)
                .addToBackStack(AssetSuccessFragment.class.getName())
                .replace(R.id.fragment, fragment, AssetSuccessFragment.class.getName())
                .commit();
    }
}
