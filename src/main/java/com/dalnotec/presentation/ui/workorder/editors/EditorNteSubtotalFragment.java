/*
 * Edits a work order's NTE subtotal, tax and second tax and returns their total to the host
 * activity. Each field has a NumberTextWatcher that reports validity into its own flag, and
 * updateSaveMode enables Done only while all three flags are true. The fields are prefilled from a
 * WorkOrder in the arguments. onSave parses them, sums them into an NteSubtotal and finishes with
 * RESULT_OK.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.NumberTextWatcher;
import com.dalnotec.scsdk.domain.models.NteSubtotal;
import com.dalnotec.scsdk.domain.models.WorkOrder;

public class EditorNteSubtotalFragment extends BaseEditorFragment {

    private EditText etSubtotal;
    private EditText etTax;
    private EditText etTax2;
    /**
     * The flags start true, so Done stays enabled until a watcher reports an invalid value.
     */
    private boolean isSubtotalValid = true;
    private boolean isTaxValid = true;
    private boolean isTax2Valid = true;
    private Button btnDone;

    public static EditorNteSubtotalFragment newInstance(Bundle args) {
        EditorNteSubtotalFragment f = new EditorNteSubtotalFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_editor_subtotal, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btnDone = view.findViewById(R.id.btn_done);
        etSubtotal = view.findViewById(R.id.etSubtotal);
        etSubtotal.addTextChangedListener(new NumberTextWatcher() {
            @Override
            public void onValid(boolean isValid) {
                isSubtotalValid = isValid;
                updateSaveMode();
            }
        });
        etTax = view.findViewById(R.id.etTax);
        etTax.addTextChangedListener(new NumberTextWatcher() {
            @Override
            public void onValid(boolean isValid) {
                isTaxValid = isValid;
                updateSaveMode();
            }
        });
        etTax2 = view.findViewById(R.id.etTax2);
        etTax2.addTextChangedListener(new NumberTextWatcher() {
            @Override
            public void onValid(boolean isValid) {
                isTax2Valid = isValid;
                updateSaveMode();
            }
        });

        // Without a WorkOrder, the fields keep the layout's contents and the tax2 row stays
        // visible.
        WorkOrder workOrder = getArguments().getParcelable("OBJECT_FOR_EDITABLE_EXT");
        if (workOrder != null) {
            etSubtotal.setText(String.valueOf(workOrder.getSubtotal()));
            etTax.setText(String.valueOf(workOrder.getTax()));
            etTax2.setText(String.valueOf(workOrder.getTax2()));

            // The second tax row is shown only when the currency's alphabetical code is CAD; a
            // null currency or an empty code hides it too. The hidden field still holds the
            // prefilled tax2, and onSave still parses it and adds it to the total.
            if (workOrder.getCurrency() == null || TextUtils.isEmpty(workOrder.getCurrency().getAlphabeticalCode())
                    || !workOrder.getCurrency().getAlphabeticalCode().equals("CAD")) {
                view.findViewById(R.id.rowTax2).setVisibility(View.GONE);
            }
        }

        btnDone.setOnClickListener(v -> onSave());
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> onCancel());
    }

    private void updateSaveMode() {
        // A single invalid field is enough to disable Done.
        btnDone.setEnabled(isSubtotalValid && isTaxValid && isTax2Valid);
    }

    private void onSave() {
        // The values are parsed from the field text at click time, not from any state kept by the
        // watchers.
        float subtotal = Float.parseFloat(etSubtotal.getText().toString());
        float tax = Float.parseFloat(etTax.getText().toString());
        float tax2 = Float.parseFloat(etTax2.getText().toString());
        NteSubtotal.NteSubtotalDetails nteSubtotalDetails = new NteSubtotal.NteSubtotalDetails(tax, tax2, subtotal);

        // The null checks default any missing detail to 0 before summing. Example: subtotal 100,
        // tax 13 and tax2 5 give a total of 118, stored together with the details.
        float subtotalValue = nteSubtotalDetails.getSubtotal() == null ? 0 : nteSubtotalDetails.getSubtotal();
        float taxValue = nteSubtotalDetails.getTax() == null ? 0 : nteSubtotalDetails.getTax();
        float tax2Value = nteSubtotalDetails.getTax2() == null ? 0 : nteSubtotalDetails.getTax2();
        NteSubtotal nteSubtotal = new NteSubtotal(subtotalValue + taxValue + tax2Value, nteSubtotalDetails);

        Intent intent = new Intent();
        intent.putExtra("TYPE_EDITABLE_EXT", "NTE_SUBTOTAL_TYPE_EDITABLE");
        intent.putExtra("OBJECT_FOR_EDITABLE_EXT", nteSubtotal);
        // Adds a SUBTOTAL field marker next to the type tag that the other editors also set.
        intent.putExtra("TYPE_FIELD_EXT", "SUBTOTAL");
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
