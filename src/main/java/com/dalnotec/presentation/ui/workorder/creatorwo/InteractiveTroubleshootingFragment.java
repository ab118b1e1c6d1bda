/*
 * Lets the user fill in the extra fields of the chosen issue, then either continue creating the
 * work order or report the problem as solved. The field list from serviceRequestInfo backs the
 * adapter, the row click handler and validation, so a row index means the same field in all three.
 * Tapping any non-label row opens EditorActivity, and select and size rows get a wheel of choices.
 * The returned value is written back into the adapter at the remembered row, and every change
 * reruns validation to enable or disable Next. Confirming "solved" builds an IssueSolved and posts
 * it, and SCEPostIssueSolvedEvent then closes the activity.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.application.utils.ValidationInteractiveTroubleshooting;
import com.dalnotec.presentation.adapters.InteractiveTroubleshootingAdapter;
import com.dalnotec.presentation.ui.workorder.editors.EditorActivity;
import com.dalnotec.scsdk.application.events.SCEPostIssueSolvedEvent;
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils;
import com.dalnotec.scsdk.data.datastore.IssueRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.domain.models.issue.IssueField;
import com.dalnotec.scsdk.domain.models.issue.IssueSolved;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class InteractiveTroubleshootingFragment extends BaseCreatorWorkOrderFragment {
    @Inject
    UserInfoRepo userInfoRepo;
    @Inject
    IssueRepo issueRepo;

    /**
     * Next button, whose enabled state is recomputed by isValidationFields after each edit.
     */
    private Button nextView;
    private InteractiveTroubleshootingAdapter adapter;
    /**
     * The same list is handed to the adapter, so index i here and adapter.getValues().get(i) refer
     * to one field.
     */
    private List<IssueField> issueFields;
    /**
     * Row whose editor is open. It is -1 until a row is tapped, and onActivityResult writes the
     * editor's result into this row.
     */
    private int selectedPosition = -1;

    public static InteractiveTroubleshootingFragment newInstance(Bundle bundle) {
        // The bundle becomes the fragment's arguments, so it is kept when the system recreates the
        // fragment.
        InteractiveTroubleshootingFragment fragment = new InteractiveTroubleshootingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so userInfoRepo and issueRepo are already set
        // while any base-class onCreate code runs.
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_interactive_troubleshooting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = view.findViewById(R.id.title_view);
        titleView.setText(R.string.INTERACTIVE_TROUBLESHOOTING);
        nextView = view.findViewById(R.id.action_next_view);
        nextView.setOnClickListener(getOnClickListener());
        Button problemSolvedView = view.findViewById(R.id.insolvable_view);
        View separatorView = view.findViewById(R.id.separator_view);
        // The solved button and its separator appear only when the user's features report
        // isDecisionTreeDash; otherwise both are removed from the layout.
        if (userInfoRepo.get().getFeatures().isDecisionTreeDash()) {
            problemSolvedView.setVisibility(View.VISIBLE);
            separatorView.setVisibility(View.VISIBLE);
            problemSolvedView.setOnClickListener(view12 -> {
                // The app name is wrapped in a font tag and turned into styled text, giving a
                // coloured dialog title.
                SpannableStringBuilder splittedTitle = HtmlUtils.convertToStyledText("<font color='#4A8C2C'>" + getString(R.string.app_name) + "</font>");
                // Only Confirm calls onProblemSoled; Cancel's empty handler just lets the dialog
                // close.
                new AlertDialog.Builder(getContext(), R.style.SC_AlertDialog)
                        .setTitle(splittedTitle)
                        .setMessage(R.string.Please_confirm_solved)
                        .setPositiveButton(R.string.CONFIRM, (dialogInterface, i) -> onProblemSoled())
                        .setNegativeButton(R.string.CANCEL, (dialogInterface, i) -> {
                        }).show();
            });
        } else {
            problemSolvedView.setVisibility(View.GONE);
            separatorView.setVisibility(View.GONE);
        }
        ListView issueList = view.findViewById(R.id.interactive_troubleshooting_list);
        // The issue choice's additional fields drive the whole screen, and this one list is shared
        // with the adapter and the click listener.
        issueFields = serviceRequestInfo.getIssueChoice().getAdditionalFields();
        adapter = new InteractiveTroubleshootingAdapter(getActivity(), issueFields);
        adapter.setOnItemInputTextListener(getOnItemInputTextListener());
        issueList.setAdapter(adapter);
        issueList.setOnItemClickListener(getOnItemClickListener(issueFields));

        view.findViewById(R.id.action_back_view).setOnClickListener(getOnClickListener());
        // Next starts disabled when any field is marked required, before the user types anything.
        // For example, fields [optional, required] disable it at i = 1 and the loop stops; later
        // edits re-enable it through isValidationFields.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (issueFields.get(i).isRequired()) {
                nextView.setEnabled(false);
                break;
            }
        }
    }

    private void onProblemSoled() {
        // Built from the issue choice and the form answers instead of a work order. A missing
        // store gives store id 0 and a missing problem code gives an empty string.
        IssueSolved problemSolved = new IssueSolved();
        problemSolved.setStoreId(issueList.getStore() != null ? issueList.getStore().getId() : 0);
        problemSolved.setCategory(serviceRequestInfo.getIssueChoice().getCategory());
        problemSolved.setTrade(serviceRequestInfo.getIssueChoice().getTrade());
        problemSolved.setPriority(serviceRequestInfo.getIssueChoice().getPriority());
        problemSolved.setSource("Mobile SC 2007.1 A");
        problemSolved.setProblemCode(issueList.getIssueProblemCode() != null ? issueList.getIssueProblemCode().getName() : "");
        // Same description text that Next would pass on, generated from the current answers.
        problemSolved.setProblemDescription(adapter.generateResultDescription());
        problemSolved.setNte(serviceRequestInfo.getIssueChoice().getNte());
        problemSolved.setCurrencyId(serviceRequestInfo.getCurrency().getId());
        // The progress indicator stays up until onProblemSolved hides it.
        showProgress(R.string.Uploading);
        issueRepo.postIssueSolved(problemSolved, false);
    }

    /**
     * EventBus handler for SCEPostIssueSolvedEvent. It hides the progress indicator and finishes
     * the host activity without reading the event's contents.
     */
    @Subscribe
    public void onProblemSolved(SCEPostIssueSolvedEvent event) {
        hideProgress();
        activity.finish();
    }

    private AdapterView.OnItemClickListener getOnItemClickListener(List<IssueField> fields) {
        return (adapterView, view, i, l) -> {
            // The row is remembered before the label check, so tapping a label still updates
            // selectedPosition even though no editor opens.
            selectedPosition = i;
            Intent intent = new Intent(getActivity(), EditorActivity.class);
            IssueField issueField = fields.get(i);
            if (issueField.getType() == IssueField.FieldTypeEnum.LABEL) {
                return;
            }
            // Select rows pass their own options list, and the wheel starts on the first option.
            if (issueField.getType() == IssueField.FieldTypeEnum.SELECT) {
                intent.putExtra("TYPE_EDITABLE_EXT", "WHEEL_TYPE_EDITABLE");
                intent.putParcelableArrayListExtra("OBJECT_FOR_EDITABLE_EXT", (ArrayList) issueField.getOptions());
                intent.putExtra("WHEEL_CURRENT_OBJECT_EXT", issueField.getOptions().get(0));
            } else if (issueField.getType() == IssueField.FieldTypeEnum.SIZE) {
                List<String> sizeList = generateSizeList(issueField);
                intent.putExtra("TYPE_EDITABLE_EXT", "WHEEL_TYPE_EDITABLE");
                intent.putParcelableArrayListExtra("OBJECT_FOR_EDITABLE_EXT", (ArrayList) sizeList);
                intent.putExtra("WHEEL_CURRENT_OBJECT_EXT", sizeList.get(0));
            }
            // Started through the host activity with request code 300, the only code
            // onActivityResult below accepts.
            getActivity().startActivityForResult(intent, 300);
        };
    }

    private View.OnClickListener getOnClickListener() {
        return view -> {
            // Only the back and next buttons are handled; any other id does nothing.
            switch (view.getId()) {
                case R.id.action_back_view:
                    // Back cancels work order creation through navigateManager.
                    navigateManager.cancelCreateWorkOrder();
                    break;
                case R.id.action_next_view:
                    // Answers are captured into the shared fields just before navigating, so the
                    // next screen gets the state at the moment of the tap.
                    interactiveTroubleshootingFields = adapter.generateTroubleshootingFields();
                    interactiveTroubleshootingDescription = adapter.generateResultDescription();
                    navigateManager.navigateToSupplyCreateWO(issueList,
                            asset,
                            serviceRequestInfo,
                            interactiveTroubleshootingDescription,
                            interactiveTroubleshootingFields,
                            recallWorkOrder,
                            description).add();
                    break;
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled editors and other request codes leave the values and Next untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 300) {
            // The chosen value is read from the same extra key that carried the choices out.
            adapter.setValue(selectedPosition, intent.getStringExtra("OBJECT_FOR_EDITABLE_EXT"));
            boolean isValidation = isValidationFields();
            nextView.setEnabled(isValidation);
        }
    }

    private InteractiveTroubleshootingAdapter.OnItemInputTextListener getOnItemInputTextListener() {
        // Any keystroke in any row reruns full validation. Text and position go unused because the
        // values are read back from the adapter.
        return (text, position) -> {
            boolean isValidation = isValidationFields();
            nextView.setEnabled(isValidation);
        };
    }

    private boolean isValidationFields() {
        ValidationInteractiveTroubleshooting validation = new ValidationInteractiveTroubleshooting();
        boolean isValidationFields = true;
        // Walks the rows in order and stops at the first required, non-label row with an empty
        // value. Example: [label, required "abc", required ""] gives true, then true, then false
        // at i = 2. Optional and label rows never change the result.
        for (int i = 0; i < adapter.getCount(); i++) {
            IssueField issueField = issueFields.get(i);
            String inputText = adapter.getValues().get(i);
            if (issueField.getType() != IssueField.FieldTypeEnum.LABEL && issueField.isRequired()) {
                isValidationFields = !TextUtils.isEmpty(adapter.getValues().get(i));
            }
            if (!isValidationFields) {
                break;
            }
        }

        return isValidationFields;
    }

    private List<String> generateSizeList(IssueField field) {
        Float min = Float.valueOf(field.getMin());
        Float max = Float.valueOf(field.getMax());
        Float step = Float.valueOf(field.getStep());
        List<String> sizeList = new ArrayList<>();
        // Explicit options take priority over min, max and step.
        if (field.getOptions().size() > 0) {
            sizeList = field.getOptions();
        } else if (step >= 0 && min >= 0 && max >= 0 && max >= min) {
            if (field.getAllow() == null) {
                return sizeList;
            }
            switch (field.getAllow()) {
                // NUMBERS truncates the bounds to ints: min 2.7, max 5.9, step 1.5 become 2, 5, 1
                // and give "2", "3", "4", "5". Other allow kinds keep fractions: min 0, max 0.3,
                // step 0.1 give "0.0", "0.1", "0.2", "0.3".
                case NUMBERS:
                    sizeList = fillListForSize(min.intValue(), max.intValue(), step.intValue());
                    break;
                default:
                    sizeList = fillListForSize(min.floatValue(), max.floatValue(), step.floatValue());
                    break;
            }
        }
        return sizeList;
    }

    /**
     * A step of 0 or less gives min alone. Sizes are summed in decimal, so a step such as 0.1 does
     * not drift and still reaches max.
     */
    private List<String> fillListForSize(float min, float max, float step) {
        List<String> sizeList = new ArrayList<>();
        // String.valueOf builds each BigDecimal from the float's shortest decimal text, so 0.1f
        // becomes exactly 0.1 rather than its binary value.
        BigDecimal size = new BigDecimal(String.valueOf(min));
        BigDecimal stepSize = new BigDecimal(String.valueOf(step));
        BigDecimal maxSize = new BigDecimal(String.valueOf(max));
        for (; size.compareTo(maxSize) <= 0 && (step > 0 || sizeList.isEmpty()); size = size.add(stepSize)) {
            // floatValue gives whole sizes a trailing .0, so min 1 reads "1.0".
            sizeList.add(String.valueOf(size.floatValue()));
        }
        return sizeList;
    }

    /**
     * Whole-number version. Fractional bounds are truncated first, so a step of 0.5 becomes 0,
     * and a step of 0 gives min alone.
     */
    private List<String> fillListForSize(int min, int max, int step) {
        List<String> sizeList = new ArrayList<>();
        // Example: min 2, max 8, step 3 gives "2", "5", "8". A min above max gives an empty list.
        for (; min <= max && (step > 0 || sizeList.isEmpty()); min += step) {
            sizeList.add(String.valueOf(min));
        }
        return sizeList;
    }
}
