/*
 * Lists the question-and-answer pairs of one proposal category, with each question in the title
 * view and its answer in the summary view. The public constructor takes the questions from the
 * category and delegates to a private one that fixes the row layout. The context must be an
 * Activity because inflation uses its layout inflater.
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
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategory;
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategoryQuestion;

import java.util.List;

public class ProposalCategoryQuestionsArrayAdapter extends ArrayAdapter<ProposalCategoryQuestion> {

    private Context mContext;

    public ProposalCategoryQuestionsArrayAdapter(Context context, ProposalCategory category) {
        this(context, category.getQuestions(), R.layout.proposal_category_question_list_item);
    }

    private ProposalCategoryQuestionsArrayAdapter(Context context, List<ProposalCategoryQuestion> details, int resId) {
        super(context, resId, details);
        mContext = context;

    }

    public @NonNull
    View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        Holder holder;

        // A row is inflated only when no convertView is offered; otherwise the Holder saved in its
        // tag is reused.
        if (view == null) {
            LayoutInflater vi = ((Activity) mContext).getLayoutInflater();
            view = vi.inflate(R.layout.proposal_category_question_list_item, parent, false);
            holder = new Holder(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        ProposalCategoryQuestion item = getItem(position);

        holder.tvTitle.setText(item.getQ());
        holder.tvSummary.setText(item.getA());

        return view;
    }

    private static class Holder {

        TextView tvTitle;
        TextView tvSummary;

        Holder(View itemView) {
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvSummary = (TextView) itemView.findViewById(R.id.tv_summary);
        }
    }

}
