/*
 * Shows one proposal category as an expandable panel. Its header holds the name, currency and
 * formatted total. The details part lists the category's detail rows and questions through two
 * array adapters. The constructor installs the signs, backgrounds and both inflated layouts before
 * setCategory looks views up inside the inherited root.
 */
package com.dalnotec.presentation.ui.custom.proposals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnotec.R;
import com.dalnotec.presentation.adapters.proposals.ProposalCategoryDetailsArrayAdapter;
import com.dalnotec.presentation.adapters.proposals.ProposalCategoryQuestionsArrayAdapter;
import com.dalnotec.presentation.ui.custom.AnimExpandableView.AnimExpandableView;
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategory;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class ProposalCategoryView extends AnimExpandableView {

    private DecimalFormat mSumFormatter;

    private ProposalCategory mCategory;

    public ProposalCategoryView(Context context) {
        this(context, null);
    }

    public ProposalCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast relies on the default locale's number format being a DecimalFormat. Grouping
        // and decimal separators still follow that locale after the pattern is applied.
        mSumFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
        // Two decimals always, e.g. 1234.5 formats as 1,234.50; a value below 1 such as 0.5
        // formats as 0.50.
        mSumFormatter.applyPattern("###,##0.00");
        setCollapsedSign(R.drawable.ic_arrow_down_blue);
        setExpandedSign(R.drawable.ic_arrow_up_blue);
        setCollapsedParentBackground(ContextCompat.getColor(context, R.color.light_light_light_gray));
        setExpandabledParentBackground(ContextCompat.getColor(context, R.color.dark_white));
        setParentView(LayoutInflater.from(context).inflate(R.layout.proposal_category_parent_view, null));
        setDetailsView(LayoutInflater.from(context).inflate(R.layout.proposal_category_details_view, null));
    }

    public ProposalCategory getCategory() {
        return mCategory;
    }

    /**
     * The category must not be null; every field shown comes from it.
     */
    public void setCategory(ProposalCategory category) {
        mCategory = category;
        TextView textView = (TextView) root.findViewById(R.id.tv_category_name);
        textView.setText(mCategory.getName());
        textView = (TextView) root.findViewById(R.id.tv_currency);
        textView.setText(mCategory.getCurrency());
        textView = (TextView) root.findViewById(R.id.tv_total);
        // Zero is written as "0.00".
        textView.setText(mCategory.getTotalCost() == 0 ? "0.00" : mSumFormatter.format(mCategory.getTotalCost()));
        // Both adapters are built from the whole category, and each picks its own rows from it.
        ProposalCategoryDetailsArrayAdapter adapter = new ProposalCategoryDetailsArrayAdapter(getContext(), mCategory);
        ListView lv = (ListView) root.findViewById(R.id.lv_proposal_category_details);
        lv.setAdapter(adapter);
        ProposalCategoryQuestionsArrayAdapter questionAdapter = new ProposalCategoryQuestionsArrayAdapter(getContext(), mCategory);
        lv = (ListView) root.findViewById(R.id.lv_proposal_category_questions);
        lv.setAdapter(questionAdapter);
        // The inherited pointer is hidden when neither list has rows. For example, 0 details and 2
        // questions keep it visible.
        pointer.setVisibility(adapter.getCount() == 0 && questionAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
        this.invalidate();
    }

}
