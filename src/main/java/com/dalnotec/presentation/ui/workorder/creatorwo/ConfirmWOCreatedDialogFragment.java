/*
 * Full-screen translucent dialog shown after a work order is created. It reads the work order from
 * its arguments and shows its id, provider name and provider phone. One shared click listener
 * handles the close button, the phone row and the tracking number. Close either finishes the host
 * activity or hands off to a listener set through setOnCloseListener. phoneStateHelper is injected
 * in onCreate, so it is ready before any click can reach the dial branch.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.application.utils.PhoneStateHelper;
import com.dalnotec.presentation.ui.workorder.WorkOrderDetailsActivity;
import com.dalnotec.scsdk.domain.models.WorkOrder;

import javax.inject.Inject;

public class ConfirmWOCreatedDialogFragment extends DialogFragment {

    private WorkOrder workOrder;
    @Inject
    PhoneStateHelper phoneStateHelper;
    /**
     * Dispatches by view id. The phone branch can only fire when the provider has a phone number,
     * because onViewCreated attaches this listener to the phone row only in that case.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close_dialog:
                    // With no external listener, the dialog dismisses itself and also finishes the
                    // host activity. With a listener, that caller decides what happens and the
                    // dialog is not dismissed here.
                    if (onCloseListener == null) {
                        dismiss();
                        getActivity().finish();
                    } else {
                        onCloseListener.onClick(v);
                    }
                    break;
                case R.id.phone_number_dialog:
                    phoneStateHelper.dialPhone(workOrder.getProvider().getPhone());
                    break;
                case R.id.tracking_number_create_dialog:
                    openDetailsActivity();
                    break;
            }
        }
    };
    private View.OnClickListener onCloseListener;

    public static ConfirmWOCreatedDialogFragment newInstance(Bundle bundle) {
        ConfirmWOCreatedDialogFragment fragment = new ConfirmWOCreatedDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
        // No frame plus a translucent theme lets the inflated layout fill the screen without the
        // usual dialog window chrome.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_confirm_dialog, container, false);
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle bundle) {
        super.onViewCreated(rootView, bundle);

        // The "WO_EXT" key must match the Bundle given to newInstance. Missing arguments would
        // throw here, and a missing work order would throw on the next getId call.
        workOrder = getArguments().getParcelable("WO_EXT");
        getArguments().getInt("PROPOSAL_ID_EXT", 0);

        TextView trackingNumberView = rootView.findViewById(R.id.tracking_number_create_dialog);
        TextView emailSentView = rootView.findViewById(R.id.email_sent_create_dialog);
        TextView phoneNumberView = rootView.findViewById(R.id.phone_number);
        LinearLayout phoneNumberLayout = rootView.findViewById(R.id.phone_number_dialog);

        // append keeps whatever text the layout already gives this view and adds a space and the
        // id. For id 42, the view ends with " 42".
        trackingNumberView.append(" " + workOrder.getId());
        if (workOrder.getProvider() != null) {
            emailSentView.setText(workOrder.getProvider().getName());
        }
        // The phone row is hidden when there is no provider or its phone is empty. In that case it
        // gets no click listener, so dialling can never run with a null provider.
        if (workOrder.getProvider() == null || TextUtils.isEmpty(workOrder.getProvider().getPhone())) {
            phoneNumberLayout.setVisibility(View.GONE);
        } else {
            phoneNumberLayout.setVisibility(View.VISIBLE);
            phoneNumberView.setText(workOrder.getProvider().getPhone());
            phoneNumberLayout.setOnClickListener(onClickListener);
        }
        rootView.findViewById(R.id.close_dialog).setOnClickListener(onClickListener);
        trackingNumberView.setOnClickListener(onClickListener);
    }

    /**
     * The host activity is finished before the details screen starts with the same work order
     * under "WO_EXT", so going back does not return to the creation flow.
     */
    private void openDetailsActivity() {
        getActivity().finish();
        Intent intent = new Intent(getActivity(), WorkOrderDetailsActivity.class);
        intent.putExtra("WO_EXT", workOrder);
        startActivity(intent);
    }

    /**
     * The listener is read at click time, so it can be set before or after the view exists.
     * Passing null restores the default dismiss-and-finish behavior.
     */
    public void setOnCloseListener(View.OnClickListener listener) {
        onCloseListener = listener;
    }
}
