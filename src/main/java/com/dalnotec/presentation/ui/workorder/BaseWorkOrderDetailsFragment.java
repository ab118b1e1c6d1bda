/*
 * Shows a work order's fields as a list and lets the user edit them one row at a time, saving each
 * edit and writing the saved value back into the list. A row click records the row in
 * selectedType, then either starts an editor screen at once or first loads the choices (statuses,
 * categories, priorities, weather types), and the arrival of those choices starts the editor. The
 * editor's result comes back through onActivityResult and is sent, by its editable type, to a
 * repository or use case. When the matching update event or callback arrives, its handler marks
 * the row saved, copies the value into workOrder and reloads the last note. The work order, the
 * active row and the pending intent are fields that these steps read and overwrite in turn, so the
 * handlers rely on selectedType still naming the row that started the edit.
 */
package com.dalnotec.presentation.ui.workorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dalnotec.R;
import com.dalnotec.application.events.PassNeedNoteListUpdateFlagEvent;
import com.dalnotec.application.events.UpdateWorkOrderEvent;
import com.dalnotec.application.service.ProposalServiceHelper;
import com.dalnotec.application.utils.AppLog;
import com.dalnotec.domain.ReassignWorkOrderUseCase;
import com.dalnotec.domain.model.editable.EditableCommand;
import com.dalnotec.domain.model.editable.EditableFactory;
import com.dalnotec.domain.model.editable.EditableObject;
import com.dalnotec.presentation.adapters.proposals.WorkOrderRelatedProposalsArrayAdapter;
import com.dalnotec.presentation.adapters.workorders.TechniciansListAdapter;
import com.dalnotec.presentation.adapters.workorders.WorkOrderDetailsArrayAdapter;
import com.dalnotec.presentation.ui.workorder.editors.EditorActivity;
import com.dalnotec.presentation.ui.workorder.editors.ReassignActivity;
import com.dalnotec.presentation.ui.workorder.viewmodel.BaseWorkOrderDetailsViewModel;
import com.dalnotec.scsdk.application.events.SCELoadCategoryListEvent;
import com.dalnotec.scsdk.application.events.SCELoadLastNoteEvent;
import com.dalnotec.scsdk.application.events.SCELoadPriorityListEvent;
import com.dalnotec.scsdk.application.events.SCELoadStatusListEvent;
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderCategoryEvent;
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderDescriptionEvent;
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderNteEvent;
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderNteSubtotalEvent;
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderPriorityEvent;
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderPurchaseNumberEvent;
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderReassign;
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderScheduleDateEvent;
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderStatusEvent;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.ProposalRepo;
import com.dalnotec.scsdk.data.datastore.StatusRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver;
import com.dalnotec.scsdk.domain.models.Category;
import com.dalnotec.scsdk.domain.models.Note;
import com.dalnotec.scsdk.domain.models.NteSubtotal;
import com.dalnotec.scsdk.domain.models.Priority;
import com.dalnotec.scsdk.domain.models.ReassignReason;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.badges.Technician;
import com.dalnotec.scsdk.domain.models.proposal.Proposal;
import com.dalnotec.scsdk.domain.models.status.WoStatus;
import com.dalnotec.scsdk.domain.models.user.UserInfo;
import com.dalnotec.scui.ui.base.OnBackPressed;
import com.dalnotec.scui.ui.base.SCUIBaseActivity;
import com.dalnotec.scui.ui.base.SCUIBaseFragment;
import com.dalnotec.weather.database.entity.WeatherType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * Editors are started on the host activity, not on this fragment, so their results reach
 * onActivityResult here only when the host passes them on; back and proceed finish that host with
 * a cancel or OK result.
 */
