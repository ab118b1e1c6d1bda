/*
 * Rebuilds its child views from the adapter on every change instead of scrolling them. Each setter
 * stores a field and calls rebuild, which recreates the rows centred on currentItem. Taps reach
 * setCurrentItem through click listeners set on each row. Drags are taken from the children by
 * onInterceptTouchEvent once they pass half a row, and onTouchEvent turns the movement it collects
 * into single-step setCurrentItem calls. Listeners sit in three lists and are called in the order
 * they were added.
 */
package com.dalnotec.presentation.ui.custom.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import com.dalnotec.presentation.ui.custom.wheel.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: shows visibleItems items of its adapter centred on the current one. A tap on
 * an item makes it current; a vertical drag moves the current item one step per item height.
 */
public class WheelView extends LinearLayout {
    private static final int DEF_VISIBLE_ITEMS = 5;

    private AbstractWheelTextAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private boolean drawShadows = true;
    private boolean cyclic = false;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    /**
     * Touch state shared by both touch handlers: the last Y seen, the movement not yet turned into
     * steps, and whether the scroll listeners have heard of a start.
     */
    private float lastY;
    private float dragged;
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        // Keeps the old index if it still fits, otherwise uses the last one: current 7 with a
        // 5-item adapter becomes 4, and an empty adapter gives 0.
        currentItem = count == 0 ? 0 : Math.min(currentItem, count - 1);
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out-of-range indexes are ignored, or wrap round on a cyclic wheel; the changing listeners
     * hear of a real change only.
     */
    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        // Wraps negative indexes too: with count 5, -1 gives ((-1 % 5) + 5) % 5 = 4, and 7 gives
        // 2.
        if (cyclic && count > 0) index = ((index % count) + count) % count;
        // With no items, count is 0 and every index is rejected.
        if (index < 0 || index >= count || index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        // Rebuilds before notifying, so listeners already see the new rows.
        rebuild();
        for (OnWheelChangedListener listener : changingListeners) listener.onChanged(this, old, index);
    }

    /** A cyclic wheel follows its last item with the first one again. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuild();
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        rebuild();
    }

    /** With shadows the items around the current one are dimmed. */
    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        rebuild();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private void rebuild() {
        // Every call rebuilds from scratch; getItem receives null as convertView, so no view is
        // reused.
        removeAllViews();
        if (viewAdapter == null) return;
        // Tells the adapter the current item before any row is created, so it can style that row.
        viewAdapter.setSelectedPosition(currentItem);
        int count = viewAdapter.getItemsCount();
        // The window holds 2*half+1 rows, so an even count shows one more: 4 gives half 2 and 5
        // rows.
        int half = visibleItems / 2;
        for (int p = currentItem - half; p <= currentItem + half; p++) {
            // Only a cyclic wheel wraps; on a plain wheel, out-of-range positions reach the
            // adapter and come back null.
            int i = cyclic && count > 0 ? ((p % count) + count) % count : p;
            View item = viewAdapter.getItem(i, null, this);
            if (item == null) {
                // Before the first or after the last item: keep the current item centred.
                Space space = new Space(getContext());
                // Right after removeAllViews no new child has been laid out, so this height is
                // normally the 40 dp fallback.
                addView(space, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight()));
                continue;
            }
            // Holds the adapter index (after wrapping), not the window position p, for the click
            // lambda.
            final int index = i;
            item.setAlpha(drawShadows && p != currentItem ? 0.5f : 1f);
            item.setSelected(p == currentItem);
            item.setOnClickListener(v -> {
                // Click listeners hear of the tap before the current item changes.
                for (OnWheelClickedListener listener : clickingListeners) listener.onItemClicked(this, index);
                setCurrentItem(index);
            });
            addView(item);
        }
    }

    /**
     * Uses the first laid-out child that is not a Space; otherwise 40 dp in pixels, so 120 at
     * density 3.
     */
    private int itemHeight() {
        for (int i = 0; i < getChildCount(); i++) {
            int h = getChildAt(i).getHeight();
            if (h > 0 && !(getChildAt(i) instanceof Space)) return h;
        }
        return (int) (40 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            dragged = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Takes over the gesture once it has moved more than half a row, so 61 px with 120 px
            // rows; taps stay with the rows.
            return Math.abs(event.getY() - lastY) > itemHeight() / 2f;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) listener.onScrollingStarted(this);
                }
                dragged += event.getY() - lastY;
                lastY = event.getY();
                int step = itemHeight();
                // A fast move can cover several rows: with a step of 120 and a drag of 300, two
                // steps move up the list and 60 is kept. At either end, setCurrentItem ignores the
                // step but dragged still shrinks.
                while (Math.abs(dragged) >= step) {
                    // Dragging down brings the earlier items into the centre.
                    setCurrentItem(currentItem + (dragged > 0 ? -1 : 1));
                    dragged += dragged > 0 ? -step : step;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Finished is reported only after a started event, so a plain tap sends neither.
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners) listener.onScrollingFinished(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
