/*
 * Builds the home screen's menu grid from feature flags given at construction. The list of menu
 * ids is fixed once, and padded with the home id to an even length so that the grid's rows fill.
 * Each cell gets its title, icon text and "new" badge from HomeMenuValue. The feedback cell can
 * also show a review counter, and setGlobalReviewCount updates it by redrawing the grid. On phones
 * with more than 8 items, cells are shortened to 70dp.
 */
package com.dalnotec.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalnotec.R;
import com.dalnotec.domain.model.HomeMenuValue;

import java.util.ArrayList;

/**
 * Items are not passed to super, so getCount and getItemId are overridden to read the private list
 * instead.
 */
public class HomeGridAdapter extends ArrayAdapter {

    private boolean isProposalAllow;
    private boolean isBadgeFeature;
    private boolean isAlertsFeature;
    private boolean isFeedbackFeature;
    private boolean isProviderFeedback;
    private boolean isShowReviewsCounterEnabled;
    private boolean isCreateWObyAssetTagAllow;
    private boolean isInventoryManagementFeature;

    private ArrayList<Integer> items;
    /**
     * Shown on the feedback cell only. Zero or less hides the counter.
     */
    private int globalReviewCount = 0;

    public HomeGridAdapter(Context context, boolean isProposalAllow, boolean isBadgeFeature, boolean isAlertsFeature, boolean isFeedbackFeature,
                           boolean isProviderFeedback, boolean isShowReviewsCounterEnabled, boolean isCreateWObyAssetTagAllow, boolean isInventoryManagementFeature) {
        super(context, R.layout.home_item_view);
        this.isProposalAllow = isProposalAllow;
        this.isBadgeFeature = isBadgeFeature;
        this.isAlertsFeature = isAlertsFeature;
        this.isFeedbackFeature = isFeedbackFeature;
        this.isProviderFeedback = isProviderFeedback;
        this.isShowReviewsCounterEnabled = isShowReviewsCounterEnabled;
        this.isCreateWObyAssetTagAllow = isCreateWObyAssetTagAllow;
        this.isInventoryManagementFeature = isInventoryManagementFeature;

        // Built once here, so later changes to the flags need a new adapter.
        items = getItems();
    }

    // Menu item ids as understood by HomeMenuValue; 1 pads the grid to an even count
    private ArrayList<Integer> getItems() {
        // With every flag off the list is Locations, Search, Work orders and Site audits, which is
        // 4 items with no padding. With only proposals on it is 5 items, so the home id is added
        // to make 6. With every flag on it is 10.
        ArrayList<Integer> menuItems = new ArrayList<>();
        menuItems.add(HomeMenuValue.LOCATIONS_ID);
        menuItems.add(HomeMenuValue.SEARCH_ID);
        menuItems.add(HomeMenuValue.WORK_ORDERS_ID);
        if (isProposalAllow) {
            menuItems.add(HomeMenuValue.PROPOSALS_ID);
        }
        menuItems.add(HomeMenuValue.SITE_AUDITS_ID);
        if (isBadgeFeature) {
            menuItems.add(HomeMenuValue.SITE_ACCESS_ID);
        }
        if (isFeedbackFeature) {
            menuItems.add(HomeMenuValue.FEEDBACK_ID);
        }
        if (isCreateWObyAssetTagAllow) {
            menuItems.add(HomeMenuValue.SCAN_ASSET_ID);
        }
        if (isAlertsFeature) {
            menuItems.add(HomeMenuValue.ALERTS_ID);
        }
        if (isInventoryManagementFeature) {
            menuItems.add(HomeMenuValue.INVENTORY_ID);
        }
        // Odd counts get a filler cell so that the last row has as many cells as the others.
        if (menuItems.size() % 2 != 0) {
            menuItems.add(HomeMenuValue.HOME_ID);
        }
        return menuItems;
    }

    /**
     * notifyDataSetChanged makes getView rerun, which updates the feedback cell's counter.
     */
    public void setGlobalReviewCount(int globalReviewCount) {
        this.globalReviewCount = globalReviewCount;
        notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }

    /**
     * Returns the menu id rather than the position; getView casts it back to an int to pick title,
     * icon and badge.
     */
    public long getItemId(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public View getView(final int position, View view, @NonNull ViewGroup parent) {
        Context context = parent.getContext();
        ViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.home_item_view, parent, false);
            boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
            // The height is only changed when a view is inflated. Because items never changes,
            // every cell is treated the same way. At density 2.625, for example, 70dp is 183px.
            if (items.size() > 8 && !isTablet) {
                ViewGroup.LayoutParams param = view.getLayoutParams();
                float density = context.getResources().getDisplayMetrics().density;
                param.height = (int)(70 * density);
                view.setLayoutParams(param);
            }
            holder = new ViewHolder();
            holder.imageView = view.findViewById(R.id.home_item_image);
            holder.titleView = view.findViewById(R.id.home_item_title);
            holder.newBadgeText = view.findViewById(R.id.newBadge);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        int menuItemId = (int) getItemId(position);
        // feedback item
        if (menuItemId == HomeMenuValue.FEEDBACK_ID) {
            // Looked up only for the feedback item. Other items hide it when a recycled view
            // bound it earlier.
            holder.tvReviewRating = view.findViewById(R.id.tvReviewRating);

            // The counter needs provider feedback, the counter setting and a positive count;
            // otherwise it is hidden.
            if (isProviderFeedback && isShowReviewsCounterEnabled && globalReviewCount > 0) {
                holder.tvReviewRating.setVisibility(View.VISIBLE);
                holder.tvReviewRating.setText(String.valueOf(globalReviewCount));
            } else {
                holder.tvReviewRating.setVisibility(View.GONE);
            }
        } else if (holder.tvReviewRating != null) {
            holder.tvReviewRating.setVisibility(View.GONE);
        }

        holder.titleView.setText(HomeMenuValue.getTitle(context, menuItemId));
        // The icon is a TextView, so the value from getResourceImage is set as text.
        holder.imageView.setText(HomeMenuValue.getResourceImage(context, menuItemId));

        // The badge visibility is set in both branches, so recycled cells do not keep a badge from
        // another menu item.
        if (HomeMenuValue.showNewModule(context, menuItemId)) {
            holder.newBadgeText.setVisibility(View.VISIBLE);
        } else {
            holder.newBadgeText.setVisibility(View.GONE);
        }

        return view;
    }

    private static class ViewHolder {

        TextView titleView;
        TextView imageView;
        TextView newBadgeText;
        TextView tvReviewRating;
    }
}
