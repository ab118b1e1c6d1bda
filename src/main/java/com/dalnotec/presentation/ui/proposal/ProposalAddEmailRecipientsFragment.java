/*
 * Lists the email recipients of one proposal, lets the user pick some, and returns the chosen
 * addresses to the fragment that opened it. onViewCreated starts loading through the recipient
 * repository. Loading finishes when the event bus delivers SCELoadRecipientListEvent to
 * onLoadRecipientList, which fills the adapter. onProceedClick then joins the selection and pops
 * this fragment.
 */
package com.dalnotec.presentation.ui.proposal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.presentation.ui.notes.BaseAddEmailRecipientsFragment;
import com.dalnotec.scsdk.application.events.SCELoadRecipientListEvent;
import com.dalnotec.scsdk.data.datastore.RecipientRepo;
import com.dalnotec.scsdk.domain.models.Provider;
import com.dalnotec.scsdk.domain.models.Recipient;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ProposalAddEmailRecipientsFragment extends BaseAddEmailRecipientsFragment {

    @Inject
    RecipientRepo recipientRepo;

    public static ProposalAddEmailRecipientsFragment newInstance(Bundle args) {
        ProposalAddEmailRecipientsFragment fragment = new ProposalAddEmailRecipientsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that recipientRepo is already set for anything
        // the base class does during creation.
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((Button) view.findViewById(R.id.btnProceed)).setText(R.string.PROCEED);

        Bundle args = getArguments();
        // Without a proposal id nothing is loaded and no progress indicator is shown, so the list
        // stays empty.
        if (args == null || !args.containsKey("PROPOSAL_ID_EXT")) {
            return;
        }

        showProgress(R.string.Get_Recipients);
        int proposalId = args.getInt("PROPOSAL_ID_EXT");

        // The provider extra is optional; when it is absent, null is passed on to the repository.
        Provider provider = null;
        if (args.containsKey("PROVIDER_EXT")) {
            provider = args.getParcelable("PROVIDER_EXT");
        }

        boolean cached = false;
        recipientRepo.loadRecipientListForProposal(proposalId, provider, cached);
    }

    @Override
    public void onProceedClick() {
        // Keeps selected recipients that have a non-empty email and joins their addresses with
        // commas. Selecting recipients with emails e1, none and e3 yields e1,e3; selecting no one
        // yields an empty string.
        String emailList = Stream.of(adapter.getItems())
                                 .filter(Recipient::getSelected)
                                 .filter(recipient -> !TextUtils.isEmpty(recipient.getEmail()))
                                 .map(Recipient::getEmail)
                                 .collect(Collectors.joining(","));

        Intent intent = new Intent();
        intent.putExtra("EMAIL_LIST_EXT", (emailList == null) ? "" : emailList);
        // The result goes straight to the target fragment's onActivityResult with request code
        // 404, which that fragment must match when it reads EMAIL_LIST_EXT.
        getTargetFragment().onActivityResult(404, Activity.RESULT_OK, intent);
        getFragmentManager().popBackStack();
    }

    @Subscribe
    public void onLoadRecipientList(SCELoadRecipientListEvent event) {
        hideProgress();
        List<Recipient> recipientList = event.getData();
        adapter.UpdateList(recipientList);
        recipientsListView.setScrollerAdapter(adapter);
    }
}
