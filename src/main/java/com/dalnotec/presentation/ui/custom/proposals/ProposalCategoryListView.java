/*
 * Stacks one ProposalCategoryView per adapter item in a vertical LinearLayout rather than a
 * scrolling list. Each child's expand and collapse events are forwarded to a single listener
 * together with the ProposalCategory behind that child. Items are read once in setAdapter; later
 * adapter changes are not observed.
 */
package com.dalnotec.presentation.ui.custom.proposals;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.dalnotec.presentation.ui.custom.AnimExpandableView.AnimExpandableView;
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategory;

public class ProposalCategoryListView extends LinearLayout {

    public OnExpandCollapseItemListener getOnExpandCollapseItemListener() {
        return changeItemStateCallback;
    }

    public void setOnExpandCollapseItemListener(OnExpandCollapseItemListener changeItemStateCallback) {
        this.changeItemStateCallback = changeItemStateCallback;
    }

    /**
     * Read when an event fires, not when the children are built, so it may be set before or after
     * setAdapter.
     */
    private OnExpandCollapseItemListener changeItemStateCallback;

    private ListAdapter mAdapter;

    public ProposalCategoryListView(Context context) {
        this(context, null);
    }

    public ProposalCategoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Every adapter item must be a ProposalCategory, because of the cast below. Children from an
     * earlier call are not removed, so each call appends another full set.
     */
    public void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
        // Convert dp to pixels
        float scale = getContext().getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The top margin is 2dp, cast down to whole pixels: density 2.0 gives 4 px and density
        // 0.75 gives 1 px. The same params object is shared by every child.
        lp.setMargins(0, (int) (scale * 2), 0, 0);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Final so the anonymous listener can pass this exact category back to the callback.
            final ProposalCategory item = (ProposalCategory) mAdapter.getItem(i);
            ProposalCategoryView pcv = new ProposalCategoryView(getContext());
            pcv.setCategory(item);
            pcv.setOnExpandCollapseListener(new AnimExpandableView.OnExpandCollapseListener() {
                @Override
                public void onExpand() {
                    if (changeItemStateCallback != null) {
                        changeItemStateCallback.onExpand(item);
                    }
                }

                @Override
                public void onCollapse() {
                    if (changeItemStateCallback != null) {
                        changeItemStateCallback.onCollapse(item);
                    }
                }
            });
            addView(pcv, lp);
        }
    }

    public interface OnExpandCollapseItemListener {
        void onExpand(ProposalCategory category);
        void onCollapse(ProposalCategory category);
    }

}
