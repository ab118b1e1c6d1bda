/*
 * A collapsible row that shows a count of open work orders and lists them in a RecyclerView inside
 * an ExpandableLayout. Each constructor runs initView, which inflates the layout and wires an
 * adapter that reports item clicks back to this view. The view then forwards each click to the
 * listener set from outside. addWorkOrderList passes orders to the adapter and rewrites the title,
 * and toggle switches between expanded and collapsed with a matching arrow icon. Set the listener
 * before any row can be clicked, since onWorkOrderClick calls it directly.
 */
package com.dalnotec.presentation.ui.custom.badges;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotec.R;
import com.dalnotec.presentation.adapters.badges.BadgeWoListAdapter;
import com.dalnotec.presentation.adapters.badges.callbacks.OnWoClickListener;
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout;
import com.dalnotec.scsdk.domain.models.WorkOrder;

import java.util.ArrayList;
import java.util.List;

public class BadgeWoItemView extends LinearLayout implements BadgeWoListAdapter.OnBadgeWorkOrderClickListener {
    private Context context;
    private ExpandableLayout expandableLayout;
    private TextView tvTitle;
    private ImageView ivArrow;
    private BadgeWoListAdapter adapter;
    private OnWoClickListener onWoClickListener;

    public BadgeWoItemView(Context context) {
        super(context);
        initView(context);
    }

    public BadgeWoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BadgeWoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with attachToRoot false and then added by hand, so its root
        // becomes the only child this LinearLayout adds.
        View v = inflater.inflate(R.layout.badge_wo_item_view, this, false);
        addView(v);
        expandableLayout = v.findViewById(R.id.ell_badge_wo);
        tvTitle = v.findViewById(R.id.tv_title);
        ivArrow = v.findViewById(R.id.ivArrow);
        RecyclerView recyclerView = v.findViewById(R.id.rv_wo_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with an empty list. This view is passed as its click callback, so
        // item clicks come back through onWorkOrderClick.
        adapter = new BadgeWoListAdapter(context, new ArrayList<>(), this);
        recyclerView.setAdapter(adapter);
    }

    public void setOnWoClickListener(OnWoClickListener onWoClickListener) {
        this.onWoClickListener = onWoClickListener;
    }

    /**
     * The title uses only the size of the list passed in. For example, three orders give "3 " plus
     * the plural string, and an empty list gives "0 " plus the plural string. A single order with
     * id 0 gives "0 " plus the singular string, while a single order with id 7 gives "1 " plus the
     * singular string. get(0) is reached only when the size is exactly 1.
     */
    public void addWorkOrderList(List<WorkOrder> list) {
        adapter.addAll(list);
        String text = list.size() + " ";

        if (list.size() == 1) {
            if (list.get(0).getId() == 0) {
                text = "0 " + context.getResources().getString(com.dalnotec.localization.R.string.Open_Work_Order);
            } else {
                text += context.getResources().getString(com.dalnotec.localization.R.string.Open_Work_Order);
            }
        } else {
            text += context.getResources().getString(com.dalnotec.localization.R.string.Open_Work_Orders);
        }

        tvTitle.setText(text);
    }

    public void toggle() {
        // The arrow icon is set in the same branch as the layout change, so it always matches the
        // new state: down after collapsing, up after expanding.
        if (expandableLayout.isExpanded()) {
            expandableLayout.collapse(true);
            ivArrow.setImageResource(com.dalnotec.brandbook.R.drawable.ic_arrow_drop_down_blue);
        } else {
            expandableLayout.expand(true);
            ivArrow.setImageResource(com.dalnotec.brandbook.R.drawable.ic_arrow_drop_up_blue);
        }
    }

    @Override
    public void onWorkOrderClick(WorkOrder wo) {
        onWoClickListener.onWoClick(wo);
    }
}
