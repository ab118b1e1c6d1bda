/*
 * Builds a selectable button from an inflated layout with a title and an icon, and keeps the title
 * showing either its normal or its selected text. The constructor reads the text, selected text,
 * icon and background from XML attributes, and each text setter and setSelected then re-pick the
 * title from the current selection state. Background and enabled state go to the inner root view
 * rather than only to this container.
 */
package com.dalnotec.presentation.ui.custom.proposals;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnotec.R;
import com.dalnotec.scui.custom.SCUITextAwesome;

/**
 * The two texts are stored separately so that switching selection can swap the title without
 * asking the caller for the strings again.
 */
public class ProposalButtonView extends RelativeLayout {

    private View mRoot;

    private SCUITextAwesome mTvSymbol;
    private TextView mTvTitle;
    private String mText;
    private String mSelectedText;

    public ProposalButtonView(Context context) {
        this(context, null);
    }

    public ProposalButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProposalButtonView, 0, 0);
        try {
            // Styleable indices: 0 background, 1 icon, 2 selected text, 3 text
            Integer res = a.getResourceId(3, 0);
            // A string resource reference takes precedence; otherwise the raw attribute string is
            // used, which is null when the attribute is absent.
            mText = res > 0 ? context.getResources().getString(res) : a.getString(3);
            mTvTitle.setText(mText);
            res = a.getResourceId(2, 0);
            mSelectedText = res > 0 ? context.getResources().getString(res) : a.getString(2);
            // Overwrites the title set above, so when the view is already selected the selected
            // text is shown from the start.
            mTvTitle.setText(isSelected() ? mSelectedText : mText);
            res = a.getResourceId(1, 0);
            String icon = res > 0 ? context.getResources().getString(res) : a.getString(1);
            mTvSymbol.setText(icon);

            res = a.getResourceId(0, 0);
            if (res > 0) {
                mRoot.setBackgroundResource(res);
            }
        } finally {
            a.recycle();
        }
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the layout root's own layout params, so addView gives
        // the child this RelativeLayout's default params.
        View view = inflater.inflate(R.layout.proposal_button_view, null);
        addView(view);

        // The root id comes from the scui library's R class, not from this app's R.
        mRoot = view.findViewById(com.dalnotec.scui.R.id.root);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mTvSymbol = (SCUITextAwesome) view.findViewById(R.id.tv_icon);
    }

    public void setSelectedText(String selectedText) {
        mSelectedText = selectedText;
        this.mTvTitle.setText(isSelected() ? mSelectedText : mText);
    }

    public void setSelectedText(int resId) {
        mSelectedText = getResources().getString(resId);
        this.mTvTitle.setText(isSelected() ? mSelectedText : mText);
    }

    public void setText(String text) {
        mText = text;
        this.mTvTitle.setText(isSelected() ? mSelectedText : mText);
    }

    public void setText(int resId) {
        mText = getResources().getString(resId);
        mTvTitle.setText(isSelected() ? mSelectedText : mText);
    }

    public void setIcon(String icon) {
        this.mTvSymbol.setText(icon);
    }

    public void setIcon(int resId) {
        this.mTvSymbol.setText(resId);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Uses the argument directly; after super.setSelected it matches isSelected().
        this.mTvTitle.setText(selected ? mSelectedText : mText);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The inner root is disabled along with this view, so its background can follow the
        // enabled state.
        mRoot.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    @Override
    public void setBackgroundResource(int resid) {
        // Sends the background to the inner root instead of this container, the same target the
        // constructor uses for the background attribute.
        mRoot.setBackgroundResource(resid);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
    }

}
