/*
 * Shared free-text editor that hands the edited description back to its host activity as a result.
 * onViewCreated reads the title and starting text from the fragment arguments, binds the views,
 * and ties the save button to whether the text is empty. One click listener then either returns
 * the text with RESULT_OK or just closes the activity. EditorDescriptionFragment reuses this whole
 * flow unchanged.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalnotec.R;

public abstract class BaseEditorDescriptionFragment extends Fragment {

    protected TextView titleModalView;
    protected Button saveView;
    protected Button cancelView;
    protected TextView closeButtonToolbarView;
    protected EditText editView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_description, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() must be non-null here. Either key may be absent, in which case the
        // layout's own title or an empty field is left in place.
        String title = getArguments().getString("TITLE_EXT");
        String object = getArguments().getString("OBJECT_FOR_EDITABLE_EXT");

        titleModalView = view.findViewById(R.id.text_modal);
        if (!TextUtils.isEmpty(title))
            titleModalView.setText(title);

        saveView = view.findViewById(R.id.btn_done);
        cancelView = view.findViewById(R.id.btn_cancel);
        closeButtonToolbarView = view.findViewById(R.id.tv_cancel);
        editView = view.findViewById(R.id.et_note);

        if (!TextUtils.isEmpty(object))
            editView.setText(object);

        // The watcher is added after the prefill above, so the initial text does not change the
        // save button. Only later edits do, enabling it for any text of length one or more.
        editView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                saveView.setEnabled(s.length() > 0);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // Puts the cursor after the last character so typing continues the existing text.
        editView.setSelection(editView.getText().length());

        cancelView.setOnClickListener(getOnClickListener());
        closeButtonToolbarView.setOnClickListener(getOnClickListener());
        saveView.setOnClickListener(getOnClickListener());

        // ADJUST_RESIZE shrinks the activity window, rather than panning it, when the soft
        // keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private View.OnClickListener getOnClickListener() {
        return v -> {

            switch (v.getId()) {
                case com.dalnotec.R.id.btn_done:
                    Intent intent = new Intent();
                    // The type tag separates this result from the date and subtotal editors'
                    // results, which use the same OBJECT_FOR_EDITABLE_EXT key.
                    intent.putExtra("TYPE_EDITABLE_EXT", "DESCRIPTION_TYPE_EDITABLE");
                    intent.putExtra("OBJECT_FOR_EDITABLE_EXT", editView.getText().toString());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                    break;
                case com.dalnotec.R.id.tv_cancel:
                case com.dalnotec.R.id.btn_cancel:
                    // Both cancel controls finish without calling setResult, so no RESULT_OK or
                    // text is returned.
                    getActivity().finish();
                    break;
            }
        };
    }
}
