/*
 * Builds an expandable row from the expandable_item_view layout: a clickable header area
 * (parentView), a details area below it, and a pointer icon that toggles between them. initView
 * inflates and wires the layout, then the constructor applies styled attributes through the public
 * setters. Pointer clicks go to onPointerClick, which either flips the state at once or runs an
 * ExpandAnimation on the details area and flips the state when the animation ends. The setters,
 * the layout listener and the animation callbacks all read isExpanded to pick the icon and
 * background. A listener set through setOnExpandCollapseListener is told after each flip.
 */
package com.dalnotec.presentation.ui.custom.AnimExpandableView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalnotec.R;

public class AnimExpandableView extends LinearLayout {

    /**
     * Drawable resource ids for the pointer; the one that matches isExpanded is applied.
     */
    int collapsedSign;
    int expandedSign;

    /**
     * Colours for parentRootView in each state; both stay 0 until attributes or setters change
     * them.
     */
    int expandabledParentBackground = 0;
    int collapsedParentBackground = 0;

    /**
     * Starts collapsed and is flipped only in onPointerClick or at the end of the animation, never
     * by the setters.
     */
    boolean isExpanded = false;

    protected ImageView pointer;
    private View detailsInsideView;
    protected View root;
    RelativeLayout parentRootView;
    View container;

    private RelativeLayout parentView;
    protected RelativeLayout detailsView;

    OnExpandCollapseListener changeStateCallback;

    private View.OnClickListener onClickListener;

    /**
     * Runs on the first layout pass of detailsView, when its height is known: if collapsed, its
     * bottom margin is set to minus that height and it is hidden. The listener then removes
     * itself, so later layouts leave the margin alone. The cast requires detailsView to sit inside
     * a LinearLayout in the inflated layout.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener =
              new ViewTreeObserver.OnGlobalLayoutListener() {
                  @Override
                  public void onGlobalLayout() {
                      int totalHeight = detailsView.getHeight();
                      if (isExpanded) {
                          detailsView.setVisibility(VISIBLE);
                      } else {
                          LayoutParams params = (LayoutParams) detailsView.getLayoutParams();
                          params.bottomMargin = -totalHeight;
                          detailsView.setVisibility(GONE);
                      }
                      detailsView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                  }
              };

    /**
     * Does not register on this view itself; the listener is stored and called only from clicks on
     * the header container set up in initView.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Both background setters recolour parentRootView at once from the current state, so they need
     * initView to have run.
     */
    public void setExpandabledParentBackground(int expandabledParentBackground) {
        this.expandabledParentBackground = expandabledParentBackground;
        parentRootView.setBackgroundColor(!isExpanded ? collapsedParentBackground : expandabledParentBackground);
    }

    public void setCollapsedParentBackground(int collapsedParentBackground) {
        this.collapsedParentBackground = collapsedParentBackground;
        parentRootView.setBackgroundColor(isExpanded ? expandabledParentBackground : collapsedParentBackground);
    }

    /**
     * Both sign setters reapply the icon for the current state, so a change takes effect even
     * while expanded.
     */
    public void setExpandedSign(int expandedSign) {
        this.expandedSign = expandedSign;
        pointer.setImageResource(isExpanded ? this.expandedSign : collapsedSign);
    }

    public void setCollapsedSign(int collapsedSign) {
        this.collapsedSign = collapsedSign;
        pointer.setImageResource(isExpanded ? this.expandedSign : collapsedSign);
    }

    /**
     * Adds the given view as header content with wrap_content RelativeLayout params; each call
     * adds another child rather than replacing one.
     */
    public void setParentView(View parentView) {
        parentView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.parentView.addView(parentView);
    }

    /**
     * Keeps a reference to the content so onPointerClick can read its height, then adds it to the
     * details container.
     */
    public void setDetailsView(View detailsViewLocal) {
        this.detailsInsideView = detailsViewLocal;
        detailsViewLocal.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.detailsView.addView(detailsViewLocal);
    }

    public  OnExpandCollapseListener getOnExpandCollapseListener() {
        return changeStateCallback;
    }

    public void setOnExpandCollapseListener(OnExpandCollapseListener callback) {
        this.changeStateCallback = callback;
    }

    public AnimExpandableView(Context context) {
        this(context, null);
    }

