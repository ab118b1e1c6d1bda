/*
 * Hosts the reassign-provider editor as a modal screen with the reassign title. It adds a
 * ReassignFragment, given the launching intent's extras as arguments, only when TYPE_EDITABLE_EXT
 * is REASSIGN_PROVIDER_TYPE_EDITABLE and only on a fresh start. Skipping the add when there is
 * saved state avoids stacking a second copy on top of the one the fragment manager restores.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import android.os.Bundle;
import android.text.TextUtils;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.scui.ui.base.BaseModalCommonActivity;

/**
 * Reassign
 */
public class ReassignActivity extends BaseModalCommonActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SCApplication.component.inject(this);

        super.onCreate(savedInstanceState);

        setTitle(R.string.REASSIGN_WO);

        final String type = getIntent().getStringExtra("TYPE_EDITABLE_EXT");

        if (savedInstanceState == null && TextUtils.equals(type, "REASSIGN_PROVIDER_TYPE_EDITABLE")) {
            ReassignFragment fragment = ReassignFragment.newInstance(getIntent().getExtras());
            // REASSIGN_TAG names both the fragment and its back-stack entry.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment, "REASSIGN_TAG").addToBackStack("REASSIGN_TAG").commit();
        }
    }
}
