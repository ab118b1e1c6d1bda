/*
 * Shows a numbered list of issue fields. Each row holds an editable box, a read-only text line, or
 * neither, depending on the field type. The answers are kept in a map keyed by list position. The
 * map is seeded at construction, updated by typing (which also notifies the listener) and by
 * `setValue` from outside. The two `generate` methods read it back, pairing each value with its
 * field's header.
 */
package com.dalnotec.presentation.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalnotec.R;
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils;
import com.dalnotec.scsdk.domain.models.createwo.TroubleshootingField;
import com.dalnotec.scsdk.domain.models.issue.IssueField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InteractiveTroubleshootingAdapter extends ArrayAdapter<IssueField> {
    private Context context;
    private List<IssueField> issueFields;
    /**
     * Keys are list positions, so the map stays valid only as long as the field list keeps its
     * order.
     */
    private Map<Integer, String> values;
    private OnItemInputTextListener onItemInputTextListener;

    public InteractiveTroubleshootingAdapter(Context context, List<IssueField> items) {
        super(context, R.layout.interactive_troubleshooting_item_view);
        this.context = context;
        this.issueFields = items;
        fillRequiredFields(items);
    }

    /**
     * Seeds "" for every position except required fields whose `allow` is NUMBERS or DECIMALS;
     * those get no entry. For three fields where index 1 is a required NUMBERS field, the map
     * becomes {0:"", 2:""}.
     */
    private void fillRequiredFields(List<IssueField> items) {
        values = new HashMap<>();
        for (int i = 0; i < items.size(); i++) {
            IssueField item = items.get(i);
            if (item.isRequired() && item.getAllow() != null)
                switch (item.getAllow()) {
                    case NUMBERS:
                    case DECIMALS:
                        break;
                    default:
                        values.put(i, "");
                        break;
                }
            else {
                values.put(i, "");
            }
        }
    }

    @Override
    public int getCount() {
        return issueFields.size();
    }

    @Override
    public IssueField getItem(int position) {
        return issueFields.get(position);
    }

    /**
     * A new row is inflated on every call and `convertView` is ignored, so each row gets a fresh
     * watcher and no watcher from an old position carries over.
     */
    @SuppressLint("ViewHolder")
    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        // 1. Create inflater
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 2. Get rowView from inflater
        View rowView = inflater.inflate(R.layout.interactive_troubleshooting_item_view, parent, false);

        IssueField item = getItem(position);

        TextView numberItem = rowView.findViewById(R.id.name_item_list);
        TextView text = rowView.findViewById(R.id.text_item_field);
        EditText edit = rowView.findViewById(R.id.edit_item_field);
        // `setText` calls later in this method fire the watcher too. So the listener must be set
        // before the first TEXTBOX row is bound, and a position with no map entry gets "" written
        // back once it is shown.
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                values.put(position, s.toString());
                onItemInputTextListener.onText(s.toString(), position);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The field's helptip, followed by the localized "Required" word in parentheses for
        // required fields.
        String label = item.getHelptip() + (item.isRequired() ? " (" + context.getString(R.string.Required) + ")" : "");
        edit.setHint(label);

        if (item.getType() == IssueField.FieldTypeEnum.TEXTBOX) {
            edit.setText(values.get(position));
        } else if (item.getType() == IssueField.FieldTypeEnum.SELECT || item.getType() == IssueField.FieldTypeEnum.SIZE) {
            text.setHint(label);
            text.setText(values.get(position));
        } else {
            text.setText(values.get(position));
        }

        // Sets which view is visible and the keyboard type. For TEXTBOX and SELECT/SIZE rows it
        // sets the same text again; other types hide both views.
        visibleEditOrText(text, edit, item, values.get(position));

        // Numbers the rows from 1, then appends the header rendered from HTML.
        numberItem.setText(String.format("%d. ", position + 1));
        numberItem.append(HtmlUtils.convertToStyledText(item.getHeader()));

        return rowView;
    }

    private void visibleEditOrText(TextView text, EditText edit, IssueField field, String value) {
        if (field.getType() == IssueField.FieldTypeEnum.TEXTBOX) {
            edit.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
            edit.setText(value);
            setTypeKeyboard(edit, field);

        } else if (field.getType() == IssueField.FieldTypeEnum.SELECT || field.getType() == IssueField.FieldTypeEnum.SIZE) {
            edit.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
            text.setText(value);
        } else {
            edit.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves the input type untouched when `allow` is null. Any value other than NUMBERS or
     * DECIMALS gives plain text.
     */
    private void setTypeKeyboard(EditText edit, IssueField field) {
        if (field.getAllow() != null)
            switch (field.getAllow()) {
                case NUMBERS:
                    edit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case DECIMALS:
                    edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    break;
                default:
                    edit.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
            }
    }

    /**
     * Rebinds every row, so a value set from outside appears in its TEXTBOX or text view.
     */
    public void setValue(int position, String value) {
        this.values.put(position, value);
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, so a caller's changes affect the adapter directly.
     */
    public Map<Integer, String> getValues() {
        return values;
    }

    public void setOnItemInputTextListener(OnItemInputTextListener onItemInputTextListener) {
        this.onItemInputTextListener = onItemInputTextListener;
    }

    /**
     * Collects only the non-empty values, each with its header, using "" when the header is
     * missing.
     */
    public ArrayList<TroubleshootingField> generateTroubleshootingFields() {
        ArrayList<TroubleshootingField> values = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            String header = issueFields != null && issueFields.get(i) != null && issueFields.get(i).getHeader() != null ? issueFields.get(i).getHeader() : "";
            String value = this.values != null && this.values.get(i) != null ? this.values.get(i) : "";
            if (!TextUtils.isEmpty(value)) {
                values.add(new TroubleshootingField(header, value));
            }
        }

        return values;
    }

    /**
     * Unlike `generateTroubleshootingFields`, this keeps empty values. Entries after the first
     * start with "/". For A=1 and an empty B, the result is " A: 1 / B:  ".
     */
    public String generateResultDescription() {
        StringBuilder result = new StringBuilder("");

        for (int i = 0; i < getCount(); i++) {
            String header = issueFields != null && issueFields.get(i) != null && issueFields.get(i).getHeader() != null ? issueFields.get(i).getHeader() : "";
            String value = this.values != null && this.values.get(i) != null ? this.values.get(i) : "";
            String separator = !TextUtils.isEmpty(result)
                    ? "/" : "";
            result.append(String.format("%s %s: %s ", separator, header, value == null ? "" : value));
        }

        return result.toString();
    }

    public interface OnItemInputTextListener {
        void onText(String text, int pos);
    }
}
