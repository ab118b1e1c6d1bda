/*
 * A details fragment whose only additions over its base class are a factory that attaches the
 * given bundle as arguments and dependency injection before the base class's onCreate runs.
 */
package com.dalnotec.presentation.ui.workorder;

import android.os.Bundle;

import com.dalnotec.application.SCApplication;

public class WorkOrderDetailsFragment extends BaseWorkOrderDetailsFragment implements ModalWorkOrderDetailsActivity.IProceedClickHandle {

    public static WorkOrderDetailsFragment newInstance(Bundle bundle) {
        WorkOrderDetailsFragment fragment = new WorkOrderDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate, so every injected field is already set when
        // BaseWorkOrderDetailsFragment.onCreate runs.
        SCApplication.component
                .inject(this);
        super.onCreate(savedInstanceState);
    }
}
