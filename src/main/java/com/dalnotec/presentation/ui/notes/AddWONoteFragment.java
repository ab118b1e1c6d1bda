/*
 * Provides the text editor for a new work-order note, reusing the views of
 * BaseEditorDescriptionFragment. It retitles the screen, clears the text and routes save, cancel
 * and close clicks through one listener. Saving wraps the text and current time in a Note, stores
 * it in this fragment's own arguments and opens the recipients fragment on top with that bundle.
 * Cancel, close and back each pop the back stack.
 */
package com.dalnotec.presentation.ui.notes;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.presentation.ui.workorder.editors.BaseEditorDescriptionFragment;
import com.dalnotec.scsdk.domain.models.Note;
import com.dalnotec.scui.ui.base.OnBackPressed;

import java.util.Date;

public class AddWONoteFragment extends BaseEditorDescriptionFragment implements OnBackPressed {
    /**
     * Same value as AddWONoteActivity.ADD_WO_NOTE_TAG, the tag the activity uses when adding this
     * fragment.
     */
    public static final String ADD_WO_NOTE_TAG = "ADD_WO_NOTE_TAG";

    public static AddWONoteFragment newInstance(Bundle args) {
        AddWONoteFragment fragment = new AddWONoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleModalView.setText(R.string.ADD_NOTE);

        saveView.setOnClickListener(getOnClickListener());
        cancelView.setOnClickListener(getOnClickListener());
        closeButtonToolbarView.setOnClickListener(getOnClickListener());
        closeButtonToolbarView.setVisibility(View.VISIBLE);
        // Starts the note empty each time the view is created.
        editView.setText("");
    }

    private View.OnClickListener getOnClickListener() {
        return v -> {
            switch (v.getId()) {
                case R.id.appHeaderCancel:
                case R.id.imageButtonToolbar:
                    getActivity().getSupportFragmentManager().popBackStack();
                    break;
                case R.id.appHeaderSave:
                    Note note = new Note();
                    note.setDate(new Date());
                    note.setData(editView.getText().toString());

                    // Needs non-null arguments, since putParcelable on a null bundle throws. The
                    // note goes into this same bundle, so the recipients fragment receives the
                    // original extras plus the note.
                    Bundle args = getArguments();
                    args.putParcelable(AddWONoteActivity.ADD_WO_NOTE_EXT, note);

                    FragmentManager fragmentManager = getFragmentManager();

                    // Skips the transaction if a recipients fragment is already present, so
                    // repeated taps on save do not stack copies.
                    if (fragmentManager.findFragmentByTag(AddEmailRecipientsReassignFragment.getADD_EMAIL_RECIPIENTS_TAG()) == null) {
                        Fragment fragment = AddEmailRecipientsReassignFragment.newInstance(args);
                        fragment.setArguments(args);

                        fragmentManager.beginTransaction()
                            .add(R.id.fragment, fragment, AddEmailRecipientsReassignFragment.getADD_EMAIL_RECIPIENTS_TAG())
                            .addToBackStack(AddEmailRecipientsReassignFragment.getADD_EMAIL_RECIPIENTS_TAG())
                            .commit();
                    }
                    break;
            }

        };
    }

    @Override
    public void onBackPressed() {
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
