/*
 * Adapts a list of users for an assignment list with a fast-scroll letter index. Each row shows
 * the user's full name, or the plain name when the full name is empty, and the email. When the
 * user returned by UserInfoRepo is an MLP user, the level name is added in front. The section
 * letters are built once in the constructor from the users' string forms, and
 * getPositionForSection maps a letter back to the first matching user.
 */
package com.dalnotec.presentation.adapters.proposals;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalnotec.R;
import com.dalnotec.application.utils.AppLog;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.domain.models.user.UserInfo;

import java.util.ArrayList;

public class ProposalAssignAdapter extends ArrayAdapter<UserInfo> implements SectionIndexer {

    private Context context;
    private ArrayList<UserInfo> userList;
    /**
     * One character per section; getSections splits it into one-letter strings.
     */
    private String sections = "";
    /**
     * Read once, when the adapter is created, and consulted on every getView.
     */
    private UserInfo userInfo = new UserInfoRepo().get();

    public ProposalAssignAdapter(Context context, ArrayList<UserInfo> userList) {
        super(context, R.layout.email_proposal_assign_user_list_item, userList);
        this.context = context;
        this.userList = userList;
        updateSections();
    }

    @Override
    public @NonNull
    View getView(int position, View convertView, @NonNull ViewGroup parent) {

        View view = convertView;
        ProposalAssignAdapter.ViewHolder holder;

        if (view == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.email_proposal_assign_user_list_item, parent, false);
            holder = new ProposalAssignAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ProposalAssignAdapter.ViewHolder) view.getTag();
        }

        UserInfo item = userList.get(position);

        if (userInfo.isMLPUser()) {
            // Example: level name "L2", an empty full name and name "user1" give "L2 - user1".
            holder.tvName.setText(item.getLevelName() + " - " + (TextUtils.isEmpty(item.getFullName()) ? item.getName() : item.getFullName()));
        } else {
            holder.tvName.setText(TextUtils.isEmpty(item.getFullName()) ? item.getName() : item.getFullName());
        }
        holder.tvEmail.setText(item.getEmail());

        return view;
    }

    @Override
    public UserInfo getItem(int position) {
        return userList.get(position);
    }

    @Override
    public int getCount() {
        return userList.size();
    }

    static class ViewHolder {

        TextView tvName;
        TextView tvEmail;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvEmail = (TextView) view.findViewById(R.id.tv_email);
        }
    }

    private void updateSections() {
        sections = "";
        // A null list, or one with fewer than three users, uses the whole ALPHABET string resource
        // instead of derived initials.
        if (userList == null || userList.size() < 3) {
            sections = context.getString(R.string.ALPHABET);
            return;
        }
        for (int i = 0; i < userList.size(); i++) {
            String item = userList.get(i).toString();
            if (!TextUtils.isEmpty(item)) {
                // Initials are uppercased and kept in first-seen order without duplicates, so
                // string forms "bob", "anna", "ben" give "BA".
                String l = item.substring(0, 1).toUpperCase();
                if (!sections.contains(l)) {
                    sections += l;
                }
            }
        }
    }


    @Override
    public int getPositionForSection(int sectionIndex) {
        try {
            // An index past the end of sections throws here and the catch returns position 0; a
            // letter with no matching user also ends at 0.
            String letter = sections.substring(sectionIndex, sectionIndex + 1);
            for (int i = sectionIndex; i >= 0; i--) {
                for (int j = 0; j < userList.size(); j++) {
                    String item = userList.get(j).toString();
                    if (!TextUtils.isEmpty(item)) {
                        if (item.substring(0, 1).toUpperCase().equals(letter)) {
                            return j;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            AppLog.e(ex.getMessage());
            return 0;
        }
        return 0;
    }

    @Override
    public Object[] getSections() {
        String[] sectionsArr = new String[sections.length()];
        for (int i = 0; i < sections.length(); i++) {
            sectionsArr[i] = String.valueOf(sections.charAt(i));
        }
        return sectionsArr;
    }

    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }

}
