/*
 * Builds the navigation drawer's list. The constructor fills a fixed-order list of menu types and
 * adds optional entries only when the user repository reports the matching feature enabled or
 * permission granted. getView renders position 0 as a header with a close control, and every other
 * position as an icon-and-title row. Clicks on the header's close view are passed to the listener
 * given to setOnClickCloseDrawer.
 */
package com.dalnotec.presentation.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.features.home.model.MenuType;
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams;
import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;

import java.util.ArrayList;

public class CustomDrawerAdapter extends ArrayAdapter<MenuType> {

    /**
     * Read only when the header's close view is clicked, so it has to be set by then; the adapter
     * holds one listener at a time.
     */
    private OnClickCloseDrawer onClickCloseDrawer;

    public interface OnClickCloseDrawer {
        void onClick(View view);
    }

    private Context context;

    public CustomDrawerAdapter(@NonNull Context context) {
        // Starts from an empty list, so the add calls below set both the content and the on-screen
        // order.
        super(context, R.layout.custom_drawer_item_view, new ArrayList<>());

        this.context = context;
        UserInfoRepo userInfoRepo = SCApplication.component.provideUserInfoRepo();

        // Position 0 is rendered as the drawer header, so its item is only a placeholder
        add(MenuType.SEARCH);
        add(MenuType.HOME);
        add(MenuType.SEARCH);
        add(MenuType.LOCATIONS);
        add(MenuType.WORK_ORDERS);

        // Proposals appear only when both proposal flags are on; either one alone leaves the entry
        // out.
        if (userInfoRepo.isFeatureEnabled(FeatureParams.PROPOSALS) &&
                userInfoRepo.isFeatureEnabled(FeatureParams.PROPOSALS_FUNCTIONALITY)) {
            add(MenuType.PROPOSALS);
        }

        if (userInfoRepo.isFeatureEnabled(FeatureParams.BADGE)) {
            add(MenuType.BADGES);
        }
        if(userInfoRepo.isPermissionGranted(UserPermissionParams.INVOICE_VIEW)){
            add(MenuType.INVOICES);
        }
        if (userInfoRepo.isFeatureEnabled(FeatureParams.SITE_PLANNING)) {
            add(MenuType.SITE_AUDITS);
        }
        if (userInfoRepo.isPermissionGranted(UserPermissionParams.FEEDBACK_VIEW)) {
            add(MenuType.FEEDBACK);
        }
        if(userInfoRepo.isFeatureEnabled(FeatureParams.ASSET_TAGGING)) {
            add(MenuType.MANAGE_ASSETS);
        }

        if (userInfoRepo.isFeatureEnabled(FeatureParams.ALERTS)) {
            add(MenuType.ALERTS);
        }

        if (userInfoRepo.isFeatureEnabled(FeatureParams.INVENTORY_MANAGEMENT)) {
            add(MenuType.INVENTORY);
        }

        // Logout is added after every conditional entry, so it is always the last row.
        add(MenuType.LOGOUT);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater li = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call and convertView is not reused, so each row starts
        // from the layout's default state.
        @SuppressLint("ViewHolder") View rowView = li.inflate(R.layout.custom_drawer_item_view, parent, false);
        RelativeLayout firstItemLayout = rowView.findViewById(R.id.first_item_drawer_list);
        RelativeLayout itemLayout = rowView.findViewById(R.id.itemLayout);
        TextView itemName = rowView.findViewById(R.id.drawer_itemName);
        TextView closeDrawer = rowView.findViewById(R.id.close_drawer);
        ImageView menuIcon = rowView.findViewById(R.id.menuIcon);

        if (position == 0) {
            firstItemLayout.setVisibility(View.VISIBLE);
            itemLayout.setVisibility(View.GONE);
            // The lambda reads the listener field at click time, so a listener set after the row
            // is built still receives the click.
            closeDrawer.setOnClickListener(v -> onClickCloseDrawer.onClick(v));
        } else {
            firstItemLayout.setVisibility(View.GONE);
            itemLayout.setVisibility(View.VISIBLE);
            // From position 1 upward, the stored menu type supplies both the icon and the title
            // string resource.
            MenuType menuItem = getItem(position);
            if (menuItem != null) {
                menuIcon.setImageResource(menuItem.getIconResId());
                itemName.setText(menuItem.getTitleResId());
            }
        }
        return rowView;
    }

    public void setOnClickCloseDrawer(OnClickCloseDrawer onClickCloseDrawer) {
        this.onClickCloseDrawer = onClickCloseDrawer;
    }
}
