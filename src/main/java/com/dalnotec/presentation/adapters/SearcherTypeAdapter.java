/*
 * Lists search type labels for a modal chooser and marks one chosen row. The labels come from one
 * of two string array resources, picked once in the constructor by whether a proposal exists.
 * getItem and getCount read that array rather than the ArrayAdapter's own list, which is never
 * filled. notifySelectedDataChanged moves the mark and redraws.
 */
package com.dalnotec.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalnotec.R;

public class SearcherTypeAdapter extends ArrayAdapter<String> {

    private Context context;
    private String[] searcherTypes;
    /**
     * Index of the marked row; an index outside the array marks no row.
     */
    private int itemSelected;

    public SearcherTypeAdapter(Context context, boolean isProposalExists, int itemSelected) {
        super(context, R.layout.modal_list_item_view);
        this.context = context;
        this.itemSelected = itemSelected;
        this.searcherTypes = isProposalExists ?
                context.getResources().getStringArray(R.array.search_types_with_proposal)
                : context.getResources().getStringArray(R.array.search_types);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;

        if (view == null) {
            view = ((LayoutInflater)context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.modal_list_item_view, parent, false);
            holder = new ViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.name_item_list);
            holder.selectView = (TextView) view.findViewById(R.id.selected_item_list);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.nameView.setText(getItem(position));

        // Both branches set the marker and the background, so a recycled row never keeps an
        // earlier selection look. INVISIBLE keeps the marker's space, so the labels stay aligned.
        if (position == itemSelected) {
            holder.selectView.setVisibility(View.VISIBLE);
            view.setBackgroundResource(android.R.color.white);
        }
        else {
            holder.selectView.setVisibility(View.INVISIBLE);
            view.setBackgroundResource(R.color.dark_white);
        }

        return view;
    }

    @Override
    public String getItem(int position) {
        return searcherTypes[position];
    }

    @Override
    public int getCount() {
        return searcherTypes.length;
    }

    public void notifySelectedDataChanged(int selectedIndex) {
        itemSelected = selectedIndex;
        notifyDataSetChanged();

    }

    private static class ViewHolder {
        TextView nameView;
        TextView selectView;
    }
}
