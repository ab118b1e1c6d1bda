/*
 * Base for the work order editor fragments. It gives subclasses fields for a service request and a
 * reassign reason, plus one shared cancel path. onCreateView only delegates to the parent.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dalnotec.scsdk.domain.models.ReassignReason;
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment;

public class BaseEditorFragment extends SCUIBaseFragment {

    protected ServiceRequestInfo serviceRequestInfo;
    protected ReassignReason reason;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Reports RESULT_CANCELED before finishing, so the caller can tell a dismissal apart from a
     * save.
     */
    protected void onCancel() {
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }
}
