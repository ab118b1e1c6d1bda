/*
 * Renders proposal categories. Each row shows the category name, a currency label and the
 * formatted total cost, plus two nested lists holding that category's details and questions. Every
 * bind builds fresh detail and question adapters, so a recycled row is pointed at its new
 * category. The context must be an Activity, since inflation goes through its layout inflater.
 */
package com.dalnotec.presentation.adapters.proposals;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalnotec.R;
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategory;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class ProposalCategoriesArrayAdapter extends ArrayAdapter<ProposalCategory> {

    private Context mContext;
    private DecimalFormat mSumFormatter;
    private String mCurrency;

    public ProposalCategoriesArrayAdapter(Context context, List<ProposalCategory> details, String currency) {
        super(context, R.layout.proposal_category_list_item, details);
        mContext = context;
        // Separators follow the default locale. The pattern groups thousands and always shows two
        // decimals, e.g. 1234.5 becomes "1,234.50" in a locale that groups with commas.
        mSumFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
        mSumFormatter.applyPattern("###,##0.00");
        // A null or empty currency is stored as an empty string.
        mCurrency = TextUtils.isEmpty(currency) ? "" : currency;
    }

    public @NonNull
    View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        Holder holder;

        if (view == null) {
            LayoutInflater vi = ((Activity) mContext).getLayoutInflater();
            view = vi.inflate(R.layout.proposal_category_list_item, parent, false);
            holder = new Holder(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        ProposalCategory item = getItem(position);
        holder.tvName.setText(item.getName());
        holder.tvCurrency.setText(mCurrency);
        // Zero is written as "0.00".
        holder.tvSum.setText(item.getTotalCost() == 0 ? "0.00" : mSumFormatter.format(item.getTotalCost()));

        // New adapters on every bind, so the nested lists always match the current item even in a
        // reused row.
        ProposalCategoryDetailsArrayAdapter adapter = new ProposalCategoryDetailsArrayAdapter(mContext, item);
        holder.lvDetails.setAdapter(adapter);

        ProposalCategoryQuestionsArrayAdapter questionsAdapter = new ProposalCategoryQuestionsArrayAdapter(mContext, item);
        holder.lvQuestions.setAdapter(questionsAdapter);

        return view;
    }

    private static class Holder {

        TextView tvName;
        TextView tvCurrency;
        TextView tvSum;
        ListView lvDetails;
        ListView lvQuestions;

        Holder(View itemView) {
            tvName = (TextView) itemView.findViewById(R.id.tv_category_name);
            tvCurrency = (TextView) itemView.findViewById(R.id.tv_currency);
            tvSum = (TextView) itemView.findViewById(R.id.tv_sum);
            lvDetails = (ListView) itemView.findViewById(R.id.lv_proposal_category_details);
            lvQuestions = (ListView) itemView.findViewById(R.id.lv_proposal_category_questions);
        }
    }

}
