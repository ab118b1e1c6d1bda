/*
 * Lists the calculation details of one proposal category: each row has an optional description
 * title, a summary line, and a divider before the next row. The public constructor takes the
 * detail list from the category and delegates to a private one that fixes the row layout. Totals
 * are formatted to two decimals with locale grouping, and the context must be an Activity because
 * inflation uses its layout inflater.
 */
package com.dalnotec.presentation.adapters.proposals;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalnotec.R;
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategory;
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategoryDetail;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class ProposalCategoryDetailsArrayAdapter extends ArrayAdapter<ProposalCategoryDetail> {

    private Context mContext;
    private DecimalFormat floatFormatter;

    public ProposalCategoryDetailsArrayAdapter(Context context, ProposalCategory category) {
        this(context, category.getDetails(), R.layout.proposal_category_detail_list_item);
    }

    private ProposalCategoryDetailsArrayAdapter(Context context, List<ProposalCategoryDetail> details, int resId) {
        super(context, resId, details);
        mContext = context;

        floatFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
        floatFormatter.applyPattern("###,##0.00");
    }

    public @NonNull
    View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        Holder holder;

        if (view == null) {
            LayoutInflater vi = ((Activity) mContext).getLayoutInflater();
            view = vi.inflate(R.layout.proposal_category_detail_list_item, parent, false);
            holder = new Holder(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        ProposalCategoryDetail item = getItem(position);

        // An empty description hides the title with GONE, so the row shrinks to just the summary.
        if (TextUtils.isEmpty(item.getDescr())) {
            holder.tvTitle.setVisibility(View.GONE);
        } else {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(item.getDescr());
        }


        // A zero total shows the calculation text alone. An empty calculation with a nonzero total
        // shows the formatted total, e.g. 1234.5 as "1,234.50". Otherwise both are joined with the
        // raw double, e.g. "2*3" and 6.0 give "2*3 = 6.0".
        String itemCalculationPreview;
        if (item.getTotal() == 0d) {
            itemCalculationPreview = item.getCalculation();
        } else if (TextUtils.isEmpty(item.getCalculation()) && item.getTotal() != 0d) {
            itemCalculationPreview = floatFormatter.format(item.getTotal());
        } else {
            itemCalculationPreview = item.getCalculation() + " = " + item.getTotal();
        }
        holder.tvSummary.setText(itemCalculationPreview);


        // The last row hides its divider so the list does not end on a line; both branches set it
        // because rows are recycled.
        if (position == getCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        return view;
    }

    private static class Holder {

        TextView tvTitle;
        TextView tvSummary;
        View divider;

        Holder(View itemView) {
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvSummary = (TextView) itemView.findViewById(R.id.tv_summary);
            divider = itemView.findViewById(R.id.divider);
        }
    }

}