abstract public class BaseWorkOrderDetailsFragment extends SCUIBaseFragment
                                                   implements ModalWorkOrderDetailsActivity.IProceedClickHandle,
                                                              OnBackPressed {
    /**
     * Key under which the current work order is saved and restored when the fragment is recreated.
     */
    private static final String BUNDLE_KEY_WORK_ORDER = "work_order";
    /**
     * Key for the row type being edited, so that a save still pending at recreation targets the
     * same row afterwards.
     */
    private static final String BUNDLE_KEY_SELECTED_TYPE = "selected_type";
    /**
     * Backs the list view; rows are addressed by name strings such as "Status", "NTE" or
     * "Scheduled Date" in setValueByKey, setSaved and setSavingProcess.
     */
    protected WorkOrderDetailsArrayAdapter detailsAdapter;
    private BaseWorkOrderDetailsViewModel viewModel;
    @Inject
    StatusRepo statusRepo;
    @Inject
    UserInfoRepo userInfoRepo;
    @Inject
    WorkOrderRepo workOrderRepo;
    @Inject
    PriorityRepo priorityRepo;
    @Inject
    CategoryRepo categoryRepo;
    @Inject
    ReassignWorkOrderUseCase reassignWorkOrderUseCase;
    @Inject
    TechniciansListAdapter techniciansListAdapter;
    /**
     * Set by updateLastNote after any saved change, so that onDetach then broadcasts the modified
     * work order.
     */
    protected boolean isWoModify;
    /**
     * Editor intent under construction; addExtra sets it to null when a loader callback will start
     * the editor later, which tells onItemClick not to start one itself.
     */
    private Intent intent;
    /**
     * selectedType names the row whose saving and saved markers the handlers change;
     * selectedTypeStack keeps the row last clicked, so a reassignment can resume after a schedule
     * date edit has overwritten selectedType.
     */
    private String selectedType, selectedTypeStack;
    /**
     * Shown and edited work order; it is replaced on restore, by a reassignment result and by an
     * UpdateWorkOrderEvent.
     */
    protected WorkOrder workOrder;
    @Inject
    ProposalRepo proposalRepo;
    protected List<Proposal> proposals;
    private ProposalServiceHelper proposalServiceHelper;
    /**
     * Handle of the running reassignment, disposed in onDetach so that its success callback no
     * longer touches the views.
     */
    private Disposable reassignWorkOrderUseCaseDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wo_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are bound to the view lifecycle, so they stop with the view and are attached
        // again for a new view.
        viewModel = new ViewModelProvider(this).get(BaseWorkOrderDetailsViewModel.class);
        // A non-null error goes through showErrorMessage, which also clears the active row's
        // saving state, and is then reported back with onErrorShown.
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                showErrorMessage(viewModel.getErrorMessage(requireContext()));
                viewModel.onErrorShown();
            }
        });
        viewModel.getWeatherTypes().observe(getViewLifecycleOwner(), this::onWeatherTypesLoaded);
        // Only a non-null content taken from the event wrapper is applied; anything else leaves
        // the work order unchanged.
        viewModel.getUpdateWeatherEvent().observe(getViewLifecycleOwner(), event -> {
            WeatherType weatherType = event.getContentIfNotHandled();
            if (weatherType != null) {
                // an id of -1 clears the weather of the work order
                if (weatherType.getId() == -1) weatherType = null;
                // selectedType holds "Weather" here when the edit began from the Weather row, so
                // that row is the one marked saved.
                detailsAdapter.setSaved(selectedType, true);
                workOrder.setWeatherType(weatherType);
                detailsAdapter.setValueByKey("Weather", weatherType);
                updateLastNote();
            }
        });

        // The work order comes from the first source that has one: the WorkOrderDetailsActivity
        // host, then the "WO_EXT" argument, then a new empty WorkOrder. Proposals are requested
        // only for a found work order and only when the feature is enabled.
        UserInfo userInfo = userInfoRepo.get();
        if (workOrder == null) {
            if (getActivity() instanceof WorkOrderDetailsActivity) {
                workOrder = ((WorkOrderDetailsActivity) getActivity()).getWorkOrder();
            }
            if (workOrder == null) {
                workOrder = getArguments().getParcelable("WO_EXT");
            }

            if (workOrder == null) {
                workOrder = new WorkOrder();
            } else if (userInfo.isProposalFunctionslityEnabled()) {
                proposalRepo.getProposalList(workOrder.getId(), this::onProposalsLoaded);
            }
        }
        // Technicians are requested for the work order resolved above; the list arrives in
        // onLoadTechnicianList.
        if (userInfo.getFeatures().isShowAssignedTechniciansEnabled())
            getTechniciansAssignedToWorkOrder();

        // Saved state replaces the work order resolved above, so the adapter built next shows the
        // values from before recreation.
        if (savedInstanceState != null) {
            workOrder = savedInstanceState.getParcelable(BUNDLE_KEY_WORK_ORDER);
        }
        // The adapter is built from the work order and an editable command made for it; the
        // command is rebuilt in onReassing and onUpdateWorkOrder when the work order changes.
        EditableCommand editableCommand = new EditableFactory().createDetailsForBaseWO(workOrder);
        detailsAdapter = new WorkOrderDetailsArrayAdapter(getActivity(), workOrder, editableCommand);
        detailsAdapter.setProposalClickListener(proposal -> showProposalDetails(proposal));
        ListView listView = view.findViewById(R.id.fragment_wo_details_work_orders);
        listView.setAdapter(detailsAdapter);
        listView.setOnItemClickListener(this::onItemClick);
        // With an empty list this only hides progress and stores the list; no proposals adapter is
        // attached until a non-empty list arrives.
        onProposalsLoaded(new ArrayList<>());
        // The host must be an SCUIBaseActivity, or this cast throws.
        proposalServiceHelper = new ProposalServiceHelper((SCUIBaseActivity) getActivity());
    }

    private void getTechniciansAssignedToWorkOrder() {
        // Passed as a Kotlin callback; the list arrives in onLoadTechnicianList.
        workOrderRepo.getTechniciansAssigned(workOrder.getId(), this::onLoadTechnicianList);
    }

    private void showCheckBackLaterForTechnicians() {
        // Builds a list of one placeholder technician whose full name is the check-back message;
        // called after a successful reassignment.
        Technician technician = new Technician();
        technician.setFullName(getContext().getString(R.string.Please_check_back_in_a_few_minutes));
        onLoadTechnicianList(Arrays.asList(technician));
    }

    /**
     * Replaces the adapter's contents and hands the adapter to detailsAdapter each time; it
     * returns Unit.INSTANCE because it is passed as a Kotlin function.
     */
    private Unit onLoadTechnicianList(List<Technician> technicians) {
        techniciansListAdapter.replaceAll(technicians);
        detailsAdapter.setTechniciansAdapter(techniciansListAdapter);
        return Unit.INSTANCE;
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Both the work order and the active row are kept; onViewCreated and onActivityCreated
        // each read them back.
        outState.putParcelable(BUNDLE_KEY_WORK_ORDER, workOrder);
        outState.putString(BUNDLE_KEY_SELECTED_TYPE, selectedType);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, which has already restored the work order that
        // detailsAdapter was built from.
        if (savedInstanceState != null) {
            workOrder = savedInstanceState.getParcelable(BUNDLE_KEY_WORK_ORDER);
            selectedType = savedInstanceState.getString(BUNDLE_KEY_SELECTED_TYPE);
        }
    }

    private void showProposalDetails(Proposal proposal) {
        // Only the proposal id is passed, with null as the second argument; the lookup and the
        // display are left to ProposalServiceHelper.
        proposalServiceHelper.getAndShowProposalDetailsById(proposal.getId(), null);
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both fields are set before the editable check, so a click on a read-only row also
        // changes them.
        selectedType = detailsAdapter.getItemTypeName(position);
        selectedTypeStack = selectedType;
        if (!detailsAdapter.getItemValue(position).isAllowEdit())
            return;
        // addExtra may fill this intent, replace it with a ReassignActivity intent, or set it to
        // null.
        intent = new Intent(getActivity(), EditorActivity.class);
        addExtra(position);

        // A null intent means a list load was started, and its callback will start the editor.
        if (intent != null) {
            // Every editor uses request code 200; onActivityResult tells the results apart by the
            // TYPE_EDITABLE_EXT extra instead.
            getActivity().startActivityForResult(intent, 200);
        }
    }

    /**
     * Returns true when there is no scheduled date or when the date lies before now; for example,
     * yesterday gives true and tomorrow gives false.
     */
    private boolean hasPassedScheduleDate() {
        if (workOrder.getScheduledDate() == null) return true;

        Date currentDate = new Date();

        return workOrder.getScheduledDate().before(currentDate);
    }

    /**
     * Switches on the row's type name. Rows that need a choice list start the load and clear
     * intent; the list arrives in a handler that builds its own editor intent.
     */
    private void addExtra(int position) {
        EditableObject editableObject = detailsAdapter.getItemValue(position);
        switch (detailsAdapter.getItemTypeName(position)) {
            case "Description":
                intent.putExtra("TYPE_EDITABLE_EXT", "DESCRIPTION_TYPE_EDITABLE");
                intent.putExtra("OBJECT_FOR_EDITABLE_EXT", (String) editableObject.getObject());
                intent.putExtra("TITLE_EXT", "DESCRIPTION");
                break;
            case "Status":
                intent = null;
                // The status list arrives as a sticky SCELoadStatusListEvent in onStatusesLoaded.
                showProgress(R.string.Get_Statuses);
                statusRepo.loadStatusList(true, false);
                break;
            case "Category":
                intent = null;
                // Categories arrive in onCategoriesLoaded and, for the next case, priorities in
                // onPrioritiesLoaded.
                showProgress(null);
                categoryRepo.loadCategoryList(true, false);
                break;
            case "Priority":
                intent = null;
                showProgress(null);
                priorityRepo.loadPriorityList(true, false);
                break;
            case "Scheduled Date":
                intent.putExtra("TYPE_EDITABLE_EXT", "DATE_TYPE_EDITABLE");
                break;
            case "NTE":
                // Subtotal or tax data selects the subtotal editor with the whole work order;
                // otherwise NTE is edited as text. For example, a subtotal of 100 with both taxes
                // null gives the subtotal editor, and all three null gives the text box.
                if (workOrder.getSubtotal() != null || workOrder.getTax() != null || workOrder.getTax2() != null) {
                    intent.putExtra("TYPE_EDITABLE_EXT", "NTE_SUBTOTAL_TYPE_EDITABLE");
                    intent.putExtra("TYPE_FIELD_EXT", "SUBTOTAL");
                    intent.putExtra("OBJECT_FOR_EDITABLE_EXT", workOrder);
                } else {
                    intent.putExtra("TYPE_EDITABLE_EXT", "TEXT_BOX_TYPE_EDITABLE");
                    // String.valueOf turns a null value into the text "null".
                    intent.putExtra("OBJECT_FOR_EDITABLE_EXT", String.valueOf(editableObject.getObject()));
                    intent.putExtra("TYPE_FIELD_EXT", "NTE");
                    intent.putExtra("HINT_TEXT_BOX_EXT", getString(R.string.Enter_the_NTE));
                }
                break;
            case "Provider":
                // Provider and Trade open ReassignActivity with the work order instead of
                // EditorActivity; both return REASSIGN_PROVIDER_TYPE_EDITABLE and differ only in
                // the OBJECT_FOR_EDITABLE_EXT label.
                intent = new Intent(getActivity(), ReassignActivity.class);
                intent.putExtra("OBJECT_FOR_EDITABLE_EXT", "Provider");
                intent.putExtra("TYPE_EDITABLE_EXT", "REASSIGN_PROVIDER_TYPE_EDITABLE");
                intent.putExtra("WO_EXT", workOrder);
                break;
            case "Trade":
                intent = new Intent(getActivity(), ReassignActivity.class);
                intent.putExtra("OBJECT_FOR_EDITABLE_EXT", "Trade");
                intent.putExtra("TYPE_EDITABLE_EXT", "REASSIGN_PROVIDER_TYPE_EDITABLE");
                intent.putExtra("WO_EXT", workOrder);
                break;
            case "Purchase Order Number":
                intent.putExtra("OBJECT_FOR_EDITABLE_EXT", (String) editableObject.getObject());
                intent.putExtra("TYPE_EDITABLE_EXT", "TEXT_BOX_TYPE_EDITABLE");
                intent.putExtra("TYPE_FIELD_EXT", "Purchase Order Number");
                intent.putExtra("WO_EXT", workOrder);
                break;
            case "Weather":
                // Weather types come through the view model's LiveData, which is observed in
                // onViewCreated and reaches onWeatherTypesLoaded.
                showProgress();
                viewModel.loadWeatherTypes();
                intent = null;
                break;
            default:
                // Any other row type clears intent, so no editor is started.
                intent = null;
        }
    }

    /**
     * Points selectedType at the Scheduled Date row and opens the date editor with the passed-date
     * title, leaving selectedTypeStack on the row clicked before; onScheduleDateUpdate uses that
     * row to continue. The intent is cleared once it has been started.
     */
    private void updatePassedScheduleDate() {
        selectedType = "Scheduled Date";
        intent = new Intent(getActivity(), EditorActivity.class);
        intent.putExtra("TYPE_EDITABLE_EXT", "DATE_TYPE_EDITABLE");
        intent.putExtra("TITLE_EXT", getResources().getString(R.string.schedule_date_passed));
        intent.putExtra("WO_EXT", workOrder);
        getActivity().startActivityForResult(intent, 200);
        intent = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results of request 200 are handled; data must then be non-null and carry
        // TYPE_EDITABLE_EXT.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            updateData(data, data.getStringExtra("TYPE_EDITABLE_EXT"));

            if (getActivity() instanceof WorkOrderDetailsActivity) {
                // When the host is WorkOrderDetailsActivity, a sticky flag event is posted after
                // each accepted edit.
                EventBus.getDefault().postSticky(new PassNeedNoteListUpdateFlagEvent());
            }
        }
    }

    /**
     * Callback of loadWorkOrderById in onReassing. Statuses are compared by their toString text,
     * and the fetched status is applied only when the texts differ; for example, local A and
     * fetched B calls onStatusUpdated(B), while A and A does nothing.
     */
    public Unit onGetWorkOrder(WorkOrder passedWorkOrder) {
        hideProgress();
        WoStatus passedStatus = passedWorkOrder.getStatus();
        Boolean showNoteDialog = !workOrder.getStatus().toString().equals(passedStatus.toString());

        if (showNoteDialog) {
            onStatusUpdated(passedStatus);
        }
        return Unit.INSTANCE;
    }

    /**
     * onPreSave first puts the active row into its saving state. Each case starts a save whose
     * outcome arrives later as an update event or callback. typeEditable must not be null, because
     * a switch on a null String throws.
     */
    private void updateData(Intent dataIntent, String typeEditable) {
        onPreSave();
        switch (typeEditable) {
            case "STATUS_TYPE_EDITABLE":
                WoStatus status = dataIntent.getParcelableExtra("OBJECT_FOR_EDITABLE_EXT");
                // A note text from string resources is sent along with the status change.
                statusRepo.putWorkOrderStatus(workOrder.getId(), status,
                        getString(R.string.update_status_of_WorkOrder_from_mobile_application), true);
                break;
            case "TEXT_BOX_TYPE_EDITABLE":
                String valueFromTextBox = dataIntent.getStringExtra("OBJECT_FOR_EDITABLE_EXT");
                String field = dataIntent.getStringExtra("TYPE_FIELD_EXT");
                saveValueFromTextBox(field, valueFromTextBox);
                break;
            case "DESCRIPTION_TYPE_EDITABLE":
                String description = dataIntent.getStringExtra("OBJECT_FOR_EDITABLE_EXT");
                workOrderRepo.putWorkOrderDescription(workOrder.getId(), description, false);
                break;
            case "DATE_TYPE_EDITABLE":
                Date scheduledDate = (Date) dataIntent.getSerializableExtra("OBJECT_FOR_EDITABLE_EXT");
                workOrderRepo.putWorkOrderScheduleDate(workOrder.getId(), scheduledDate, false);
                break;
            case "WHEEL_TYPE_EDITABLE":
                // A wheel result is told apart by its class (Category, Priority or WeatherType); a
                // value of any other class is ignored.
                Parcelable wheelValue = dataIntent.getParcelableExtra("OBJECT_FOR_EDITABLE_EXT");
                if (wheelValue instanceof Category) {
                    categoryRepo.putWorkOrderCategory(workOrder.getId(), (Category) wheelValue, false);
                } else if (wheelValue instanceof Priority) {
                    priorityRepo.putWorkOrderPriority(workOrder.getId(), (Priority) wheelValue, false);
                } else if (wheelValue instanceof WeatherType) {
                    // The weather result returns through the view model's update event observed in
                    // onViewCreated, not through EventBus.
                    viewModel.updateWeatherType(workOrder.getId(), (WeatherType) wheelValue);
                }
                break;
            case "NTE_SUBTOTAL_TYPE_EDITABLE":
                NteSubtotal nteSubtotal = dataIntent.getParcelableExtra("OBJECT_FOR_EDITABLE_EXT");
                workOrderRepo.putWorkOrderNte(workOrder.getId(), nteSubtotal);
                break;
            case "REASSIGN_PROVIDER_TYPE_EDITABLE":
                // The work order returned by ReassignActivity replaces the current one before the
                // use case runs.
                workOrder = dataIntent.getParcelableExtra("WO_EXT");
                if (workOrder != null) {
                    ReassignReason reason = dataIntent.getParcelableExtra("REASON_EXT");
                    // The use case runs on a new thread and delivers to the main thread, because
                    // the success handler changes the adapter and the views.
                    reassignWorkOrderUseCaseDisposable = reassignWorkOrderUseCase.get(workOrder, reason)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new BaseResultObserver<ReassignWorkOrderUseCase.ResponseValues>() {
                                @Override
                                public void postSuccessful(ReassignWorkOrderUseCase.ResponseValues responseValues) {
                                    hideProgress();

                                    // component1 of the response is the new scheduled date and
                                    // component2 the reassign reason. The Scheduled Date row is
                                    // addressed by its literal key because selectedType holds
                                    // Provider or Trade here.
                                    detailsAdapter.setSaved("Scheduled Date", true);
                                    workOrder.setScheduledDate(responseValues.component1());
                                    detailsAdapter.setValueByKey("Scheduled Date", responseValues.component1());
                                    onReassing(responseValues.component2());
                                    showCheckBackLaterForTechnicians();
                                }
                            });
                }
                break;
        }
    }

    /**
     * For the purchase order number, the lambda given to the repository, when it is called, ends
     * the row's saving state and shows the length message.
     */
    private void saveValueFromTextBox(String field, String valueFromTextBox) {
        if (TextUtils.equals(field, "Purchase Order Number")) {
            workOrderRepo.putWorkOrderPurchaseNumber(workOrder.getId(), valueFromTextBox, false, () -> {
                if (detailsAdapter != null) {
                    detailsAdapter.setSavingProcess("Purchase Order Number", false);
                }
                showErrorMessage(getResources().getString(R.string.po_number_length));
                return null;
            });
        } else if (TextUtils.equals(field, "NTE")) {
            // Text that does not parse as a float is logged, and the saving state of the row is
            // cleared with a message, because no update event follows.
            try {
                // Float.valueOf("12.5") gives 12.5f; empty or non-numeric text goes to the catch
                // block.
                float newNte = Float.valueOf(valueFromTextBox);
                workOrderRepo.putWorkOrderNte(workOrder.getId(), newNte, false);
            } catch (NumberFormatException e) {
                AppLog.d("Wrong Float");
                showErrorMessage(getString(R.string.Enter_the_NTE));
            }
        }
    }

    /**
     * The row shows as saving and not saved until an update handler sets it saved or
     * showErrorMessage clears both markers.
     */
    private void onPreSave() {
        if (detailsAdapter != null) {
            detailsAdapter.setSavingProcess(selectedType, true);
            detailsAdapter.setSaved(selectedType, false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes the host with RESULT_CANCELED and posts nothing here; the modified work
        // order is broadcast in onDetach when isWoModify is set.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @Override
    public void onDetach() {
        // Posted sticky, so subscribers that register later still receive the last work order.
        if (isWoModify) {
            EventBus.getDefault().postSticky(new UpdateWorkOrderEvent(workOrder));
        }
        if (reassignWorkOrderUseCaseDisposable != null && !reassignWorkOrderUseCaseDisposable.isDisposed()) {
            reassignWorkOrderUseCaseDisposable.dispose();
        }
        super.onDetach();
    }

    /**
     * The note arrives in onLastNoteLoaded, and the flag makes onDetach broadcast the work order.
     */
    protected void updateLastNote() {
        workOrderRepo.loadLastNote(workOrder.getId());
        isWoModify = true;
    }

    /**
     * Called by proposalRepo and once with an empty list from onViewCreated; it returns Unit
     * because it is passed as a Kotlin function.
     */
    public Unit onProposalsLoaded(List<Proposal> proposals) {
        hideProgress();
        this.proposals = proposals;
        if (this.proposals.size() != 0) {
            WorkOrderRelatedProposalsArrayAdapter workOrderRelatedProposalsArrayAdapter =
                    new WorkOrderRelatedProposalsArrayAdapter(getActivity(), this.proposals);
            detailsAdapter.setRelatedProposalsArrayAdapter(workOrderRelatedProposalsArrayAdapter);
        }
        return Unit.INSTANCE;
    }

    /**
     * Sticky with priority 2, so a status list posted before registration is still delivered, and
     * this handler runs before lower-priority subscribers in the same thread mode.
     */
    @Subscribe(priority = 2, sticky = true)
    public void onStatusesLoaded(SCELoadStatusListEvent event) {
        hideProgress();
        intent = new Intent(getActivity(), EditorActivity.class);
        intent.putExtra("TYPE_EDITABLE_EXT", "STATUS_TYPE_EDITABLE");
        // Unchecked cast: the event data must be an ArrayList of Parcelable items.
        intent.putParcelableArrayListExtra("OBJECT_FOR_EDITABLE_EXT", (ArrayList<? extends Parcelable>) event.getData());
        // The editor receives the work order's current status next to the choice list.
        intent.putExtra("WHEEL_CURRENT_OBJECT_EXT", workOrder.getStatus());
        getActivity().startActivityForResult(intent, 200);
    }

    @Subscribe
    public void onCategoriesLoaded(SCELoadCategoryListEvent event) {
        hideProgress();
        intent = new Intent(getActivity(), EditorActivity.class);
        intent.putExtra("TYPE_EDITABLE_EXT", "WHEEL_TYPE_EDITABLE");
        intent.putParcelableArrayListExtra("OBJECT_FOR_EDITABLE_EXT", (ArrayList<? extends Parcelable>) event.getData());
        intent.putExtra("WHEEL_CURRENT_OBJECT_EXT", workOrder.getCategory());
        getActivity().startActivityForResult(intent, 200);
    }

    @Subscribe
    public void onPrioritiesLoaded(SCELoadPriorityListEvent event) {
        hideProgress();
        intent = new Intent(getActivity(), EditorActivity.class);
        intent.putExtra("TYPE_EDITABLE_EXT", "WHEEL_TYPE_EDITABLE");
        intent.putParcelableArrayListExtra("OBJECT_FOR_EDITABLE_EXT", (ArrayList<? extends Parcelable>) event.getData());
        intent.putExtra("WHEEL_CURRENT_OBJECT_EXT", workOrder.getPriority());
        getActivity().startActivityForResult(intent, 200);
    }

    /**
     * The parameter is not used; the same list is read back from the LiveData that delivered it.
     * The current weather is passed as its name, or null when none is set.
     */
    private void onWeatherTypesLoaded(List<WeatherType> weatherTypes) {
        hideProgress();
        intent = new Intent(getActivity(), EditorActivity.class);
        intent.putExtra("TYPE_EDITABLE_EXT", "WHEEL_TYPE_EDITABLE");
        intent.putExtra("OBJECT_FOR_EDITABLE_EXT", (ArrayList) viewModel.getWeatherTypes().getValue());
        intent.putExtra("WHEEL_CURRENT_OBJECT_EXT", workOrder.getWeatherType() != null ? workOrder.getWeatherType().getName() : null);
        getActivity().startActivityForResult(intent, 200);
    }

    @Subscribe
    public void onLastNoteLoaded(SCELoadLastNoteEvent event) {
        hideProgress();
        Note note = event.getData();
        if (note != null) {
            workOrder.setLastNote(note);
            detailsAdapter.setValueByKey("Last Note", workOrder.getLastNote());
            detailsAdapter.setSaved(selectedType, false);
            EventBus.getDefault().postSticky(new UpdateWorkOrderEvent(workOrder));
        }
    }

    @Subscribe
    public void onStatusUpdated(SCEPutWorkOrderStatusEvent event) {
        hideProgress();
        onStatusUpdated(event.getStatus());
    }

    public void onStatusUpdated(WoStatus passedStatus) {
            detailsAdapter.setSaved(selectedType, true);
            workOrder.setStatus(passedStatus);
            detailsAdapter.setValueByKey("Status", passedStatus);
            updateLastNote();
    }

    @Subscribe
    public void onNteUpdated(SCEPutWorkOrderNteEvent event) {
        hideProgress();
        onNteUpdated(event.getNte());
    }

    /**
     * Same steps for every field: mark the active row saved, store the value, show it under the
     * row key, then reload the last note.
     */
    public void onNteUpdated(float passedNte) {
        detailsAdapter.setSaved(selectedType, true);
        workOrder.setNte(passedNte);
        detailsAdapter.setValueByKey("NTE", passedNte);
        updateLastNote();
    }

    @Subscribe
    public void onNteSubtotalUpdated(SCEPutWorkOrderNteSubtotalEvent event) {
        hideProgress();
        onNteSubtotalUpdated(event.getNteSubtotal());
    }

    /**
     * A null subtotal still marks the row saved and reloads the note; only the NTE value stays as
     * it was.
     */
    public void onNteSubtotalUpdated(NteSubtotal passedNte) {
        detailsAdapter.setSaved(selectedType, true);
        if (passedNte != null) {
            float nte = passedNte.getValue();
            workOrder.setNte(nte);
            detailsAdapter.setValueByKey("NTE", nte);
        }
        updateLastNote();
    }

    @Subscribe
    public void onDescriptionUpdated(SCEPutWorkOrderDescriptionEvent event) {
        hideProgress();
        onDescriptionUpdated(event.getDescription());
    }

    public void onDescriptionUpdated(String description) {
        detailsAdapter.setSaved(selectedType, true);
        workOrder.setDescription(description);
        detailsAdapter.setValueByKey("Description", description);
        updateLastNote();
    }

    @Subscribe
    public void onPriorityUpdated(SCEPutWorkOrderPriorityEvent event) {
        hideProgress();
        onPriorityUpdated(event.getPriority());
    }

    /**
     * Only the priority name is stored and shown; the priority must not be null.
     */
    public void onPriorityUpdated(Priority priority) {
        detailsAdapter.setSaved(selectedType, true);
        workOrder.setPriority(priority.getName());
        detailsAdapter.setValueByKey("Priority", priority.getName());
        updateLastNote();
    }

    @Subscribe
    public void onCategoryUpdated(SCEPutWorkOrderCategoryEvent event) {
        hideProgress();
        onCategoryUpdated(event.getCategory());
    }

    /**
     * Only the category name is stored and shown; the category must not be null.
     */
    public void onCategoryUpdated(Category category) {
        detailsAdapter.setSaved(selectedType, true);
        workOrder.setCategory(category.getName());
        detailsAdapter.setValueByKey("Category", category.getName());
        updateLastNote();
    }

    @Subscribe
    public void onReassing(SCEPutWorkOrderReassign event) {
        hideProgress();
        onReassing(event.getReason());
    }

    /**
     * With a reason, Trade and Provider are refreshed from the work order returned by
     * ReassignActivity, a Reassign Reason row is added at position 7, and the editable command is
     * rebuilt for the changed work order.
     */
    public void onReassing(ReassignReason reason) {
        detailsAdapter.setSaved(selectedType, true);
        if (reason != null) {
            workOrder.setReassignReason(reason.getName());
            detailsAdapter.setValueByKey("Trade", workOrder.getTrade());
            detailsAdapter.setValueByKey("Provider", workOrder.getProvider());
            detailsAdapter.addObjectToCollection(7, "Reassign Reason", reason.getName(), false);
            EditableCommand editableCommandNew = new EditableFactory().createDetailsForBaseWO(workOrder);
            detailsAdapter.setEditableCommand(editableCommandNew);
            updateLastNote();
        }

        // Runs with or without a reason; the fetched work order goes to onGetWorkOrder, which
        // applies a changed status.
        workOrderRepo.loadWorkOrderById(workOrder.getId(), this::onGetWorkOrder);
    }

    @Subscribe
    public void onScheduleDateUpdate(SCEPutWorkOrderScheduleDateEvent event) {
        hideProgress();
        onScheduleDateUpdate(event.getScheduleDate());
    }

    /**
     * Uses the literal Scheduled Date key, because selectedType may name another row here.
     */
    public void onScheduleDateUpdate(Date scheduleDate) {
        detailsAdapter.setSaved("Scheduled Date", true);
        workOrder.setScheduledDate(scheduleDate);
        detailsAdapter.setValueByKey("Scheduled Date", scheduleDate);
        updateLastNote();
        // continue the reassignment that was started from the Provider or Trade row
        if (selectedTypeStack != null) switch (selectedTypeStack) {
            case "Provider":
                intent = new Intent(getActivity(), ReassignActivity.class);
                intent.putExtra("OBJECT_FOR_EDITABLE_EXT", "Provider");
                intent.putExtra("TYPE_EDITABLE_EXT", "REASSIGN_PROVIDER_TYPE_EDITABLE");
                intent.putExtra("WO_EXT", workOrder);
                getActivity().startActivityForResult(intent, 200);
                selectedType = selectedTypeStack;
                break;
            case "Trade":
                intent = new Intent(getActivity(), ReassignActivity.class);
                intent.putExtra("OBJECT_FOR_EDITABLE_EXT", "Trade");
                intent.putExtra("TYPE_EDITABLE_EXT", "REASSIGN_PROVIDER_TYPE_EDITABLE");
                intent.putExtra("WO_EXT", workOrder);
                getActivity().startActivityForResult(intent, 200);
                selectedType = selectedTypeStack;
                break;
        }
    }

    @Subscribe
    public void onPurchaseOrderNumberUpdate(SCEPutWorkOrderPurchaseNumberEvent event) {
        // Hands the purchase number to the overload, which marks the active row saved and reloads
        // the last note.
        onPurchaseOrderNumberUpdate(event.getPurchaseNumber());
    }

    public void onPurchaseOrderNumberUpdate(String purchaseNumber) {
        detailsAdapter.setSaved(selectedType, true);
        workOrder.setPurchaseNumber(purchaseNumber);
        detailsAdapter.setValueByKey("Purchase Order Number", purchaseNumber);
        updateLastNote();
    }

    @Subscribe
    public void onUpdateWorkOrder(UpdateWorkOrderEvent event) {
        // Replaces the work order with the posted one and rebuilds the editable command for it.
        workOrder = event.getData();
        EditableCommand editableCommandNew = new EditableFactory().createDetailsForBaseWO(workOrder);
        detailsAdapter.setEditableCommand(editableCommandNew);
    }

    @Override
    public void onProceed() {
        EventBus.getDefault().postSticky(new UpdateWorkOrderEvent(workOrder));
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showErrorMessage(String message) {
        // Clears both markers of the active row before the base class shows the message, so a
        // failed save no longer shows as pending.
        detailsAdapter.setSavingProcess(selectedType, false);
        detailsAdapter.setSaved(selectedType, false);

        super.showErrorMessage(message);
    }
}
