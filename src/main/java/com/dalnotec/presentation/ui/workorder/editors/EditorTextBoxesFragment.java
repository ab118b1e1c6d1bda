/*
 * Edits a single work-order field chosen by the TYPE_FIELD_EXT argument. Purchase-order fields
 * take free text, NTE takes a signed decimal, and any other type takes an integer. For the two
 * numeric cases, a TextWatcher enables Done only while the text parses, so the type read in
 * onViewCreated decides both the keyboard and the check. Done returns the raw text and the field
 * type to the host activity as a RESULT_OK intent; Cancel and Close call onCancel.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;

public class EditorTextBoxesFragment extends BaseEditorFragment {
    /**
     * Read in onViewCreated, read by the watcher on every edit, and sent back with the result. It
     * is null when the argument is absent.
     */
    private String typeField;
    private TextView titleView;
    private TextView closeView;
    private Button saveView;
    private EditText editorView;

    /**
     * Attached only for numeric fields; purchase-order text is never checked, so Done keeps its
     * layout state there.
     */
    TextWatcher textWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // NTE text is checked as a float; any other watched numeric field is checked as an
        // integer.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.equals("NTE", typeField)) {
                saveView.setEnabled(isValidFloat(s.toString()));
            } else {
                saveView.setEnabled(isValidInteger(s.toString()));
            }
        }
    };

    public EditorTextBoxesFragment() {
    }

    public static EditorTextBoxesFragment newInstance(Bundle args) {
        EditorTextBoxesFragment fragment = new EditorTextBoxesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        SCApplication.component.inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_editor_text_box, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.text_modal);
        String title = "";
        closeView = view.findViewById(R.id.close);
        if (closeView != null) {
            closeView.setOnClickListener(getOnClickListener());
        }
        // A null type matches neither named case, because TextUtils.equals returns false, so it
        // gets the integer keyboard and check.
        typeField = getArguments().getString("TYPE_FIELD_EXT", null);
        saveView = view.findViewById(R.id.btn_done);

        editorView = view.findViewById(R.id.etData);
        // Both spellings of the purchase-order label share one title and one plain-text keyboard.
        if (TextUtils.equals("Purchase Order Number", typeField) || TextUtils.equals("P.O #", typeField)) {
            title = getString(R.string.Purchase_Number);
            editorView.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (TextUtils.equals("NTE", typeField)) {
            title = getString(R.string.NTE);
            editorView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            editorView.addTextChangedListener(textWatcher);
        } else {
            // Any other type leaves the title empty, so the header shows blank text. Input is
            // limited to unsigned digits, and the watcher applies the integer check.
            editorView.setInputType(InputType.TYPE_CLASS_NUMBER);
            editorView.addTextChangedListener(textWatcher);
        }
        if (titleView != null) {
            titleView.setText(title.toUpperCase());
        }
        editorView.setHint(getArguments().getString("HINT_TEXT_BOX_EXT"));
        // Setting the initial text fires the watcher, so Done already shows the check before
        // the user types anything.
        editorView.setText(getArguments().getString("OBJECT_FOR_EDITABLE_EXT", null));
        saveView.setOnClickListener(getOnClickListener());
        view.findViewById(R.id.btn_cancel).setOnClickListener(getOnClickListener());
    }

    /**
     * Relies on Integer.parseInt. For example, "12" and "-4" give true, while "", "1.5" and
     * "3000000000" (beyond int range) give false.
     */
    private static boolean isValidInteger(String number) {
        try {
            Integer.parseInt(number);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }

    }

    /**
     * Only an upper bound of 9999999 is applied, inclusive. For example, "9999999" and "-5" give
     * true, "1e8" gives false, and "NaN" parses but fails the comparison, so it gives false too.
     * Unparseable text also gives false.
     */
    private static boolean isValidFloat(String number) {
        try {
            Float num = Float.valueOf(Float.parseFloat(number));
            if (num <= 9999999) {
                return true;
            } else {
                return false;
            }
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    /**
     * One listener is shared by Close, Done and Cancel and dispatches on view id.
     */
    private View.OnClickListener getOnClickListener() {
        return view -> {
            int id = view.getId();
            switch (id) {
                case R.id.btn_done:
                    // The text is sent as typed, without parsing or trimming; the caller gets a
                    // string for numeric fields too.
                    String str = editorView.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("TYPE_EDITABLE_EXT", "TEXT_BOX_TYPE_EDITABLE");
                    intent.putExtra("OBJECT_FOR_EDITABLE_EXT", str);
                    // Echoes the field type so the caller knows which field the text belongs to.
                    intent.putExtra("TYPE_FIELD_EXT", typeField);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                    break;
                case R.id.btn_cancel:
                case R.id.close:
                    onCancel();
                    break;
            }
        };
    }
}
