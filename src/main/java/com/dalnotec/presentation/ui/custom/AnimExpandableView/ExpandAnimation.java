package com.dalnotec.presentation.ui.custom.AnimExpandableView;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Slides a view open or shut by animating its bottom margin between -height (collapsed) and 0
 * (expanded); a view that was visible at the start is hidden when the animation ends.
 */
public class ExpandAnimation extends Animation {

    private final View view;
    private final ViewGroup.MarginLayoutParams params;
    private final int marginStart;
    private final int marginEnd;
    private final boolean collapse;

    public ExpandAnimation(View view, int duration) {
        setDuration(duration);
        this.view = view;
        params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        collapse = view.getVisibility() == View.VISIBLE;
        marginStart = params.bottomMargin;
        marginEnd = collapse ? -view.getHeight() : 0;
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        params.bottomMargin = marginStart + (int) ((marginEnd - marginStart) * interpolatedTime);
        view.requestLayout();
        if (interpolatedTime >= 1f && collapse) {
            view.setVisibility(View.GONE);
        }
    }
}
