/*
 * Hosts the note-adding flow in a modal activity. On first creation it picks one of three
 * fragments from an intent extra and adds it to the R.id.fragment container with the intent's
 * extras. Activity results either forward a recipients result to the caller and finish, or add a
 * single recipient to the recipients fragment. onFragmentResult hands a bundle to the fragment
 * just below the top of the fragment list. Injection runs before super.onCreate, so injected
 * fields are already set during the base class's onCreate.
 */
package com.dalnotec.presentation.ui.notes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.presentation.ui.common.OnFragmentResult;
import com.dalnotec.scui.ui.base.BaseModalCommonActivity;

import java.util.List;

public class AddWONoteActivity extends BaseModalCommonActivity implements OnFragmentResult {
    public static final String ADD_WO_NOTE_EXT = "ADD_WO_NOTE_EXT";
    public static final String ADD_EMAIL_TAG = "ADD_EMAIL_TAG";
    public static final String ADD_EMAIL_RECIPIENTS_TAG = "ADD_EMAIL_RECIPIENTS_TAG";
    /**
     * Request codes matched in onActivityResult: 110 forwards the result and closes, 120 adds one
     * recipient.
     */
    public static final int WORK_ADD_NOTE_RECIPIENTS_RESULT_CODE = 110;
    public static final int WORK_ADD_NOTE_RECIPIENT_RESULT_CODE = 120;
    public static final String ADD_WO_NOTE_RECIPIENT_EXT = "ADD_WO_NOTE_RECIPIENT_EXT";
    public static final String ADD_WO_NOTE_TAG = "ADD_WO_NOTE_TAG";

    /**
     * The launching intent's extras, possibly null; handed to whichever fragment is loaded.
     */
    private Bundle args;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
        setTitle(R.string.ADD_NOTE);

        args = getIntent().getExtras();

        // Without the extra, the note editor is shown; a tag matching none of the three loads no
        // fragment.
        String tag = getIntent().hasExtra("TYPE_PAGE_ADD_WO_NOTE_EXT")
                ? getIntent().getStringExtra("TYPE_PAGE_ADD_WO_NOTE_EXT")
                : ADD_WO_NOTE_TAG;

        // After a recreation the container already holds the restored fragment.
        if (savedInstanceState != null) return;

        if (TextUtils.equals(tag, ADD_WO_NOTE_TAG)) {
            loadAddWONoteFragment();
        } else if (TextUtils.equals(tag, ADD_EMAIL_RECIPIENTS_TAG)) {
            loadAddEmailRecipientsFragment();
        } else if (TextUtils.equals(tag, ADD_EMAIL_TAG)) {
            loadAddEmailFragment();
        }
    }

    /**
     * Looks up a fragment by tag before creating one; either way its arguments are set to the
     * activity's extras and it is added and pushed onto the back stack under its class name.
     */
    protected void loadAddWONoteFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ADD_WO_NOTE_TAG);

        if (fragment == null) {
            fragment = AddWONoteFragment.newInstance(null);
        }

        fragment.setArguments(args);

        getSupportFragmentManager().beginTransaction()
            .add(R.id.fragment, fragment, ADD_WO_NOTE_TAG)
            .addToBackStack(fragment.getClass().getName())
            .commit();
    }

    protected void loadAddEmailRecipientsFragment() {

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ADD_EMAIL_RECIPIENTS_TAG);

        // Unlike the other two loaders, this adds a fragment only when none with this tag exists.
        if (fragment == null) {
            fragment = AddEmailRecipientsReassignFragment.newInstance(args);
            getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment, fragment, ADD_EMAIL_RECIPIENTS_TAG)
                .addToBackStack(fragment.getClass().getName())
                .commit();
        }
    }

    protected void loadAddEmailFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ADD_EMAIL_TAG);

        if (fragment == null) {
            fragment = AddEmailFragment.newInstance(null);
        }

        fragment.setArguments(args);

        getSupportFragmentManager().beginTransaction()
            .add(R.id.fragment, fragment, ADD_EMAIL_TAG)
            .addToBackStack(fragment.getClass().getName())
            .commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Hides the soft keyboard whenever any result returns, whatever its request code.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        if (requestCode == WORK_ADD_NOTE_RECIPIENTS_RESULT_CODE) {
            setResult(resultCode, intent);
            finish();
        } else if (requestCode == WORK_ADD_NOTE_RECIPIENT_RESULT_CODE &&
            resultCode == Activity.RESULT_OK && intent.hasExtra(ADD_WO_NOTE_RECIPIENT_EXT)) {

            // Reached only for an OK result carrying the recipient extra; the string goes to the
            // recipients fragment only if one with this tag is present.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(ADD_EMAIL_RECIPIENTS_TAG);

            if (fragment != null && fragment instanceof AddEmailRecipientsReassignFragment) {
                ((AddEmailRecipientsReassignFragment) fragment)
                    .addRecipient(intent.getStringExtra(ADD_WO_NOTE_RECIPIENT_EXT));
            }
        }
    }

    @Override
    public void onFragmentResult(@Nullable Bundle bundle) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Takes the second-to-last fragment in the manager's list: with [note editor, recipients]
        // it picks the note editor. With fewer than two fragments the index is out of range and
        // get throws.
        Fragment fragment = fragments.get(fragments.size() - 2); // get previous fragment

        if(fragment instanceof OnFragmentResult){
            ((OnFragmentResult)fragment).onFragmentResult(bundle);
        }
    }

}