    /**
     * initView must come first, because the attribute setters below write to views it looks up.
     * Missing attributes read as 0: a colour of 0 is applied as it is, while layout and background
     * ids of 0 are skipped.
     */
    public AnimExpandableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);

        // Hides the details area in the layout editor so the preview shows the collapsed form.
        if (isInEditMode()) {
            detailsView.setVisibility(GONE);
        }
        TypedArray attr = context.getTheme().obtainStyledAttributes(
            attributeSet,
            R.styleable.AnimExpandableView,
            0, 0
        );
        // Attribute indices within R.styleable.AnimExpandableView
        try {
            int color = attr.getColor(4, 0);
            setExpandabledParentBackground(color);
            color = attr.getColor(0, 0);
            setCollapsedParentBackground(color);

            int resourceId = attr.getResourceId(5, 0);
            setExpandedSign(resourceId);
            resourceId = attr.getResourceId(1, 0);
            setCollapsedSign(resourceId);

            resourceId = attr.getResourceId(6, 0);
            if (resourceId != 0) {
                setParentView(LayoutInflater.from(context).inflate(getResources().getLayout(resourceId), null));
            }

            resourceId = attr.getResourceId(3, 0);
            if (resourceId != 0) {
                setDetailsView(LayoutInflater.from(context).inflate(getResources().getLayout(resourceId), null));
            }

            resourceId = attr.getResourceId(2, 0);
            if (resourceId != 0) {
                container.setBackgroundResource(resourceId);
            }
        } finally {
            // Releases the TypedArray even if inflation or a setter throws.
            attr.recycle();
        }
        isExpanded = false;
    }

    /**
     * The root is inflated with no parent, so its layout params are set here before it is added to
     * this layout.
     */
    protected void initView(Context context) {
        root = LayoutInflater.from(context).inflate(R.layout.expandable_item_view, null);
        root.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        container = root.findViewById(R.id.container);
        parentRootView = (RelativeLayout) root.findViewById(R.id.parent_root);
        parentView = (RelativeLayout) root.findViewById(R.id.parent);
        parentView.setOnClickListener((View view) -> {
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        });
        detailsView = (RelativeLayout) root.findViewById(R.id.details);
        // Registered before any layout so the listener can measure and collapse detailsView on the
        // first pass.
        detailsView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        pointer = (ImageView) root.findViewById(R.id.pointer);
        pointer.setOnClickListener((View v) -> onPointerClick(v));
        addView(root);
    }

    /**
     * With no details content, or content still at height 0, the state flips at once with no
     * animation; otherwise the flip waits for the animation to end. Both paths update the icon,
     * the container's selected state and the callback the same way, but only the animated path
     * recolours parentRootView.
     */
    final void onPointerClick(View view){
        if (detailsInsideView == null || detailsInsideView.getHeight() == 0) {
            isExpanded = !isExpanded;
            pointer.setImageResource(isExpanded ? this.expandedSign : collapsedSign);
            container.setSelected(isExpanded);
            if (changeStateCallback != null) {
                if (isExpanded) {
                    changeStateCallback.onExpand();
                } else {
                    changeStateCallback.onCollapse();
                }
            }
        } else {
            apllyAnimation();
        }
    }
    /**
     * Builds an ExpandAnimation on detailsView with the value 350; its callbacks carry out the
     * state change.
     */
    private void apllyAnimation() {
        Animation slideInAnimation = new ExpandAnimation(detailsView, 350);
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Removing the pointer listener stops a second tap from starting another animation
                // before isExpanded has flipped; onAnimationEnd restores it.
                pointer.setOnClickListener(null);
                // isExpanded still holds the old state here, so the negation picks the background
                // of the state being entered: going from collapsed to expanded shows
                // expandabledParentBackground.
                parentRootView.setBackgroundColor(!isExpanded ? expandabledParentBackground : collapsedParentBackground);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Toggled only now, so the icon and the callbacks see the final state.
                isExpanded = !isExpanded;
                pointer.setImageResource(isExpanded ? expandedSign : collapsedSign);
                pointer.setOnClickListener((View v) -> onPointerClick(v));
                container.setSelected(isExpanded);
                if (changeStateCallback != null) {
                    if (isExpanded) {
                        changeStateCallback.onExpand();
                    } else {
                        changeStateCallback.onCollapse();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        detailsView.startAnimation(slideInAnimation);
    }

    /**
     * Called after each state flip, when isExpanded already holds the new state.
     */
    public interface OnExpandCollapseListener {
        void onExpand();

        void onCollapse();
    }
}
