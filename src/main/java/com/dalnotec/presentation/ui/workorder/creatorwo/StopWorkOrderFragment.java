/*
 * Displays a screen built from two sources: an HTML message passed in the fragment arguments under
 * MESSAGE_EXT, and the area, problem type, equipment type and problem code names read from the
 * inherited issueList. Dependencies are injected in onCreate, the layout is inflated in
 * onCreateView, and the views are filled in onViewCreated. The new-order button pops the fragment
 * back stack, while the back key finishes the whole activity.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.presentation.ui.workorder.CreatorWorkOrderActivity;
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils;
import com.dalnotec.scui.ui.base.OnBackPressed;

public class StopWorkOrderFragment extends BaseCreatorWorkOrderFragment implements OnBackPressed {
    public static StopWorkOrderFragment newInstance(Bundle extras) {
        StopWorkOrderFragment fragment = new StopWorkOrderFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are already set when the
        // base class's onCreate runs.
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by super.onCreateView is discarded; only this layout is used.
        return inflater.inflate(R.layout.fragment_wo_stop, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws a ClassCastException if the fragment is hosted by any other activity.
        activity = (CreatorWorkOrderActivity) getActivity();
        final Bundle extras = getArguments();
        // A missing key yields an empty string. The arguments themselves are expected to be set,
        // as newInstance does.
        SpannableStringBuilder ext = HtmlUtils.convertToStyledText(extras.getString("MESSAGE_EXT", ""));
        TextView stopReasonLabel = (TextView) view.findViewById(R.id.stopReasonLabel);
        stopReasonLabel.setText(ext);
        // This is needed for links inside the styled message to respond to taps.
        stopReasonLabel.setMovementMethod(LinkMovementMethod.getInstance());

        ((TextView) view.findViewById(R.id.area)).setText(issueList.getIssueArea().getName());
        ((TextView) view.findViewById(R.id.problem_type)).setText(issueList.getIssueProblemType().getName());
        ((TextView) view.findViewById(R.id.equipment_type)).setText(issueList.getIssueAssetType().getName());
        ((TextView) view.findViewById(R.id.problem_code)).setText(issueList.getIssueProblemCode().getName());

        view.findViewById(R.id.newWoButton).setOnClickListener(v -> getFragmentManager().popBackStack());
    }

    @Override
    public void onBackPressed() {
        getActivity().finish();
    }
}
