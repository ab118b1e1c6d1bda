/*
 * Wraps an inflated layout holding a toggle button, a name label, a chevron and a wheel, and shows
 * or hides the wheel on each enabled button tap. openView and closeView keep the open flag, wheel
 * visibility, chevron, text colours and selected state in step, then report the new state to an
 * optional listener. Clicking a wheel item records its text as the selected item and forwards the
 * click.
 */
package com.dalnotec.presentation.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.wheel.OnWheelChangedListener;
import com.dalnotec.presentation.ui.custom.wheel.OnWheelClickedListener;
import com.dalnotec.presentation.ui.custom.wheel.WheelView;
import com.dalnotec.presentation.ui.custom.wheel.adapter.AbstractWheelTextAdapter;

public class SelectorWheelView extends RelativeLayout {

    private RelativeLayout root;
    private RelativeLayout selectorButtonView;
    private TextView nameSelectorView;
    private TextView symbolSelectorView;

    private String nameSelectorWheelView;

    private WheelView wheelView;
    private AbstractWheelTextAdapter wheelViewAdapter;

    private OnChangedSelectorListener onChangedSelectorListener;
    private OnWheelChangedListener onWheelChangedListener;
    private OnWheelClickItemListener onWheelClickItemListener;
    /**
     * Tracks whether the wheel is shown; only openView and closeView change it.
     */
    private boolean isOpenWheel = false;
    /**
     * Text of the last clicked item, or whatever setSelectedItem stored last.
     */
    private String selectedItem;

    public SelectorWheelView(Context context) {
        this(context, null);
    }

    public SelectorWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView must run first, because it creates the wheelView and nameSelectorView used just
        // below.
        initView(context);
        wheelView.setDrawShadows(false);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SelectorWheelView, 0, 0);
        try {
            // Index 0 is the first attribute of the SelectorWheelView styleable; if it is absent
            // the name is null and the label shows nothing.
            nameSelectorWheelView = typedArray.getString(0);
            nameSelectorView.setText(nameSelectorWheelView);
        } finally {
            // The TypedArray must be recycled even if reading fails, hence the finally.
            typedArray.recycle();
        }
    }

    private void initView(final Context context) {
        // Inflated without a parent, so the layout root's layout_ attributes are not applied;
        // addView then attaches it with default params.
        root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.selector_wheel_view, null);
        addView(root);

        selectorButtonView = root.findViewById(R.id.selector_button);
        nameSelectorView = root.findViewById(R.id.name_selector);
        symbolSelectorView = root.findViewById(R.id.symbol_selector);
        wheelView = root.findViewById(R.id.wheel_control_selector);
        wheelView.addClickingListener(new OnWheelClickedListener() {
            @Override
            public void onItemClicked(WheelView wheel, int itemIndex) {
                // selectedItem is only recorded when a click listener is set, and the cast expects
                // the adapter to return String item text.
                if (onWheelClickItemListener != null) {
                    selectedItem = (String) wheelViewAdapter.getItemText(itemIndex);
                    onWheelClickItemListener.onClickItemListener(SelectorWheelView.this, wheel, itemIndex);
                }
            }
        });

        selectorButtonView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while disabled; otherwise each tap toggles between open and
                // closed.
                if (isEnabled()) {
                    if (!isOpenWheel) {
                        openView();
                    } else {
                        closeView();
                    }
                }
            }
        });
    }

    /**
     * Can also be called directly, and it notifies the listener even if the wheel was already
     * open; closeView behaves the same way.
     */
    public void openView() {
        isOpenWheel = true;
        wheelView.setVisibility(VISIBLE);
        symbolSelectorView.setText(getResources().getString(R.string.fa_chevron_up));
        symbolSelectorView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        nameSelectorView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        setSelected(true);
        if (onChangedSelectorListener != null) {
            onChangedSelectorListener.onChangedSelector(this, true);
        }
    }

    public void closeView() {
        isOpenWheel = false;
        wheelView.setVisibility(GONE);
        symbolSelectorView.setText(getResources().getString(R.string.fa_chevron_down));
        symbolSelectorView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
        nameSelectorView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
        setSelected(false);
        if (onChangedSelectorListener != null) {
            onChangedSelectorListener.onChangedSelector(this, false);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The inner button is the view that receives taps, so it gets the same enabled state.
        selectorButtonView.setEnabled(enabled);
        root.invalidate();
    }

    public AbstractWheelTextAdapter getWheelViewAdapter() {
        return wheelViewAdapter;
    }

    public void setWheelViewAdapter(AbstractWheelTextAdapter wheelViewAdapter) {
        this.wheelViewAdapter = wheelViewAdapter;
        // The adapter is kept here too because item clicks read their text from it.
        wheelView.setViewAdapter(wheelViewAdapter);
    }

    public void setOnChangedSelectorListener(OnChangedSelectorListener onChangedSelectorListener) {
        this.onChangedSelectorListener = onChangedSelectorListener;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener infoChangedListener) {
        this.onWheelChangedListener = infoChangedListener;
        // Each call adds another listener to the wheel without removing earlier ones, while the
        // field keeps only the latest.
        wheelView.addChangingListener(infoChangedListener);
    }

    public String getNameSelectorWheelView() {
        return nameSelectorWheelView;
    }

    public void setNameSelectorWheelView(String nameSelectorWheelView) {
        this.nameSelectorWheelView = nameSelectorWheelView;
        invalidate();
        nameSelectorView.setText(nameSelectorWheelView);
    }

    public void setOnWheelClickItemListener(OnWheelClickItemListener onWheelClickItemListener) {
        this.onWheelClickItemListener = onWheelClickItemListener;
    }

    public boolean isOpenWheel() {
        return isOpenWheel;
    }

    public void setSelectedIndex(int index) {
        // Moves the wheel only; selectedItem keeps its old value until an item is clicked.
        wheelView.setCurrentItem(index);
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    /**
     * Stores the string only; the wheel position does not change.
     */
    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    public interface OnChangedSelectorListener {
        void onChangedSelector(SelectorWheelView selectorWheelView, boolean isOpenWheel);
    }

    public interface OnWheelClickItemListener {
        void onClickItemListener(SelectorWheelView wheelSelector, WheelView wheel, int itemIndex);
    }
}
