/*
 * Shows proposals related to a work order, one text line each. Each line joins the upper-cased
 * primary status, the PRP_num string and the proposal number. The row layout is fixed. Inflated
 * rows keep a Holder in their tag, so rebinding only sets the title.
 */
package com.dalnotec.presentation.adapters.proposals;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalnotec.R;
import com.dalnotec.scsdk.domain.models.proposal.Proposal;

import java.util.List;

public class WorkOrderRelatedProposalsArrayAdapter extends ArrayAdapter<Proposal> {

    private Context mContext;

    public WorkOrderRelatedProposalsArrayAdapter(Context context, List<Proposal> proposals) {
        super(context, R.layout.proposal_wo_list_item, proposals);
        mContext = context;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // The context must be an Activity, because it is cast here to get the inflater.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            convertView = inflater.inflate(R.layout.proposal_wo_list_item, parent, false);

            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        Proposal proposal = getItem(position);
        // A null item skips binding, so a recycled row keeps whatever title it showed before.
        if (proposal != null) {
            String status = proposal.getStatusPrimary().toUpperCase();
            String proposalNum = proposal.getNumber();
            // For status "Open" and number "1042" the title is "OPEN", then the PRP_num string,
            // then "1042", separated by single spaces. The string resource comes from the row's
            // own context.
            holder.tvTitle.setText(status + " " + convertView.getContext().getString(R.string.PRP_num) + " " + proposalNum);
        }

        return convertView;
    }

    private static class Holder {
        TextView tvTitle;

        Holder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
