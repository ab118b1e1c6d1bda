/*
 * Shows a list of proposal reasons handed in through the fragment arguments and lets the user pick
 * one. newInstance attaches the arguments, onCreate injects the repository and adapter,
 * onViewCreated sets the title, fills the adapter and wires the list and both buttons. A click on
 * the reject button posts the chosen reason as a sticky EventBus event, and every click then
 * closes the hosting activity.
 */
package com.dalnotec.presentation.ui.proposal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.application.events.SelectProposalReasonEvent;
import com.dalnotec.presentation.adapters.proposals.ProposalReasonListAdapter;
import com.dalnotec.scsdk.data.datastore.ProposalRepo;
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason;
import com.dalnotec.scui.ui.base.SCUIBaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProposalReasonListFragment extends SCUIBaseFragment implements View.OnClickListener {

    @Inject
    ProposalRepo proposalRepo;
    @Inject
    ProposalReasonListAdapter adapter;

    /**
     * Arguments must be supplied this way, since onViewCreated reads its flag and list from
     * getArguments.
     */
    public static ProposalReasonListFragment newInstance(Bundle extras) {
        ProposalReasonListFragment fragment = new ProposalReasonListFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base fragment's onCreate runs.
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reason_codes, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {

        // A missing flag counts as false, giving the rejection title.
        boolean isApprove = getArguments().getBoolean("FOR_APPROVE_REASON_LIST", false);

        ArrayList<ProposalReason> arrayList;

        if (isApprove) {
            getActivity().setTitle(R.string.Reason_for_Approve);
            // Both branches read the same list key; the flag only changes the title.
            arrayList = getArguments().getParcelableArrayList("REASON_LIST_EXT");
        } else {
            getActivity().setTitle(R.string.Reason_for_Rejection);
            arrayList = getArguments().getParcelableArrayList("REASON_LIST_EXT");
        }
        // A missing list becomes empty, so addAll receives a list and the screen shows no rows.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }

        // Data is loaded into the adapter before it is attached below, so the first layout already
        // has the rows.
        adapter.addAll(arrayList);

        view.<Button>findViewById(R.id.btnApply).setOnClickListener(this);
        view.<Button>findViewById(R.id.btnReject).setOnClickListener(this);

        RecyclerView recyclerView = view.findViewById(R.id.rview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not change its own size, letting it skip some
        // layout passes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Handles both buttons; any click other than btnReject, including btnApply, only finishes the
     * activity.
     */
    @Override public void onClick(View view) {
        if (view.getId() == R.id.btnReject) {
            ProposalReason rejectionReason = adapter.getSelectedItem();
            if (rejectionReason != null) {
                // A sticky post stays on the bus, so a subscriber that registers after this
                // activity finishes still receives the reason; with nothing selected no event is
                // posted.
                EventBus.getDefault().postSticky(new SelectProposalReasonEvent(rejectionReason));
            }
        }
        getActivity().finish();
    }

}
