/*
 * Drives a cascading choice of dashboard, area, problem type, asset type and problem code for a
 * new work order, then decides whether creation can go on. Each level's options are requested
 * through IssueRepo and arrive as event-bus events. When a level returns exactly one option it is
 * picked automatically and the next level is loaded, so one load can run down several levels.
 * Picks made in the list dialog come back through onActivityResult, keyed by the selector's view
 * id; each pick clears every deeper selection and cached list before reloading. After Next, the
 * service request info is checked, then an existing audit work order, the asset requirement,
 * duplicates and recalls, and the first that applies decides the next screen.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.annimon.stream.Stream;
import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.presentation.ui.custom.IssueSelectorView;
import com.dalnotec.scsdk.application.events.SCEGetServiceRequestInfoEvent;
import com.dalnotec.scsdk.application.events.SCELoadIssueAreaListEvent;
import com.dalnotec.scsdk.application.events.SCELoadIssueAssetTypeListEvent;
import com.dalnotec.scsdk.application.events.SCELoadIssueProblemCodeListEvent;
import com.dalnotec.scsdk.application.events.SCELoadIssueProblemTypeListEvent;
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils;
import com.dalnotec.scsdk.data.datastore.AuditRepo;
import com.dalnotec.scsdk.data.datastore.IssueRepo;
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper;
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver;
import com.dalnotec.scsdk.domain.models.Dashboard;
import com.dalnotec.scsdk.domain.models.SimpleFilterableParcelableCheckable;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.asset.AssetsInfo;
import com.dalnotec.scsdk.domain.models.audit.AuditInfo;
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest;
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator;
import com.dalnotec.scsdk.domain.models.issue.IssueArea;
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType;
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode;
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Handles clicks for cancel, Next and all five selectors. It keeps the current selections in the
 * inherited issueList and re-derives every selector's title and state from it in setViewsState.
 */
public class IssueSelectorFragment extends BaseCreatorWorkOrderFragment implements View.OnClickListener {

    /**
     * Set by the component injection in onCreate, like auditRepo below.
     */
    @Inject
    IssueRepo issueRepo;
    @Inject
    AuditRepo auditRepo;

    private IssueSelectorView mDashboardView;
    private IssueSelectorView mAreaView;
    private IssueSelectorView mAssetView;
    private IssueSelectorView mProblemCodeView;
    private IssueSelectorView mProblemTypeView;
    private Button nextView;

    /**
     * The last view clicked. Load handlers open a picker only when the loaded level belongs to
     * this view, so loads started by a cascade or by a dialog result do not pop up lists the user
     * did not ask for.
     */
    private View mClickedView;
    /**
     * The cached option lists. Null means not loaded yet or invalidated by a change higher up, and
     * a click then loads instead of opening. An empty list means the level was loaded and has no
     * options.
     */
    private List<IssueArea> mAreaList;
    private List<IssueAssetType> mAssetList;
    private List<IssueProblemCode> mProblemCodeList;
    private List<IssueProblemType> mProblemTypeList;
    private Dashboard selectedDashboard;
    /**
     * When true, selectors that cannot be used yet are hidden with GONE; otherwise they stay
     * visible but disabled.
     */
    private Boolean isDecisionTreeDash;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first so that the repositories this fragment declares are set before any
        // later step uses them.
        SCApplication.component.inject(this);
        isDecisionTreeDash = userInfoRepo.get().getFeatures().isDecisionTreeDash();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_issue_selector, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView titleView = view.findViewById(R.id.title);
        titleView.setText(R.string.SELECT_WORK_TO_BE_DONE);

        nextView = view.findViewById(R.id.next);
        nextView.setOnClickListener(this);

        view.findViewById(R.id.cancel).setOnClickListener(this);

        mAreaView = view.findViewById(R.id.area);
        mAreaView.setOnClickListener(this);

        mProblemTypeView = view.findViewById(R.id.problem_type);
        mProblemTypeView.setOnClickListener(this);

        mAssetView = view.findViewById(R.id.asset_type);
        mAssetView.setOnClickListener(this);

