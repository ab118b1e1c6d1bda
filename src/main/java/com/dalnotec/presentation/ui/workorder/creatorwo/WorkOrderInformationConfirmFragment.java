/*
 * Shows a work order's details as a list of rows for the user to confirm and edit before it is
 * saved. With no "WORK_ORDER_CREATOR" argument it builds a new CreateWoRequest from the inherited
 * creator fields; with one, it edits the request it was given. Tapping an editable row opens
 * EditorActivity with request code 200. The result is checked against the NTE limit, written into
 * both the adapter and woRequest, and then the Done button is re-validated. Saving runs over
 * EventBus: attachments are posted first, their list event posts the work order, and the
 * posted-order event loads the order and shows a confirmation dialog, held back while the fragment
 * is paused.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.application.events.PostWorkOrderAttachmentEvent;
import com.dalnotec.application.events.ReturnCreatedWorkOrderEvent;
import com.dalnotec.application.utils.AppLog;
import com.dalnotec.domain.model.GenerateCreateWoRequest;
import com.dalnotec.domain.model.editable.EditableCommand;
import com.dalnotec.domain.model.editable.EditableFactory;
import com.dalnotec.domain.model.editable.EditableObject;
import com.dalnotec.presentation.adapters.workorders.TechniciansListAdapter;
import com.dalnotec.presentation.adapters.workorders.WorkOrderConfirmInformationArrayAdapter;
import com.dalnotec.presentation.ui.workorder.creatorwo.viewmodel.WorkOrderInformationConfirmViewModel;
import com.dalnotec.presentation.ui.workorder.editors.EditorActivity;
import com.dalnotec.scsdk.application.events.SCEPostAttachmentProgressEvent;
import com.dalnotec.scsdk.application.events.SCEPostWoAttachmentListEvent;
import com.dalnotec.scsdk.application.events.SCEPostWorkOrderEvent;
import com.dalnotec.scsdk.application.events.SCEProgressUploadEvent;
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils;
import com.dalnotec.scsdk.data.datastore.ProposalRepo;
import com.dalnotec.scsdk.data.datastore.ProviderRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper;
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver;
import com.dalnotec.scsdk.domain.models.Category;
import com.dalnotec.scsdk.domain.models.Priority;
import com.dalnotec.scsdk.domain.models.Provider;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.attachment.Attachment;
import com.dalnotec.scsdk.domain.models.badges.Technician;
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest;
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator;
import com.dalnotec.scsdk.domain.models.sri.SetupRequestConfirm;
import com.dalnotec.scsdk.domain.models.user.Features;
import com.dalnotec.scui.events.SCEDeleteWorkOrderEvent;
import com.dalnotec.scui.ui.base.OnBackPressed;
import com.dalnotec.scui.ui.base.SCUIBaseActivity;
import com.dalnotec.weather.database.entity.WeatherType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkOrderInformationConfirmFragment extends BaseCreatorWorkOrderFragment implements OnBackPressed {

    /**
     * List rows for the request's fields; every save method updates the matching row here as well
     * as woRequest, so the two stay in step.
     */
    private WorkOrderConfirmInformationArrayAdapter adapter;
    /**
     * Set once the user picks a date in the date editor; after that, a priority change only
     * replaces the scheduled date when the priority carries its own scheduled date.
     */
    private boolean scheduledDateWasChanged;
    private ArrayList<Attachment> attachments = new ArrayList<>();
    /**
     * Type name of the row last opened, set in addExtra; checkNte reads it to decide whether an
     * editor result is an NTE, so addExtra must run before the result arrives.
     */
    private String curItemType;
    /**
     * Read from the arguments in edit mode only; when true the cancel button reads Delete and
     * posts a delete event instead of popping the back stack.
     */
    private boolean canDelete = false;
    private Button btnDone;
    private Button btnCancel;
    /**
     * The request being confirmed; in create mode it is replaced by a freshly built request after
     * each description edit.
     */
    private CreateWoRequest woRequest;
    /**
     * Set when the posted order has been loaded, then handed to the confirmation dialog under
     * "WO_EXT".
     */
    private WorkOrder postedWorkOrder = null;
    /**
     * False between onPause and onResume; while false, showConfirmDialog only records a pending
     * dialog in isWoPostedSucc, and onResume shows it.
     */
    private boolean canShowConfirmDialog = true;
    private boolean isWoPostedSucc = false;
    /**
     * NTE value at the moment its editor was opened, or 0 if that value does not parse; checkNte
     * skips the maximum check when the new value equals it.
     */
    private float curNte;
    /**
     * Must be set before onBackPressed runs, which calls it with the current request.
     */
    OnBackPressedListener backPressedListener;
    /**
     * Non-null only in create mode; it holds the inputs that rebuild woRequest after the
     * description changes.
     */
    private GenerateCreateWoRequest generateCreateWoRequest;

    /**
     * Filled with the provider's available technicians and then handed to the row adapter.
     */
    @Inject
    TechniciansListAdapter techniciansListAdapter;

    @Inject
    UserInfoRepo userInfoRepo;

    @Inject
    ProposalRepo proposalRepo;

    @Inject
    ProviderRepo providerRepo;

    /**
     * Read once in onViewCreated; it controls whether providers dispatch and whether technicians
     * are loaded.
     */
    private Features userFeatures;
    private WorkOrderInformationConfirmViewModel viewModel;

    /**
     * The bundle supplies every argument read in onViewCreated, including "WORK_ORDER_CREATOR",
     * "CAN_DELETE", the caller name and phone, and "ATTACHMENTS_EXT".
     */
    public static WorkOrderInformationConfirmFragment newInstance(Bundle bundle) {

        WorkOrderInformationConfirmFragment fragment = new WorkOrderInformationConfirmFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public void setOnBackPressedListener(OnBackPressedListener backPressedListener) {
        this.backPressedListener = backPressedListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills the injected repos and adapter; onViewCreated reads userInfoRepo and providerRepo.
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_confirm_wo_information, container, false);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to this fragment; it supplies errors and the weather list.
        viewModel = new ViewModelProvider(this).get(WorkOrderInformationConfirmViewModel.class);

        // Each non-null error is shown once, and onErrorShown is called after it is displayed.
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                showErrorMessage(viewModel.getErrorMessage(requireContext()));
                viewModel.onErrorShown();
            }
        });

        // Arrival of the weather list is what opens the weather picker, so loadWeatherTypes only
        // starts the load and this observer finishes the job.
        viewModel.getWeatherTypes().observe(getViewLifecycleOwner(), it -> onWeatherTypesLoaded());

        userFeatures = userInfoRepo.get().getFeatures();

        RelativeLayout attachmentsContent = view.findViewById(R.id.attachment_content);
        TextView count_attachments = view.findViewById(R.id.count_attachments);

        btnDone = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);

        ListView lv = view.findViewById(R.id.lv);
        // The empty footer is added as non-selectable, so tapping it does not reach
        // onItemClickListener.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.list_footer_empty_view, lv, false);
        lv.addFooterView(emptyView, null, false);

        // The presence of this parcelable selects edit mode; without it the request is built here
        // in create mode.
        woRequest = getArguments().getParcelable("WORK_ORDER_CREATOR");

        if (woRequest == null) {

            btnCancel.setVisibility(View.GONE);

            if (SCApplication.isSiteAuditFlow) {
                btnDone.setText(R.string.SAVE);
            } else {
                btnDone.setText(R.string.CONFIRM_CREATE_WO);
            }

            String name = getArguments().getString("NAME_CREATE_WO_EXT");
            String phone = getArguments().getString("PHONE_CREATE_WO_EXT");

            // A missing list becomes empty, so the attachment count below and the attachment
            // posting always have a list to work with.
            attachments = getArguments().getParcelableArrayList("ATTACHMENTS_EXT");
            if (attachments == null) attachments = new ArrayList<>();

            generateCreateWoRequest = new GenerateCreateWoRequest(issueList, attachments, description);
            // The builder chain fills the request from the inherited creator state; provider
            // dispatch depends on the user's do-not-dispatch feature, and generateFullSelection
            // runs before build so the built request includes the generated selection text.
            woRequest = generateCreateWoRequest
                    .addAsset(asset)
                    .addCategory(serviceRequestInfo)
                    .addPriority(serviceRequestInfo)
                    .addProvider(serviceRequestInfo, userFeatures.isDoNotDispatch())
                    .addCategoriesPrioritiesProviders(serviceRequestInfo)
                    .addCallerName(name)
                    .addCallerNumber(phone)
                    .addRecallWO(recallWorkOrder)
                    .addNte(nte)
                    .addTrade(trade)
                    .generateFullSelection(
                            getActivity(),
                            recallWorkOrder,
                            interactiveTroubleshootingFields,
                            interactiveTroubleshootingDescription,
                            globalFields,
                            globalFieldsDescription,
                            selection
                    ).build(serviceRequestInfo, recallWorkOrder);
        } else {

            // In edit mode the attachments come from the request itself; the cast expects the
            // request to hold an ArrayList.
            attachments = (ArrayList<Attachment>) woRequest.getAttachments();
            getActivity().setTitle(R.string.EDIT_WO);
            btnDone.setText(R.string.SAVE);
            canDelete = getArguments().getBoolean("CAN_DELETE", false);
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText(canDelete ? R.string.DELETE : R.string.CANCEL);

            // Clears the close-button listener on the hosting SCUIBaseActivity.
            if (getActivity() instanceof SCUIBaseActivity) {
                ((SCUIBaseActivity) getActivity()).setOnCloseButtonClickListener(null);
            }
        }

        // Technicians are loaded only when the feature is on; saveValueFromWheel loads them again
        // whenever the provider changes.
        if (userFeatures.isShowAssignedTechniciansEnabled()) {
            getTechniciansAssignedToWorkOrder();
        }

        // The setup is null without serviceRequestInfo; the adapter and factory receive that null,
        // and the edit checks then fall back to the request's own canEdit flags.
        SetupRequestConfirm setupRequestConfirm = serviceRequestInfo != null ? serviceRequestInfo.getSetupRequestConfirm() : null;
        EditableFactory editableFactory = new EditableFactory();
        EditableCommand editableCommand = editableFactory.createDetailsForCreateWO(woRequest, setupRequestConfirm);
        adapter = new WorkOrderConfirmInformationArrayAdapter(getActivity(), setupRequestConfirm, editableCommand);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener((adapterView, view1, i, l) -> WorkOrderInformationConfirmFragment.this.onItemClickListener(adapterView, view1, i, l));
        btnDone.setOnClickListener(this::btnCreateWOClickListener);
        btnCancel.setOnClickListener(this::btnDeleteWOClickListener);

        // Sets the initial enabled state from the same validation that runs after each edit.
        setDoneButtonEnabled();

        // The label uses the singular word for one attachment and the plural word otherwise, for
        // example "1 Attachment" or "3 Attachments"; with no attachments the whole block is
        // hidden.
        if (attachments.size() > 0) {
            attachmentsContent.setVisibility(View.VISIBLE);

            String attachmentWord = attachments.size() == 1 ? getActivity().getString(R.string.Attachment) :
                    getActivity().getString(R.string.Attachments);
            count_attachments.setText(String.format(Locale.getDefault(), "%d %s", attachments.size(), attachmentWord));
        } else {
            attachmentsContent.setVisibility(View.GONE);
        }
    }

    /**
     * The progress shown here is hidden in onWeatherTypesLoaded once the view model publishes the
     * list.
     */
    private void loadWeatherTypes() {
        showProgress();
        viewModel.loadWeatherTypes();
    }

    private void onWeatherTypesLoaded() {
        hideProgress();
        Intent intent = new Intent(getActivity(), EditorActivity.class);
        intent.putExtra("TYPE_EDITABLE_EXT", "WHEEL_TYPE_EDITABLE");
        intent.putExtra("OBJECT_FOR_EDITABLE_EXT", (ArrayList<WeatherType>) viewModel.getWeatherTypes().getValue());
        // Passes the current weather name so the wheel can start on it, or null when none is set.
        intent.putExtra("WHEEL_CURRENT_OBJECT_EXT", woRequest.getWeatherType() != null ? woRequest.getWeatherType().getName() : null);
        // Uses the same request code 200 that onActivityResult checks, so the weather choice is
        // saved through saveValueFromWheel.
        getActivity().startActivityForResult(intent, 200);
    }

    /**
     * Looks up technicians for the selected provider at the contract's location and trade, so
     * woRequest, its provider and its contract info must be set.
     */
    private void getTechniciansAssignedToWorkOrder() {

        providerRepo.getAvailableTechnicians(
                woRequest.getProvider().getId(),
                woRequest.getContractInfo().getLocationId(),
                woRequest.getContractInfo().getTradeName(),
                this::onLoadTechnicianList);

    }

    /**
     * Returns Unit because it is passed as a Kotlin function callback; it refills the shared
     * technician adapter and attaches it to the row adapter.
     */
    private Unit onLoadTechnicianList(List<Technician> o) {
        techniciansListAdapter.replaceAll(o);
        adapter.setTechniciansAdapter(techniciansListAdapter);
        return Unit.INSTANCE;
    }

    /**
     * Rows whose value does not allow editing are ignored; all others go through addExtra.
     */
    private void onItemClickListener(AdapterView<?> adapterView, View view, int i, long l) {

        EditableObject editableObject = adapter.getItemValue(i);
        if (!editableObject.isAllowEdit()) return;

        navigateToEditor(i);
    }

    /**
     * addExtra returns null for rows the user may not change and for Weather, which opens its
     * editor later; in those cases no activity is started.
     */
    private void navigateToEditor(int position) {
        Intent intent = new Intent(getActivity(), EditorActivity.class);
        intent = addExtra(intent, position);
        if (intent != null)
            getActivity().startActivityForResult(intent, 200);
    }

    /**
     * Posts the attachments with id -1; the chain continues in onAttachmentsPost, which posts the
     * work order itself.
     */
    private void proceedCreatingWorkOrder() {
        workOrderRepo.postWorkOrderAttachments(-1, attachments);
    }

    /**
     * In site-audit flow nothing is posted: the provider id is copied into the contract info, the
     * request is mapped to a WorkOrderCreator with serviceRequestInfo attached, sent as a sticky
     * event, and the activity finishes.
     */
    private void btnCreateWOClickListener(View view) {

        if (SCApplication.isSiteAuditFlow) {

            woRequest.getContractInfo().setProviderId(woRequest.getProvider().getId());
            WorkOrderCreator workOrderCreator = new CreateWoRequestMapper().map(woRequest);
            workOrderCreator.setServiceRequestInfo(serviceRequestInfo);
            EventBus.getDefault().postSticky(new ReturnCreatedWorkOrderEvent(workOrderCreator));
            getActivity().finish();

        } else {
            proceedCreatingWorkOrder();
        }
    }

    /**
     * With canDelete the mapped request is sent as a sticky delete event and the activity closes;
     * otherwise the fragment is popped, leaving the request unsaved.
     */
    private void btnDeleteWOClickListener(View view) {

        if (canDelete) {
            WorkOrderCreator workOrderCreator = new CreateWoRequestMapper().map(woRequest);
            EventBus.getDefault().postSticky(new SCEDeleteWorkOrderEvent(workOrderCreator));
            getActivity().finish();
        } else {
            getFragmentManager().popBackStack();
        }
    }

    @Subscribe
    public void onAttachmentsPostedProgress(SCEPostAttachmentProgressEvent event) {

        // Builds a progress line from the event's counts, for example "Attachment 2 of 5 ..." for
        // count 2 and all-count 5.
        int attachmentNumber = event.getCount();
        int attachmentsCount = event.getAllCount();

        showProgress(getString(R.string.Attachment) + " " + attachmentNumber + " " + getString(R.string.of) + " " + attachmentsCount + " ...");
    }

    @Subscribe
    public void onProgressUploadEvent(SCEProgressUploadEvent event) {
        showProgress(getContext().getResources().getString(R.string.Uploading) + " " + Integer.toString(event.getPercentage()) + "%");
    }

    /**
     * Step two of posting: the uploaded attachment list replaces the request's attachments, then
     * the work order is posted after a 250 ms delay on a Handler.
     */
    @Subscribe
    public void onAttachmentsPost(SCEPostWoAttachmentListEvent event) {

        showProgress(R.string.Uploading);

        new Handler().postDelayed(() -> {

            woRequest.setAttachments(event.getData());
            workOrderRepo.postWorkOrder(woRequest);

        }, 250);
    }

    /**
     * Step three: loads the new order by the id in the event; success leads to the confirmation
     * dialog and failure to a "nothing found" message.
     */
    @Subscribe
    @SuppressLint("CheckResult")
    public void onWorkOrderPost(SCEPostWorkOrderEvent event) {

        int woId = event.getId();
        workOrderRepo.loadWorkOrderByIdObservable(woId)
                .subscribeWith(new BaseResultObserver<WorkOrder>() {
                    @Override
                    public void postSuccessful(WorkOrder workOrder) {
                        onGetWorkOrder(workOrder);
                    }

                    @Override
                    public void postError(@NonNull Pair<Integer, String> messageId) {
                        onNotFoundWorkOrder();
                    }
                });
    }

    /**
     * Stores the order for the dialog before showing it, since showConfirmDialog reads
     * postedWorkOrder.
     */
    private void onGetWorkOrder(WorkOrder workOrder) {

        postedWorkOrder = workOrder;

        hideProgress();
        showConfirmDialog();
    }

    private void onNotFoundWorkOrder() {
        hideProgress();
        // Only shows the message while attached, because getResources needs a host.
        if (isAdded())
            showErrorMessage(getResources().getString(R.string.Nothing_found_on_server_for_your_input));
    }

    @Override
    public void onPause() {
        super.onPause();

        // Registers with EventBus if not already registered, so posting events still reach this
        // fragment while it is paused.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Blocks the dialog while paused; showConfirmDialog records a pending dialog instead.
        canShowConfirmDialog = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        canShowConfirmDialog = true;

        // Shows a dialog that was held back while the fragment was paused.
        if (isWoPostedSucc)
            showConfirmDialog();
    }

    /**
     * Shows the non-cancelable confirmation dialog with the posted order when allowed, and clears
     * the pending flag; otherwise it sets the flag so onResume shows the dialog later.
     */
    private void showConfirmDialog() {

        if (canShowConfirmDialog) {
            hideProgress();
            isWoPostedSucc = false;

            Bundle bundle = new Bundle();
            bundle.putParcelable("WO_EXT", postedWorkOrder);
            ConfirmWOCreatedDialogFragment confirmWOCreatedDialogFragment = ConfirmWOCreatedDialogFragment.newInstance(bundle);
            confirmWOCreatedDialogFragment.setCancelable(false);
            confirmWOCreatedDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog");
        } else {
            isWoPostedSucc = true;
        }
    }

    @Subscribe
    public void onAttachmentPosted(PostWorkOrderAttachmentEvent event) {
        showProgress(event.getData());
    }

    /**
     * Fills the editor intent for the tapped row, or returns null when that row may not be
     * changed. Category, Provider and Priority open when the setup marks them changeable, when the
     * request's canEdit flag is set, or when the current value has an empty name. In that last
     * case the setup is marked changeable, so the row stays editable after a value is picked. For
     * example, a category with an empty name and both flags false still opens the wheel.
     */
    private Intent addExtra(Intent intent, int position) {
        EditableObject editableObject = adapter.getItemValue(position);
        curItemType = adapter.getItemTypeName(position);

        switch (curItemType) {
            case "Category":

                Category category = (Category) editableObject.getObject();

                if ((serviceRequestInfo != null
                        && serviceRequestInfo.getSetupRequestConfirm().isChangeableCategory())
                        || (woRequest.isCanEditCategory())
                        || TextUtils.isEmpty(category.getName())) {

                    if (serviceRequestInfo != null) {
                        serviceRequestInfo.getSetupRequestConfirm().setChangeableCategory(true);
                    }

                    intent.putExtra("TYPE_EDITABLE_EXT", "WHEEL_TYPE_EDITABLE");
                    intent.putExtra("OBJECT_FOR_EDITABLE_EXT", (ArrayList<Category>) woRequest.getCategoryList());
                    return intent;
                }
                break;
            // Description and Purchase Order Number always open, with no permission check.
            case "Description":

                intent.putExtra("TYPE_EDITABLE_EXT", "DESCRIPTION_TYPE_EDITABLE");
                intent.putExtra("OBJECT_FOR_EDITABLE_EXT", (String) editableObject.getObject());
                intent.putExtra("TITLE_EXT", "DESCRIPTION");

                return intent;
            case "Provider":

                Provider provider = (Provider) editableObject.getObject();

                if ((serviceRequestInfo != null
                        && serviceRequestInfo.getSetupRequestConfirm().isChangeableProvider())
                        || (woRequest.isCanEditProvider())
                        || TextUtils.isEmpty(provider.getName())) {

                    if (serviceRequestInfo != null) {
                        serviceRequestInfo.getSetupRequestConfirm().setChangeableProvider(true);
                    }

                    intent.putExtra("TYPE_EDITABLE_EXT", "WHEEL_TYPE_EDITABLE");
                    intent.putExtra("OBJECT_FOR_EDITABLE_EXT", (ArrayList<Provider>) woRequest.getProviderList());
                    intent.putExtra("WHEEL_CURRENT_OBJECT_EXT", provider != null ? provider.getName() : null);
                    return intent;
                }
                break;
            // The date editor receives no current value, only its type.
            case "Scheduled Date":

                if ((serviceRequestInfo != null
                        && serviceRequestInfo.getSetupRequestConfirm().isChangeableScheduledDate())
                        || (woRequest.isCanEditScheduleDate())) {

                    intent.putExtra("TYPE_EDITABLE_EXT", "DATE_TYPE_EDITABLE");
                    return intent;
                }
                break;
            // Besides the editor extras, this records the current NTE so checkNte can tell whether
            // it changed; a value such as "abc" gives a curNte of 0.
            case "NTE":

                if ((serviceRequestInfo != null
                        && serviceRequestInfo.getSetupRequestConfirm().isChangeableNte())
                        || (woRequest.isCanEditNte())) {

                    intent.putExtra("TYPE_EDITABLE_EXT", "TEXT_BOX_TYPE_EDITABLE");
                    intent.putExtra("OBJECT_FOR_EDITABLE_EXT", String.valueOf(editableObject.getObject()));
                    intent.putExtra("TYPE_FIELD_EXT", "NTE");
                    intent.putExtra("HINT_TEXT_BOX_EXT", getString(R.string.Enter_the_NTE));

                    try {
                        curNte = Float.parseFloat(editableObject.getObject().toString());
                    } catch (Exception e) {
                        curNte = 0;
                    }

                    return intent;
                }
                break;
            case "Purchase Order Number":

                intent.putExtra("OBJECT_FOR_EDITABLE_EXT", (String) editableObject.getObject());
                intent.putExtra("TYPE_EDITABLE_EXT", "TEXT_BOX_TYPE_EDITABLE");
                intent.putExtra("TYPE_FIELD_EXT", "Purchase Order Number");

                return intent;
            case "Priority":

                Priority priority = (Priority) editableObject.getObject();

                if ((serviceRequestInfo != null
                        && serviceRequestInfo.getSetupRequestConfirm().isChangeablePriority())
                        || (woRequest.isCanEditPriority())
                        || TextUtils.isEmpty(priority.getName())) {

                    if (serviceRequestInfo != null) {
                        serviceRequestInfo.getSetupRequestConfirm().setChangeablePriority(true);
                    }

                    intent.putExtra("TYPE_EDITABLE_EXT", "WHEEL_TYPE_EDITABLE");
                    intent.putExtra("OBJECT_FOR_EDITABLE_EXT", (ArrayList<Priority>) woRequest.getPriorityList());
                    return intent;
                }
                break;
            // Weather starts an asynchronous load, and the editor opens from the weather observer,
            // so no intent is returned here.
            case "Weather":
                loadWeatherTypes();
                return null;
        }

        return null;
    }

    /**
     * Only results for request code 200 with RESULT_OK are handled; the keyboard is hidden, and a
     * value that fails the NTE check is dropped, with a warning shown instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            if (checkNte(data)) {
                saveValue(data, data.getStringExtra("TYPE_EDITABLE_EXT"));
                setDoneButtonEnabled();
            } else {
                showNteWarningDialog();
            }
        }
    }

    /**
     * Runs after every saved edit and once at setup, so the Done button follows the current
     * request.
     */
    private void setDoneButtonEnabled() {
        if (isValidateAllFields(woRequest)) {
            btnDone.setEnabled(true);
        } else {
            btnDone.setEnabled(false);
        }
    }

    /**
     * Returns false only for an NTE result that parses, differs from curNte, and exceeds the
     * maximum taken from the user settings, or from the request when serviceRequestInfo is absent.
     * Example: max 1000, old 500, new 1200 gives false; new 500 with max 400 gives true because it
     * is unchanged. A value that does not parse is logged and passes, and saveValueFromTextBox
     * then leaves the NTE as it was.
     */
    private boolean checkNte(Intent data) {
        if (curItemType.equals("NTE")) {
            try {
                float newNte = Float.parseFloat(data.getStringExtra("OBJECT_FOR_EDITABLE_EXT"));
                if (curNte != newNte) {
                    float maxNte = serviceRequestInfo != null ?
                            serviceRequestInfo.getUserSettings().getMaximumNteAmount() :
                            woRequest.getMaxNte();
                    if (maxNte < newNte) return false;
                }
            } catch (Exception e) {
                AppLog.e(e.getMessage());
            }
        }
        return true;
    }

    /**
     * Uses the same maximum as checkNte; the message reads, for example, "NTE > 1000.0, " followed
     * by the maximum-NTE text, under a red WARNING title.
     */
    private void showNteWarningDialog() {

        float maxNteAmount = serviceRequestInfo != null ?
                serviceRequestInfo.getUserSettings().getMaximumNteAmount() :
                woRequest.getMaxNte();

        String message = getString(R.string.NTE) + " > " + String.valueOf(maxNteAmount) + ", "
                + getString(R.string.maximum_NTE_amount);

        String warningWord = "<font color='#F0493E'>" + getString(R.string.WARNING) + "</font>";
        SpannableStringBuilder sb = HtmlUtils.convertToStyledText(warningWord);


        new AlertDialog.Builder(getActivity(), R.style.SC_AlertDialog)
                .setTitle(sb)
                .setMessage(message)
                .setPositiveButton(R.string.OK, (dialog, which) ->
                        dialog.dismiss())
                .show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // State is deliberately not saved
    }

    /**
     * Dispatches on the editor type the editor returned, then invalidates the adapter so every row
     * is redrawn from its updated values.
     */
    private void saveValue(Intent data, String typeEditable) {

        switch (typeEditable) {
            case "WHEEL_TYPE_EDITABLE":
                saveValueFromWheel(data.getParcelableExtra("OBJECT_FOR_EDITABLE_EXT"));
                break;
            case "DESCRIPTION_TYPE_EDITABLE":
            case "TEXT_BOX_TYPE_EDITABLE":
                saveValueFromTextBox(data.getStringExtra("OBJECT_FOR_EDITABLE_EXT"),
                        data.getStringExtra("TYPE_FIELD_EXT"));
                break;
            case "DATE_TYPE_EDITABLE":
                saveValueFromDate((Date) data.getSerializableExtra("OBJECT_FOR_EDITABLE_EXT"));
                break;
        }
        adapter.notifyDataSetInvalidated();
    }

    /**
     * The field type returned by the editor chooses the target; any type other than Purchase Order
     * Number or NTE is treated as the description.
     */
    private void saveValueFromTextBox(String value, String type) {
        if (type != null && type.equals("Purchase Order Number")) {

            adapter.setValueByKey("Purchase Order Number", value);
            woRequest.setPurchaseNumber(value);

        } else if (type != null && type.equals("NTE")) {

            // Only the NTE editor's text is an NTE; text that does not parse (an emptied field)
            // leaves the NTE as it was.
            try {
                Float nteAmount = Float.valueOf(value);
                adapter.setValueByKey("NTE", nteAmount);
                woRequest.setNte(nteAmount);

                if (serviceRequestInfo != null) {
                    serviceRequestInfo.getIssueChoice().setNte(nteAmount);
                }
            } catch (NumberFormatException e) {
                AppLog.d("Wrong Float");
            }
        } else {

            // DESCRIPTION_TYPE_EDITABLE
            adapter.setValueByKey("Description", value);
            woRequest.setDescription(value);

            // In create mode the generator is rebuilt with the new description and the selection
            // text is generated again; the result replaces woRequest.
            if (generateCreateWoRequest != null) {
                generateCreateWoRequest.setDescription(value);

                generateCreateWoRequest.generateFullSelection(
                        getActivity(),
                        recallWorkOrder,
                        interactiveTroubleshootingFields,
                        interactiveTroubleshootingDescription,
                        globalFields,
                        globalFieldsDescription,
                        selection
                );

                woRequest = generateCreateWoRequest.build(serviceRequestInfo, recallWorkOrder);
            }
        }
    }

    /**
     * The class of the returned object selects the field. A Priority sets the scheduled date from
     * its own date when it has a name and a date, otherwise from its ETA when the user never
     * picked a date and the offset is non-zero, otherwise it clears the date unless the user
     * picked one. Example: a "2 Days" priority with no user date gives the call date plus two
     * days.
     */
    private void saveValueFromWheel(Object object) {
        if (object instanceof Category) {
            adapter.setValueByKey("Category", object);
            woRequest.setCategory((Category) object);
        } else if (object instanceof Priority) {
            adapter.setValueByKey("Priority", object);

            Priority priority = (Priority) object;
            if (!TextUtils.isEmpty(priority.getName()) && priority.getScheduledDate() != null) {
                adapter.setValueByKey("Scheduled Date", priority.getScheduledDate());
                woRequest.setScheduledDate(priority.getScheduledDate());

            } else if (!scheduledDateWasChanged && priority.getEtaOffset() != 0) {

                Date newScheduledDate = applyEta(priority);
                woRequest.setScheduledDate(newScheduledDate);
                adapter.setValueByKey("Scheduled Date", newScheduledDate);
            } else if (!scheduledDateWasChanged) {
                woRequest.setScheduledDate(null);
                adapter.setValueByKey("Scheduled Date", null);
            }
            woRequest.setPriority(priority);
        } else if (object instanceof Provider) {
            adapter.setValueByKey("Provider", object);
            woRequest.setProvider((Provider) object);
            // Keeps the contract's provider id in step with the chosen provider before the
            // technicians are looked up again.
            woRequest.getContractInfo().setProviderId(woRequest.getProvider().getId());

            if (userFeatures.isShowAssignedTechniciansEnabled()) {
                getTechniciansAssignedToWorkOrder();
            }
        } else if (object instanceof WeatherType) {

            // A weather entry with id -1 stands for no weather and is stored as null.
            WeatherType weatherType = ((WeatherType) object).getId() == -1 ? null : (WeatherType) object;

            adapter.setValueByKey("Weather", weatherType);
            woRequest.setWeatherType(weatherType);
        }
    }

    /**
     * Counts from the request's call date, or from now when none is set. An ETA whose second word
     * is "Days" adds that many calendar days, and 30 or more adds one month; for example "45 Days"
     * adds a month, and an unparsable count adds nothing. Any other ETA adds the offset times 1000
     * ms, so an offset of 14400 moves the date by four hours.
     */
    private Date applyEta(Priority priority) {

        Date newScheduledDate;
        Date currentDate;
        if (woRequest.getCallDate() == null) {
            currentDate = new Date();
        } else {
            currentDate = woRequest.getCallDate();
        }
        long dateMillis = currentDate.getTime();
        long etaMillis = priority.getEtaOffset() * 1000;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateMillis);

        String[] etaParts = priority.getEta().split(" ");
        if (etaParts.length > 1 && etaParts[1].equals("Days")) {
            // parse the number of days
            int daysOffset = 0;
            try {
                daysOffset = Integer.parseInt(etaParts[0]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // 30 days or more count as one month
            if (daysOffset >= 30) {
                c.add(Calendar.MONTH, 1);
            } else {
                c.add(Calendar.DAY_OF_MONTH, daysOffset);
            }

            newScheduledDate = c.getTime();
        } else {
            c.setTimeInMillis(c.getTimeInMillis() + etaMillis);
            newScheduledDate = new Date(c.getTimeInMillis());
        }
        return newScheduledDate;
    }

    /**
     * Marks the date as user-chosen so later priority changes no longer recompute or clear it from
     * the ETA.
     */
    private void saveValueFromDate(Date date) {
        adapter.setValueByKey("Scheduled Date", date);
        woRequest.setScheduledDate(date);
        scheduledDateWasChanged = true;
    }

    /**
     * Requires non-empty names for priority, category and provider, and a non-empty description. A
     * purchase number is required only when serviceRequestInfo is present and its setup both
     * requires and enables PO; for example, with PO enabled but not required, an empty number
     * still passes.
     */
    private boolean isValidateAllFields(CreateWoRequest woRequest) {
        return !TextUtils.isEmpty(woRequest.getPriority().getName()) &&
                !TextUtils.isEmpty(woRequest.getDescription()) &&
                !TextUtils.isEmpty(woRequest.getCategory().getName()) &&
                !TextUtils.isEmpty(String.valueOf(woRequest.getNte())) &&
                !TextUtils.isEmpty(woRequest.getProvider().getName()) &&
                (serviceRequestInfo == null
                        || !serviceRequestInfo.getSetupRequestConfirm().isPORequired()
                        || !serviceRequestInfo.getSetupRequestConfirm().isEnablePO()
                        || (woRequest.getPurchaseNumber() != null && !woRequest.getPurchaseNumber().isEmpty()));
    }


    /**
     * Hands the edited request to the listener before popping, so the previous screen receives any
     * changes.
     */
    @Override
    public void onBackPressed() {
        backPressedListener.onBackPressedListener(woRequest);
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Implemented by the host that receives the request when the user backs out of this screen.
     */
    public interface OnBackPressedListener {
        void onBackPressedListener(CreateWoRequest woRequest);
    }
}
