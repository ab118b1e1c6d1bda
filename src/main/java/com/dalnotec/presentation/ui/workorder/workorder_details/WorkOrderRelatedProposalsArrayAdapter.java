/*
 * Shows proposals in a list, one row per Proposal, each row a single TextView. The text joins the
 * translated primary status, a localized proposal-number label and the proposal number, separated
 * by spaces. Rows are reused through a Holder stored as the view tag, so findViewById runs only
 * when a row is first inflated.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalnotec.R;
import com.dalnotec.scsdk.domain.models.proposal.Proposal;
import com.dalnotec.scsdk.domain.models.status.WoStatusPrimaryTypes;

import java.util.ArrayList;

public class WorkOrderRelatedProposalsArrayAdapter extends ArrayAdapter<Proposal> {

    /**
     * Must be an Activity: getView casts it to get the layout inflater, and any other Context
     * throws ClassCastException on first inflation.
     */
    private Context mContext;
    private static class Holder {
        TextView tvTitle;

        Holder(View row){
            this.tvTitle = (TextView) row.findViewById(R.id.tv_title);
        }
    }


    public WorkOrderRelatedProposalsArrayAdapter(Context context, ArrayList<Proposal> notes) {
        super(context, R.layout.proposal_wo_list_item, notes);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // See if this is recycled
        if(convertView == null) {
            // If not, inflate a shiny new one
            convertView = ((Activity)mContext).getLayoutInflater().inflate(R.layout.proposal_wo_list_item, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        Proposal proposal = getItem(position);
        if(proposal != null) {
            String status = proposal.getStatusPrimary();

            // The status is upper-cased before the translation lookup, whatever case the proposal
            // stores. getStatusPrimary must return non-null here, since toUpperCase is called on
            // it.
            String translated = WoStatusPrimaryTypes.Companion.getTranslationByStatus(status.toUpperCase(), convertView.getContext());
            String poNumber = proposal.getNumber();

            holder.tvTitle.setText(translated + " " + convertView.getContext().getString(com.dalnotec.localization.R.string.PRP_num) + " " + poNumber);
        }

        return convertView;
    }
}