        mProblemCodeView = view.findViewById(R.id.problem_code);
        mProblemCodeView.setOnClickListener(this);

        mDashboardView = view.findViewById(R.id.dashboard);
        // With several dashboards the selector is clickable, and the one whose id matches the
        // user's default setup id is preselected; with no match it stays null, and setViewsState
        // then blocks the area selector. With one dashboard it is fixed and the dropdown is
        // disabled. With none the selector is hidden, and setViewsState skips the dashboard block.
        if (dashboardList.size() > 1) {
            mDashboardView.setOnClickListener(this);
            selectedDashboard = Stream.of(dashboardList)
                    .filter(it -> it.getId() == userInfoRepo.get().getDefaultScUserSetupId())
                    .findFirst()
                    .orElse(null);
        } else if (dashboardList.size() == 1) {
            selectedDashboard = dashboardList.get(0);
            mDashboardView.disableDropdown();
        } else {
            mDashboardView.setVisibility(View.GONE);
        }

        // Applies titles and enabled or visible states for whatever selections issueList already
        // holds.
        setViewsState();
    }

    @Override
    public void onClick(View view) {
        // Recorded before dispatch so the load event handlers can tell whether this click asked
        // for the list.
        mClickedView = view;
        switch (view.getId()) {
            case R.id.cancel:
                navigateManager.cancelCreateWorkOrder();
                break;
            case R.id.dashboard:
                openDashboardList(dashboardList);
                break;
            case R.id.area:
                // On the first click the list is loaded, and onLoadIssueAreaList opens it because
                // mClickedView is the area view. Later clicks reuse the cache until a higher-level
                // change clears it. The three cases below work the same way.
                if (mAreaList == null) {
                    startLoadAreas();
                } else {
                    openAreaList(mAreaList);
                }
                break;
            case R.id.problem_type:
                if (mProblemTypeList == null) {
                    startLoadProblemTypes();
                } else {
                    openProblemTypeList(mProblemTypeList);
                }
                break;
            case R.id.asset_type:
                if (mAssetList == null) {
                    startLoadAssets();
                } else {
                    openAssetList(mAssetList);
                }
                break;
            case R.id.problem_code:
                if (mProblemCodeList == null) {
                    startLoadProblemCodes();
                } else {
                    openProblemCodeList(mProblemCodeList);
                }
                break;
            case R.id.next:
                // The reply arrives as SCEGetServiceRequestInfoEvent in
                // onServiceRequestInfoLoaded, which takes the progress indicator down on every
                // outcome.
                showProgress(null);
                workOrderRepo.loadServiceRequestInfo(issueList);
                break;
        }
    }

    /**
     * The result arrives as SCELoadIssueAreaListEvent; the store and the chosen dashboard narrow
     * the request.
     */
    private void startLoadAreas() {
        showProgress(R.string.Get_Areas);
        issueRepo.loadIssueAreaList(issueList.getStore().getId(), selectedDashboard, false);
    }

    /**
     * Needs an area in issueList, or getIssueArea().getId() throws. setViewsState keeps this
     * selector disabled or hidden until an area is set.
     */
    private void startLoadProblemTypes() {
        showProgress(R.string.Get_Problem_Types);
        issueRepo.loadIssueProblemTypeList(
                issueList.getIssueArea().getId(),
                issueList.getStore().getId(),
                selectedDashboard,
                false
        );
    }

    /**
     * Needs both an area and a problem type in issueList; the problem type is sent by name, not
     * id.
     */
    private void startLoadAssets() {
        showProgress(R.string.Get_Assets);
        issueRepo.loadIssueAssetTypeList(
                issueList.getIssueArea().getId(),
                issueList.getIssueProblemType().getName(),
                issueList.getStore().getId(),
                selectedDashboard,
                false
        );
    }

    /**
     * Needs area, problem type and asset type; the last two are sent by name.
     */
    private void startLoadProblemCodes() {
        showProgress(R.string.Get_Problems);
        issueRepo.loadIssueProblemCodeList(
                issueList.getIssueArea().getId(),
                issueList.getIssueProblemType().getName(),
                issueList.getIssueAssetType().getName(),
                issueList.getStore().getId(),
                selectedDashboard,
                false
        );
    }

    /**
     * Stores the reply in the shared serviceRequestInfo field, which the later steps read. An
     * empty trade, or no real providers, ends the flow on the stop screen; otherwise nextStep0
     * continues with progress still shown.
     */
    @Subscribe
    public void onServiceRequestInfoLoaded(SCEGetServiceRequestInfoEvent event) {
        serviceRequestInfo = event.getData();

        if (TextUtils.isEmpty(serviceRequestInfo.getIssueChoice().getTrade())) {
            hideProgress();

            // Uses the issue choice comments when present and falls back to the generic
            // contact-admin text.
            String info = TextUtils.isEmpty(serviceRequestInfo.getIssueChoice().getComments()) ?
                    getString(R.string.contact_admin_message) :
                    serviceRequestInfo.getIssueChoice().getComments();

            // The message is HTML: for example the description, two line breaks, then the reason
            // text.
            String msg = String.format("%s<br/><br/>%s", getString(R.string.cant_create_wo_description1), info);
            navigateManager.navigateToStopWOCreate(null, issueList, msg).replace();
        } else if (serviceRequestInfo.getRealProviderList().isEmpty()) {
            hideProgress();

            String info = TextUtils.isEmpty(serviceRequestInfo.getProvidersNotFoundMessage()) ?
                    getString(R.string.providers_not_found_msg) :
                    serviceRequestInfo.getProvidersNotFoundMessage();

            String msg = String.format("%s<br/><br/>%s", getString(R.string.cant_create_wo_description1), info);
            navigateManager.navigateToStopWOCreate(null, issueList, msg).replace();
        } else {
            nextStep0();
        }
    }

    /**
     * Only in the site audit flow, it looks for a work order creator in the current audit with the
     * same problem type name. If one exists, the user chooses between joining it and continuing;
     * otherwise nextStep1 runs at once.
     */
    private void nextStep0() {
        String problemTypeName = issueList.getIssueProblemType().getName();

        if (SCApplication.isSiteAuditFlow) {
            AuditInfo auditInfo = SCApplication.getCurrentAuditInfo();
            WorkOrderCreator woCreator = auditRepo.findWorkOrderCreatorByProblemType(auditInfo, problemTypeName);

            if (woCreator != null) {
                hideProgress();

                String msg = getString(R.string.WO_for_selected_problem_type_already_exist) + "\n\n";
                // Example layout: "This WO: category, priority" on one line and "Existing WO:
                // category, priority" on the next, so the two can be compared.
                msg += getString(R.string.This_WO) + ": " + serviceRequestInfo.getIssueChoice().getCategory() + ", " + serviceRequestInfo.getIssueChoice().getPriority();
                msg += "\n" + getString(R.string.Existing_WO) + ": " + woCreator.getCategory().getName() + ", " + woCreator.getPriority().getName();

                SpannableStringBuilder title = HtmlUtils.convertToStyledText("<font color='#F0493E'>" + getString(R.string.WARNING) + "</font>");
                final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.SC_AlertDialog)
                        .setTitle(title)
                        .setMessage(msg)
                        .setNegativeButton(R.string.Add_to_Existing_WO, (dialogInterface, i) -> {
                            // Opens the confirmation screen for the existing creator, mapped to a
                            // CreateWoRequest, with CAN_DELETE false. This branch does not go on
                            // to nextStep1.
                            CreateWoRequestMapper mapper = new CreateWoRequestMapper();
                            CreateWoRequest createWoRequest = mapper.map(woCreator);

                            Bundle bundle = new Bundle();
                            bundle.putBoolean("CAN_DELETE", false);
                            bundle.putParcelable("WORK_ORDER_CREATOR", createWoRequest);

                            navigateManager.navigateToWOConfirmInformationFragment(bundle).add();

                            dialogInterface.dismiss();
                        })
                        .setPositiveButton(R.string.Continue_this_WO, (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            nextStep1();
                        })
                        .create();

                // AlertDialog buttons exist only once the dialog is shown, so their text size is
                // set in the show listener.
                dialog.setOnShowListener(dialogInterface -> {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(11);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(11);
                });

                dialog.show();
                return;
            }
        }

        nextStep1();
    }

    @SuppressLint("CheckResult")
    private void nextStep1() {
        // The asset screen is shown only when assets are required in some form and the list is
        // non-empty. For example, NON with three assets, or a required level with zero assets,
        // both go straight to the duplicate check.
        if (serviceRequestInfo.getAssetsInfo().getAssetRequired() != AssetsInfo.EAssetRequired.NON &&
                serviceRequestInfo.getAssetsInfo().getAssetList().size() != 0) {
            hideProgress();
            navigateManager.navigateToAssets(null, issueList, serviceRequestInfo).add();
        } else {
            showProgress(R.string.Get_WO_Duplicates);

            // The reply is handled in onGetDuplicateWorkOrders. The observer is added to the
            // fragment's composite subscription so it is tracked with the fragment's other
            // subscriptions.
            BaseResultObserver observer = workOrderRepo
                    .loadWorkOrderDuplicateListObservable(
                            issueList.getStore().getId(),
                            serviceRequestInfo.getIssueChoice().getTrade(),
                            issueList,
                            0
                    ).subscribeWith(new BaseResultObserver<List<WorkOrder>>() {
                        @Override
                        public void postSuccessful(List<WorkOrder> data) {
                            onGetDuplicateWorkOrders(data);
                        }
                    });

            getCompositeSubscription().add(observer);
        }
    }

    /**
     * With zero areas the progress is hidden. With one area that differs from the current one, it
     * is picked, the views are refreshed and problem types load directly, keeping progress up for
     * the next handler. With several areas the progress is hidden and the user must choose.
     */
    @Subscribe
    public void onLoadIssueAreaList(SCELoadIssueAreaListEvent event) {
        mAreaList = event.getData();

        if (mAreaList.size() == 0) {
            hideProgress();
        } else if (mAreaList.size() == 1) {
            IssueArea data = mAreaList.get(0);

            if (!data.equals(issueList.getIssueArea())) {
                issueList.setIssueArea(data);

                setViewsState();

                issueRepo.loadIssueProblemTypeList(
                        issueList.getIssueArea().getId(),
                        issueList.getStore().getId(),
                        selectedDashboard,
                        false
                );
            }
        } else {
            hideProgress();
        }

        // The list opens only if the user clicked the area selector. A single auto-picked area
        // still opens it in that case, showing one checked entry.
        if (mAreaList == null || mAreaList.size() == 0 || !mAreaView.equals(mClickedView)) {
            return;
        }

        hideProgress();

        openAreaList(mAreaList);
    }

    /**
     * Same pattern as the area handler. In decision-tree mode the problem type selector is shown
     * or hidden depending on whether any types exist.
     */
    @Subscribe
    public void onLoadProblemTypes(SCELoadIssueProblemTypeListEvent event) {
        mProblemTypeList = event.getData();

        if (mProblemTypeList.size() == 0) {
            if (isDecisionTreeDash) mProblemTypeView.setVisibility(View.GONE);

            hideProgress();

        } else if (mProblemTypeList.size() == 1) {
            if (isDecisionTreeDash) mProblemTypeView.setVisibility(View.VISIBLE);
            IssueProblemType data = mProblemTypeList.get(0);

            if (!data.equals(issueList.getIssueProblemType())) {
                issueList.setIssueProblemType(data);

                setViewsState();

                // This starts the next cascade level and shows its own progress message.
                startLoadAssets();
            }
        } else {
            if (isDecisionTreeDash) mProblemTypeView.setVisibility(View.VISIBLE);
            hideProgress();
        }

        if (mProblemTypeList == null || mProblemTypeList.size() == 0 || !mProblemTypeView.equals(mClickedView)) {
            return;
        }

        hideProgress();

        openProblemTypeList(mProblemTypeList);
    }

    /**
     * Same pattern one level down; a single asset type is picked and the problem codes are loaded.
     */
    @Subscribe
    public void onLoadAssets(SCELoadIssueAssetTypeListEvent event) {
        mAssetList = event.getData();

        if (mAssetList.size() == 0) {
            if (isDecisionTreeDash) mAssetView.setVisibility(View.GONE);
            hideProgress();
        } else if (mAssetList.size() == 1) {
            if (isDecisionTreeDash) mAssetView.setVisibility(View.VISIBLE);
            IssueAssetType data = mAssetList.get(0);

            if (!data.equals(issueList.getIssueAssetType())) {
                issueList.setIssueAssetType(data);

                setViewsState();

                startLoadProblemCodes();
            }
        } else {
            if (isDecisionTreeDash) mAssetView.setVisibility(View.VISIBLE);
            hideProgress();
        }

        if (mAssetList == null || mAssetList.size() == 0 || !mAssetView.equals(mClickedView)) {
            return;
        }

        hideProgress();

        openAssetList(mAssetList);
    }

    /**
     * This is the last level, so nothing loads after it. A single code is picked, and
     * setViewsState then enables Next.
     */
    @Subscribe
    public void onLoadProblemCodes(SCELoadIssueProblemCodeListEvent event) {
        hideProgress();
        mProblemCodeList = event.getData();

        // Outside decision-tree mode an empty list leaves the selector as it is.
        if (mProblemCodeList.size() == 0 && isDecisionTreeDash) {
            mProblemCodeView.setVisibility(View.GONE);
        } else if (mProblemCodeList.size() == 1) {
            if (isDecisionTreeDash) mProblemCodeView.setVisibility(View.VISIBLE);
            IssueProblemCode data = mProblemCodeList.get(0);

            if (!data.equals(issueList.getIssueProblemCode())) {
                issueList.setIssueProblemCode(data);
                setViewsState();
            }
        } else {
            if (isDecisionTreeDash) mProblemCodeView.setVisibility(View.VISIBLE);
        }

        hideProgress();

        if (mProblemCodeList == null || mProblemCodeList.size() == 0 || !mProblemCodeView.equals(mClickedView)) {
            return;
        }

        openProblemCodeList(mProblemCodeList);
    }


    /**
     * Each helper passes its selector's view id as the request code, which onActivityResult
     * matches. It also passes the current selection to mark as checked, and an animation pair for
     * that level.
     */
    private void openDashboardList(List<Dashboard> list) {
        openList(R.id.dashboard, getString(R.string.DASHBOARD), selectedDashboard, list, R.anim.gla_there_come_25, R.anim.gla_there_gone_25);
    }

    private void openAreaList(List<IssueArea> mAreaList) {
        openList(R.id.area, getString(R.string.AREA), issueList.getIssueArea(), mAreaList, R.anim.gla_there_come_25, R.anim.gla_there_gone_25);
    }

    private void openProblemTypeList(List<IssueProblemType> list) {
        openList(R.id.problem_type, getString(R.string.PROBLEM_TYPE), issueList.getIssueProblemType(), list, R.anim.gla_there_come_37, R.anim.gla_there_gone_37);
    }

    private void openAssetList(List<IssueAssetType> list) {
        openList(R.id.asset_type, getString(R.string.ASSET_TYPE), issueList.getIssueAssetType(), list, R.anim.gla_there_come_49, R.anim.gla_there_gone_49);
    }

    private void openProblemCodeList(List<IssueProblemCode> list) {
        openList(R.id.problem_code, getString(R.string.PROBLEM_CODE), issueList.getIssueProblemCode(), list, R.anim.gla_there_come_61, R.anim.gla_there_gone_61);
    }

    /**
     * A dialog already tagged with this class name blocks a second one, so rapid double clicks
     * open one picker. The target fragment routes the choice back to onActivityResult with
     * requestCode. commitAllowingStateLoss lets the commit go through after state is saved instead
     * of throwing, though the transaction may then be lost.
     */
    private void openList(int requestCode,
                          String title,
                          SimpleFilterableParcelableCheckable checkedSimpleFilterableParcelable,
                          List<? extends SimpleFilterableParcelableCheckable> list,
                          int enterAnimationResId,
                          int exitAnimationResId) {

        String fragmentName = IssueListDialogFragment.class.getName();

        if (getFragmentManager().findFragmentByTag(fragmentName) == null) {
            Bundle bundle = new Bundle();
            bundle.putString("TITLE_EXT", title);
            bundle.putParcelable("ISSUE_EXT", checkedSimpleFilterableParcelable);
            // The cast requires the list passed in to be an ArrayList instance.
            bundle.putParcelableArrayList("CONTENT_LIST_EXT", (ArrayList) list);

            IssueListDialogFragment fragment = new IssueListDialogFragment();
            fragment.setArguments(bundle);
            fragment.setTargetFragment(this, requestCode);

            getFragmentManager().beginTransaction()
                    .setCustomAnimations(enterAnimationResId, 0, 0, exitAnimationResId)
                    .add(R.id.fragment, fragment, fragmentName)
                    .addToBackStack(fragmentName)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Results other than RESULT_OK, such as a dismissed dialog, change nothing. Each case replaces
     * one selection, clears the deeper selections and their cached lists so stale options are
     * never reused, and loads the next level. For example, picking a new area clears type, asset
     * and code, then loads problem types.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case R.id.dashboard:
                // A dashboard change resets everything, including the area list, because all
                // levels depend on the dashboard.
                selectedDashboard = data.getParcelableExtra("ISSUE_EXT");
                issueList.setDashboard(selectedDashboard);
                issueList.setIssueArea(null);
                issueList.setIssueProblemType(null);
                issueList.setIssueAssetType(null);
                issueList.setIssueProblemCode(null);

                mAreaList = null;
                mProblemTypeList = null;
                mAssetList = null;
                mProblemCodeList = null;

                startLoadAreas();
                break;
            case R.id.area:
                IssueArea problemArea = data.getParcelableExtra("ISSUE_EXT");

                // Picking the current area again skips the reset and reload; only setViewsState
                // runs. Problem type and asset type work the same way.
                if (!problemArea.equals(issueList.getIssueArea())) {

                    issueList.setIssueArea(problemArea);
                    issueList.setIssueProblemType(null);
                    issueList.setIssueAssetType(null);
                    issueList.setIssueProblemCode(null);

                    mProblemTypeList = null;
                    mAssetList = null;
                    mProblemCodeList = null;

                    startLoadProblemTypes();
                }
                break;
            case R.id.problem_type:
                IssueProblemType problemType = data.getParcelableExtra("ISSUE_EXT");

                if (!problemType.equals(issueList.getIssueProblemType())) {

                    issueList.setIssueProblemType(problemType);
                    issueList.setIssueAssetType(null);
                    issueList.setIssueProblemCode(null);

                    mAssetList = null;
                    mProblemCodeList = null;

                    startLoadAssets();
                }
                break;
            case R.id.asset_type:
                IssueAssetType assetType = data.getParcelableExtra("ISSUE_EXT");

                if (!assetType.equals(issueList.getIssueAssetType())) {

                    issueList.setIssueAssetType(assetType);
                    issueList.setIssueProblemCode(null);

                    mProblemCodeList = null;

                    startLoadProblemCodes();
                }
                break;
            case R.id.problem_code:
                IssueProblemCode problemCode = data.getParcelableExtra("ISSUE_EXT");
                // The problem code is the leaf level, so it is stored without any comparison or
                // reload.
                issueList.setIssueProblemCode(problemCode);
                break;
            default:
                // Unknown request codes return before setViewsState.
                return;
        }

        setViewsState();
    }

    /**
     * Works top-down, and each empty level also clears the next level's selection in issueList, so
     * one pass spreads a reset down the chain. For example, a null area clears the problem type,
     * which clears the asset type, which clears the code, and Next ends disabled.
     */
    private void setViewsState() {
        // Without dashboards this block is skipped, and the area selector keeps its state from the
        // layout.
        if (!dashboardList.isEmpty()) {
            if (selectedDashboard == null) {
                mDashboardView.setTitle(getString(R.string.DASHBOARD));
                issueList.setIssueArea(null);

                if (isDecisionTreeDash) mAreaView.setVisibility(View.GONE);
                else mAreaView.setEnabled(false);
            } else {
                mDashboardView.setTitle(getString(R.string.DASHBOARD) + ": " + selectedDashboard.getName());

                if (isDecisionTreeDash) mAreaView.setVisibility(View.VISIBLE);
                else mAreaView.setEnabled(true);
            }
        }

        if (issueList.getIssueArea() == null) {
            mAreaView.setTitle(getString(R.string.AREA));
            issueList.setIssueProblemType(null);

            if (isDecisionTreeDash) mProblemTypeView.setVisibility(View.GONE);
            else mProblemTypeView.setEnabled(false);
        } else {
            mAreaView.setTitle(getString(R.string.AREA) + ": " + issueList.getIssueArea().getName());

            if (isDecisionTreeDash) mProblemTypeView.setVisibility(View.VISIBLE);
            else mProblemTypeView.setEnabled(true);
        }

        if (issueList.getIssueProblemType() == null) {
            mProblemTypeView.setTitle(getString(R.string.PROBLEM_TYPE));
            issueList.setIssueAssetType(null);

            if (isDecisionTreeDash) mAssetView.setVisibility(View.GONE);
            else mAssetView.setEnabled(false);
        } else {
            mProblemTypeView.setTitle(getString(R.string.PROBLEM_TYPE) + ": " + issueList.getIssueProblemType().getName());

            if (isDecisionTreeDash) mAssetView.setVisibility(View.VISIBLE);
            else mAssetView.setEnabled(true);
        }

        if (issueList.getIssueAssetType() == null) {
            mAssetView.setTitle(getString(R.string.ASSET_TYPE));
            issueList.setIssueProblemCode(null);

            if (isDecisionTreeDash) mProblemCodeView.setVisibility(View.GONE);
            else mProblemCodeView.setEnabled(false);
        } else {
            mAssetView.setTitle(getString(R.string.ASSET_TYPE) + ": " + issueList.getIssueAssetType().getName());

            if (isDecisionTreeDash) mProblemCodeView.setVisibility(View.VISIBLE);
            else mProblemCodeView.setEnabled(true);
        }

        // Through the clearing above, a non-null problem code implies every level above it is set,
        // so Next is enabled only for a complete selection.
        if (issueList.getIssueProblemCode() == null) {
            mProblemCodeView.setTitle(getString(R.string.PROBLEM_CODE));

            nextView.setEnabled(false);
        } else {
            mProblemCodeView.setTitle(getString(R.string.PROBLEM_CODE) + ": " + issueList.getIssueProblemCode().getName());

            nextView.setEnabled(true);
        }
    }

    /**
     * A non-empty result goes to the duplicates screen, together with the inherited asset field.
     * An empty result starts the recall check, keeping progress shown.
     */
    @SuppressLint("CheckResult")
    private void onGetDuplicateWorkOrders(List<WorkOrder> data) {
        if (data.size() != 0) {
            hideProgress();
            navigateManager.navigateToDuplicatesWO(issueList, serviceRequestInfo, asset, data).add();
        } else {
            showProgress(R.string.Get_Recalls);
            BaseResultObserver observer = workOrderRepo
                    .loadWorkOrderRecallListObservable(
                            issueList.getStore().getId(),
                            serviceRequestInfo.getIssueChoice().getTrade(),
                            this.issueList,
                            0
                    ).subscribeWith(new BaseResultObserver<List<WorkOrder>>() {
                        @Override
                        public void postSuccessful(List<WorkOrder> data) {
                            onGetRecallWorkOrders(data);
                        }
                    });

            getCompositeSubscription().add(observer);
        }
    }

    /**
     * Progress is hidden first on both paths. A non-empty result goes to the recall screen;
     * otherwise navigateAfterRecall continues the flow.
     */
    private void onGetRecallWorkOrders(List<WorkOrder> data) {
        hideProgress();
        if (data.size() != 0) {
            navigateManager.navigateToRecallWO(issueList, serviceRequestInfo, asset, data).add();
        } else {
            navigateAfterRecall();
        }
    }
}
