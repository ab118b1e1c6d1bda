/*
 * Shows a list of mixed objects in a wheel picker, using each object's toString. A WeatherType
 * with id -1 is shown as the "no weather" label instead. The row at the inherited selectedPosition
 * is drawn bold and black, and the other rows normal and gray. When the user's do-not-dispatch
 * feature is on, a Provider marked do-not-dispatch is never drawn as selected.
 */
package com.dalnotec.presentation.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.wheel.adapter.AbstractWheelTextAdapter;
import com.dalnotec.scsdk.domain.models.Provider;
import com.dalnotec.scsdk.domain.models.user.UserInfo;
import com.dalnotec.weather.database.entity.WeatherType;

import java.util.List;

public class EditorWheelsAdapter extends AbstractWheelTextAdapter {
    private List<Object> objectList;
    private UserInfo userInfo;

    public EditorWheelsAdapter(Context context, List<Object> objectList, UserInfo userInfo) {
        super(context, R.layout.item_wheel_view);
        this.objectList = objectList;
        this.userInfo = userInfo;
    }

    @Override
    public CharSequence getItemText(int index) {
        Object obj = objectList.get(index);
        // An id of -1 marks the "none" choice, which is shown with a localized string taken from
        // the inherited context.
        if (obj instanceof WeatherType && ((WeatherType) obj).getId() == -1) {
            return context.getString(R.string.none_weather_is_optional);
        } else {
            return obj.toString();
        }
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // The base adapter inflates item_wheel_view and fills in getItemText before the styling
        // below.
        View view = super.getItem(index, cachedView, parent);
        TextView textView = view.findViewById(R.id.text_item_wheel);
        Object obj = objectList.get(index);

        Boolean isSelected;

        // With the feature on, a selected provider flagged do-not-dispatch stays gray and normal,
        // so it does not look chosen. Without the feature, the flag is ignored.
        if (obj instanceof Provider && userInfo.getFeatures().isDoNotDispatch()) {
            Boolean isDispatchable = !((Provider) obj).getDoNotDispatch();
            isSelected = index == selectedPosition && isDispatchable;
        } else {
            isSelected = index == selectedPosition;
        }

        // Both branches set color and typeface, so recycled views never keep the previous styling.
        if (isSelected) {
            textView.setTextColor(Color.BLACK);
            textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            textView.setTextColor(Color.GRAY);
            textView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }

        return view;
    }

    @Override
    public int getItemsCount() {
        return objectList.size();
    }
}
