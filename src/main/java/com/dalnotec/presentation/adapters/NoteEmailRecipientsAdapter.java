/*
 * Backs a recipient picker that keeps its own recipient list, sorted with selected recipients
 * first and then by name. Each row is rendered through a cached view holder, and a letter index
 * supports fast scrolling over the unselected part. The sort, the selected count and the section
 * letters depend on each other: updateSections and getPositionForSection skip the first
 * getPassedCount rows, and those are the selected ones only after resort has run. updateList,
 * resort and add each recompute sections and notify the attached view.
 */
package com.dalnotec.presentation.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnotec.R;
import com.dalnotec.application.utils.AppLog;
import com.dalnotec.scsdk.domain.models.Recipient;
import com.dalnotec.scui.custom.SCUITextAwesome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NoteEmailRecipientsAdapter extends ArrayAdapter<Recipient> implements SectionIndexer {

    private Context context;
    private List<Recipient> recipients;
    /**
     * Distinct first letters, one character per section, in the order the index exposes them.
     */
    private String sections = "";

    public NoteEmailRecipientsAdapter(Context context) {
        super(context, R.layout.email_recipient_list_item_view);
        this.context = context;
        this.recipients = new ArrayList<>();
        // context must already be set here, because an empty list makes updateSections read the
        // alphabet string resource.
        updateSections();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A view is inflated and its children cached in a Holder only on first use; recycled rows
        // read the Holder back from the tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.email_recipient_list_item_view, parent, false);
            holder = new Holder();
            holder.nameView = convertView.findViewById(R.id.recipient_name);
            holder.emailView = convertView.findViewById(R.id.recipient_email);
            holder.recipientTypeView = convertView.findViewById(R.id.recipient_type);
            holder.notSelectedView = convertView.findViewById(R.id.not_selected_item_list);
            holder.selectedView = convertView.findViewById(R.id.selected_item_list);
            holder.divider = convertView.findViewById(R.id.divider);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        Recipient item = getItem(position);
        // Visibility and text are set in both branches because a recycled row still carries the
        // state of the recipient it last showed.
        if (TextUtils.isEmpty(item.getName())) {
            holder.nameView.setVisibility(View.GONE);
        } else {
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(item.getName());
        }
        holder.emailView.setText(item.getEmail());

        if (item.getType() != Recipient.RecipientTypeEnum.UNDEFINED) {
            String text = "(" + item.getType() + ")";
            holder.recipientTypeView.setText(text);
        } else {
            holder.recipientTypeView.setText("");
        }

        if (item.getSelected()) {
            holder.selectedView.setVisibility(View.VISIBLE);
            holder.notSelectedView.setVisibility(View.GONE);
            convertView.setBackgroundColor(ContextCompat.getColor(context, com.dalnotec.brandbook.R.color.surface));
        } else {
            holder.selectedView.setVisibility(View.GONE);
            holder.notSelectedView.setVisibility(View.VISIBLE);
            convertView.setBackgroundColor(ContextCompat.getColor(context, com.dalnotec.brandbook.R.color.surfaceVariant));
        }
        // A divider marks the last selected row before the first unselected one. The last row's
        // divider is always hidden.
        if (position < recipients.size() - 1) {
            if (item.getSelected() && !recipients.get(position + 1).getSelected()) {
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.divider.setVisibility(View.GONE);
            }
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void updateList(List<Recipient> recipients) {
        // The caller's list is kept and sorted in place, so the caller sees the new order too.
        this.recipients = recipients;
        resort();
        updateSections();
        notifyDataSetChanged();
    }

    public void resort() {
        // Each name gets a prefix of 0 if selected and 1 if not, then is compared upper-cased. For
        // example, selected zoe becomes 0ZOE and unselected adam becomes 1ADAM, and 0ZOE sorts
        // first. Selected recipients thus precede unselected ones, and each group is alphabetical
        // ignoring case.
        Collections.sort(recipients, (o1, o2) -> {
            String o1Selected = o1.getSelected() ? "0" : "1";
            String o2Unselected = !o2.getSelected() ? "1" : "0";

            String name1 = o1Selected + o1.getName().toUpperCase();
            String name2 = o2Unselected + o2.getName().toUpperCase();
            return name1.compareTo(name2);
        });
        updateSections();
        notifyDataSetChanged();
    }

    @Override
    public Recipient getItem(int position) {
        // Reads from recipients rather than ArrayAdapter's own storage, matching getCount.
        return recipients.get(position);
    }

    public List<Recipient> getItems() {
        return recipients;
    }

    @Override
    public int getCount() {
        return recipients.size();
    }

    @Override
    public void add(Recipient object) {
        // A new recipient goes to the top without re-sorting, so it stays there until resort or
        // updateList runs.
        recipients.add(0, object);
        updateSections();
        notifyDataSetChanged();
    }

    public ArrayList<String> getRecipientEmails() {
        // Only selected recipients are collected, in current list order.
        ArrayList<String> recipientEmails = new ArrayList<>(recipients.size());
        for (Recipient recipient : recipients) {
            if (recipient.getSelected()) {
                recipientEmails.add(recipient.getEmail());
            }
        }
        return recipientEmails;
    }

    private void updateSections() {
        sections = "";
        // With fewer than three recipients, the full alphabet string resource becomes the index
        // instead of letters taken from names.
        if (recipients == null || recipients.size() < 3) {
            sections = context.getString(com.dalnotec.localization.R.string.ALPHABET);
        } else {
            // Starting at the selected count indexes only unselected names; for unselected Alex,
            // anna and Bob this yields AB.
            int passedCount = getPassedCount();
            for (int i = passedCount; i < recipients.size(); i++) {
                String name = recipients.get(i).getName();
                if (!TextUtils.isEmpty(name)) {
                    String upperCase = name.substring(0, 1).toUpperCase();
                    if (!sections.contains(upperCase)) {
                        sections += upperCase;
                    }
                }
            }
        }
    }

    @Override
    public int getPositionForSection(int section) {
        try {
            int passedCount = getPassedCount();
            // Takes the requested letter and returns the index of the first unselected recipient
            // whose name starts with it. For sections AB and rows [selected Zoe, Alex, Anna, Bob],
            // section 1 gives B and returns 3. A letter with no match returns 0; an out-of-range
            // section throws, is logged and also returns 0.
            String substring = sections.substring(section, section + 1);
            for (int i = section; i >= 0; i--) {
                for (int j = passedCount; j < recipients.size(); j++) {
                    String name = recipients.get(j).getName();
                    if (!TextUtils.isEmpty(name) && name.substring(0, 1).toUpperCase().equals(substring)) {
                        return j;
                    }
                }
            }
            return 0;
        } catch (Exception e) {
            AppLog.e(e.getMessage());
            return 0;
        }
    }

    @Override
    public int getSectionForPosition(int i) {
        // Every position maps to section 0.
        return 0;
    }

    public int getPassedCount() {
        // After resort this count equals the index of the first unselected row.
        int passedCount = 0;
        for (Recipient recipient : recipients) {
            if (recipient.getSelected()) {
                passedCount++;
            }
        }
        return passedCount;
    }

    @Override
    public Object[] getSections() {
        // Splits the section letters into one-character strings for the fast-scroll index.
        String[] stringList = new String[sections.length()];
        for (int i = 0; i < sections.length(); i++) {
            stringList[i] = String.valueOf(sections.charAt(i));
        }
        return stringList;
    }

    static class Holder {
        TextView nameView;
        TextView emailView;
        TextView recipientTypeView;
        TextView notSelectedView;
        SCUITextAwesome selectedView;
        View divider;
    }
}
