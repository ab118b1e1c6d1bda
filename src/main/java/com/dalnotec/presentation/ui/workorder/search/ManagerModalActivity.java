/*
 * Shows a search screen in a modal activity. onCreate checks the page-type extra, and only when it
 * equals SEARCH_FRAGMENT_KEY does it take the work order number extra and place a
 * SearcherToolFragment, with that number as an argument, in the R.id.fragment container.
 */
package com.dalnotec.presentation.ui.workorder.search;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.scui.ui.base.BaseModalCommonActivity;

public class ManagerModalActivity extends BaseModalCommonActivity {
    public static final String SEARCH_FRAGMENT_KEY = "SEARCH_FRAGMENT_KEY";

    private Fragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the logger field is set before the base
        // activity's own setup runs.
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);

        // TextUtils.equals accepts a null extra, so a launch without the page-type extra simply
        // shows no fragment.
        if (TextUtils.equals(getIntent().getStringExtra("TYPE_PAGE_MANAGER_MODAL_EXT"), SEARCH_FRAGMENT_KEY)) {
            String text = getIntent().getStringExtra("Work Order Number");
            loadSearchFragment(text);
        }
    }

    private void loadSearchFragment(String extra) {
        setTitle(R.string.SEARCH);
        // After recreation the fragment manager has restored the search fragment already.
        if (getSupportFragmentManager().findFragmentByTag(SEARCH_FRAGMENT_KEY) != null) return;

        Bundle bundle = new Bundle();
        // The fragment reads this key in onViewCreated to preset work order search mode and search
        // at once.
        bundle.putString("Work Order Number", extra);

        fragment = SearcherToolFragment.newInstance();
        fragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, fragment, SEARCH_FRAGMENT_KEY)
                .commit();
    }

}
