/*
 * Collapses and expands its content by cutting down the size that super.onMeasure reports, not by
 * remeasuring the children. The expand, collapse and toggle calls all lead into setExpanded. It
 * either jumps straight to the end through setExpansion, or starts a ValueAnimator that calls
 * setExpansion on every frame. setExpansion derives the state, sets visibility, requests layout
 * and notifies the single listener. The expansion and state fields are shared by measuring,
 * animating and querying, and the animator's end callback settles both at the target.
 */
package com.dalnotec.presentation.ui.custom.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.dalnotec.R;

/**
 * A container that shows its children fully, not at all, or in between while it animates. The
 * measured height (or width, when horizontal) is the children's size times the expansion, from 0
 * (collapsed) to 1 (expanded); listeners hear every step of the animation.
 */
public class ExpandableLayout extends FrameLayout {

    public interface OnExpansionUpdateListener {
        /**
         * @param expansionFraction 0 when collapsed, 1 when expanded
         * @param state one of {@link State}
         */
        void onExpansionUpdate(float expansionFraction, int state);
    }

    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Milliseconds, handed to ValueAnimator.setDuration.
     */
    private static final int DEFAULT_DURATION = 300;

    private int duration;
    private float parallax;
    /**
     * Fraction from 0 to 1; the constructor only ever sets 0 or 1, and values in between come from
     * the animator.
     */
    private float expansion;
    private int orientation;
    /**
     * One of the State values; it changes in setExpansion and in the animator callbacks.
     */
    private int state;

    private Interpolator interpolator = new FastOutSlowInInterpolator();
    private ValueAnimator animator;

    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
            duration = a.getInt(R.styleable.ExpandableLayout_el_duration, DEFAULT_DURATION);
            // The XML flag only picks an end, fully collapsed or fully expanded.
            expansion = a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false) ? 1 : 0;
            orientation = a.getInt(R.styleable.ExpandableLayout_android_orientation, VERTICAL);
            parallax = a.getFloat(R.styleable.ExpandableLayout_el_parallax, 1);
            a.recycle();
        } else {
            duration = DEFAULT_DURATION;
            orientation = VERTICAL;
            parallax = 1;
        }
        // Only end values exist at construction, so the state is always one of the two settled
        // ones.
        state = expansion == 0 ? State.COLLAPSED : State.EXPANDED;
        // Runs the XML value through the setter so it is clamped to 0..1.
        setParallax(parallax);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured at full size first; the code below takes the hidden part off that
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int size = orientation == HORIZONTAL ? width : height;

        // Gone while fully collapsed, so a collapsed layout takes no touches and no space.
        setVisibility(expansion == 0 && size == 0 ? GONE : VISIBLE);

        // Pixels hidden. With a height of 200 and an expansion of 0.25, round(50) leaves 50 px
        // shown, so the delta is 150 and the layout reports 50.
        int expansionDelta = size - Math.round(size * expansion);
        if (parallax > 0) {
            // Slides the children by part of the hidden size: parallax 1 moves them with the
            // closing edge, 0 leaves them still, and 0.5 with a delta of 150 gives 75 px.
            float parallaxDelta = expansionDelta * parallax;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (orientation == HORIZONTAL) {
                    // In right-to-left layouts the content slides right, otherwise left, the same
                    // way the vertical case slides up.
                    int direction = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? 1 : -1;
                    child.setTranslationX(direction * parallaxDelta);
                } else {
                    // Negative, so the content moves upward as the bottom edge closes.
                    child.setTranslationY(-parallaxDelta);
                }
            }
        }

        if (orientation == HORIZONTAL) {
            setMeasuredDimension(width - expansionDelta, height);
        } else {
            setMeasuredDimension(width, height - expansionDelta);
        }
    }

    public int getState() {
        return state;
    }

    public boolean isExpanded() {
        // EXPANDING counts as expanded, so a toggle during an expand animation collapses the
        // layout again.
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        if (isExpanded()) {
            collapse(animate);
        } else {
            expand(animate);
        }
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        // The layout is already at or heading to the requested end, so it returns early and no
        // second animation starts.
        if (expand == isExpanded()) {
            return;
        }
        int targetExpansion = expand ? 1 : 0;
        if (animate) {
            animateSize(targetExpansion);
        } else {
            setExpansion(targetExpansion);
        }
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public float getExpansion() {
        return expansion;
    }

    public void setExpansion(float expansion) {
        // Exact float comparison; a frame that repeats the current value causes no layout and no
        // listener call.
        if (this.expansion == expansion) {
            return;
        }
        // The state follows the direction of the change; the ends are the settled states.
        float delta = expansion - this.expansion;
        if (expansion == 0) {
            state = State.COLLAPSED;
        } else if (expansion == 1) {
            state = State.EXPANDED;
        } else if (delta < 0) {
            state = State.COLLAPSING;
        } else {
            state = State.EXPANDING;
        }

        // GONE only when fully collapsed; any fraction in between keeps the content visible so the
        // animation can be seen.
        setVisibility(state == State.COLLAPSED ? GONE : VISIBLE);
        this.expansion = expansion;
        // Makes onMeasure run again with the new fraction; the size change happens there.
        requestLayout();

        if (listener != null) {
            listener.onExpansionUpdate(expansion, state);
        }
    }

    public float getParallax() {
        return parallax;
    }

    public void setParallax(float parallax) {
        // Clamped into 0..1: 1.5 becomes 1 and -0.2 becomes 0.
        this.parallax = Math.min(1, Math.max(0, parallax));
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        // Only HORIZONTAL (0) or VERTICAL (1) is accepted; the new value is read on the next
        // measure pass.
        if (orientation < 0 || orientation > 1) {
            throw new IllegalArgumentException("Orientation must be either 0 (horizontal) or 1 (vertical)");
        }
        this.orientation = orientation;
    }

    public OnExpansionUpdateListener getOnExpansionUpdateListener() {
        return listener;
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    private void animateSize(int targetExpansion) {
        // Cancels the running animation so only one animator writes expansion; that animator's
        // canceled flag stops its end callback from settling the state.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        // Starts from the current fraction, so reversing at 0.6 animates 0.6 to 0 over the full
        // duration.
        animator = ValueAnimator.ofFloat(expansion, targetExpansion);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                // Set before the first frame, so isExpanded already reports the new direction.
                state = targetExpansion == 0 ? State.COLLAPSING : State.EXPANDING;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A canceled animation leaves the state to the animation that replaced it.
                if (!canceled) {
                    // Assigned directly because setExpansion returns early when the last frame has
                    // already reached the target, and would then leave the state unsettled.
                    state = targetExpansion == 0 ? State.COLLAPSED : State.EXPANDED;
                    setExpansion(targetExpansion);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }
        });
        animator.start();
    }
}
