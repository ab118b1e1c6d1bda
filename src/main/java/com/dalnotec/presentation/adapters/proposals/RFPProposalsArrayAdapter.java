/*
 * Renders each Proposal as a list row showing its number, a status cell and a background picked
 * from the primary status string. Rows are recycled. The first time a row is inflated, a Holder
 * caches its child views in the view's tag, and later calls only rebind data. The layout id given
 * to the constructor must contain the three ids the Holder looks up.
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

public class RFPProposalsArrayAdapter extends ArrayAdapter<Proposal> {

    private Context mContext;
    private int mLayoutId;

    public RFPProposalsArrayAdapter(Context context, int resource, List<Proposal> items) {
        super(context, resource, items);
        mContext = context;
        mLayoutId = resource;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // The stored context is cast to Activity, so the adapter must be built with an
            // Activity context; any other Context type fails this cast.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            // Passing parent with attachToRoot false gives the row layout params sized for the
            // list without adding it to the parent; the list attaches the row itself.
            convertView = inflater.inflate(mLayoutId, parent, false);

            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        Proposal proposal = getItem(position);

        String status = proposal.getStatusPrimary();
        int backgroundResId;
        int iconResId;
        // Statuses match case-insensitively, so "approved" and "APPROVED" both pick thumbs-up. Any
        // status other than the three named, including an empty string, falls to the open style.
        if (status.equalsIgnoreCase("Approved")) {
            iconResId = R.string.fa_thumbs_up;
            backgroundResId = R.drawable.proposal_status_approved_selector;
        } else if (status.equalsIgnoreCase("Rejected")) {
            iconResId = R.string.fa_thumbs_down;
            backgroundResId = R.drawable.proposal_status_rejected_selector;
        } else if (status.equalsIgnoreCase("On Hold")) {
            iconResId = R.string.fa_pause;
            backgroundResId = R.drawable.proposal_status_onhold_selector;
        } else {
            iconResId = R.string.fa_ellipsis_h;
            backgroundResId = R.drawable.proposal_status_open_selector;
        }
        holder.contentView.setBackgroundResource(backgroundResId);
        holder.tvNum.setText(proposal.getNumber());
        // The int overload of setText treats iconResId as a string resource id, so the status cell
        // shows that resource's text.
        holder.tvStatus.setText(iconResId);

        return convertView;
    }

    /**
     * Caching the lookups means findViewById runs once per inflated row rather than on every
     * rebind.
     */
    private static class Holder {
        View contentView;
        TextView tvStatus, tvNum;

        Holder(View view) {
            contentView = view.findViewById(R.id.layout_content);
            tvStatus = (TextView) view.findViewById(R.id.tv_proposal_status);
            tvNum = (TextView) view.findViewById(R.id.tv_proposal_num);
        }
    }
}
