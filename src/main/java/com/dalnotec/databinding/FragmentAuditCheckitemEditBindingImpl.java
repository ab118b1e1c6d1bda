/*
 * Implements the edit-layout binding. At construction it locates 36 views, clears their lookup
 * tags and builds one click wrapper for each clickable view. After that, every change to the two
 * variables sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the lock and pushes the item's percentage value into auditPercentValue. On the
 * one-time pass it also installs the text watcher and all 21 click listeners. Clicks arrive in
 * _internalCallbackOnClick with a numeric source id and are forwarded to whatever listener is
 * current, while text edits flow back into the item through the inverse listener. No observable
 * fields are tracked, so changes made inside the item reach the view only after setAuditCheckItem
 * or invalidateAll.
 */
package com.dalnotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implementing the callback Listener interface lets each click wrapper route back through
 * _internalCallbackOnClick with the id it was built with.
 */
public class FragmentAuditCheckitemEditBindingImpl extends FragmentAuditCheckitemEditBinding implements com.dalnotec.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slot in the bindings
        // array; slots 0 to 22 are found by tag instead. For example, R.id.rvStatistic goes to
        // slot 33, and the constructor passes slot 33 on as rvStatistic.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnotec.R.id.ivImpact, 23);
        sViewsWithIds.put(com.dalnotec.R.id.tvQueue, 24);
        sViewsWithIds.put(com.dalnotec.R.id.auditsPassFail, 25);
        sViewsWithIds.put(com.dalnotec.R.id.auditsNumeric, 26);
        sViewsWithIds.put(com.dalnotec.R.id.auditsPercentage, 27);
        sViewsWithIds.put(com.dalnotec.R.id.auditsWeighted, 28);
        sViewsWithIds.put(com.dalnotec.R.id.btnInstructions, 29);
        sViewsWithIds.put(com.dalnotec.R.id.aivCurrent, 30);
        sViewsWithIds.put(com.dalnotec.R.id.auditPercentValueLayout, 31);
        sViewsWithIds.put(com.dalnotec.R.id.auditPercentTitle, 32);
        sViewsWithIds.put(com.dalnotec.R.id.rvStatistic, 33);
        sViewsWithIds.put(com.dalnotec.R.id.ratingNumberGroup, 34);
        sViewsWithIds.put(com.dalnotec.R.id.ratingNumberPicker, 35);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each mCallbackN wraps source id N minus 1: mCallback2 is built with id 1, so a click on its
     * view reaches case 1 of the switch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Fires on every text change in auditPercentValue, including the one caused by setText in
     * executeBindings. It copies the current text into the item, and when no item is bound the
     * edit is dropped. Writing the item does not start another rebind because no observable fields
     * are registered, so the round trip ends here.
     */
    private InverseBindingListener auditPercentValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAuditCheckItem.getPercentageValue()
            //         is mAuditCheckItem.setPercentageValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(auditPercentValue);
            // localize variables for thread safety
            // mAuditCheckItem != null
            boolean mAuditCheckItemJavaLangObjectNull = false;
            // mAuditCheckItem
            com.dalnotec.scsdk.domain.models.audit.AuditCheckItem mAuditCheckItem = FragmentAuditCheckitemEditBindingImpl.this.mAuditCheckItem;



            mAuditCheckItemJavaLangObjectNull = (mAuditCheckItem) != (null);
            if (mAuditCheckItemJavaLangObjectNull) {



                mAuditCheckItem.setPercentageValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 36-slot array, using view tags for
     * slots 0 to 22 and sViewsWithIds for slots 23 to 35.
     */
    public FragmentAuditCheckitemEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at its slot. Arguments follow the superclass
     * constructor's order, not slot order: auditPercentValue comes from slot 16 and btnPass from
     * slot 1. The 0 means no observable fields are tracked.
     */
    private FragmentAuditCheckitemEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalnotec.presentation.ui.custom.AuditStatisticItemView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.NumberPicker) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[24]
            );
        // These are the 23 views found through tags in slots 0 to 22; once mapping is done the
        // tags are cleared, leaving each view's tag free for other use.
        this.auditPercentValue.setTag(null);
        this.auditsPercentReset.setTag(null);
        this.auditsPercentResetNa.setTag(null);
        this.auditsPercentResetNumber.setTag(null);
        this.auditsPercentageNa.setTag(null);
        this.auditsPercentageRating.setTag(null);
        this.auditsPercentageReset.setTag(null);
        this.auditsWeightedFail.setTag(null);
        this.auditsWeightedGood.setTag(null);
        this.auditsWeightedGreat.setTag(null);
        this.auditsWeightedNa.setTag(null);
        this.auditsWeightedReset.setTag(null);
        this.btnCheck.setTag(null);
        this.btnComment.setTag(null);
        this.btnFail.setTag(null);
        this.btnNA.setTag(null);
        this.btnPass.setTag(null);
        this.btnPhoto.setTag(null);
        this.btnQuantity.setTag(null);
        this.btnWo.setTag(null);
        this.cancelButton.setTag(null);
        this.doneButton.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so that it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.dalnotec.generated.callback.OnClickListener(this, 14);
        // Every id passed here must match a case label in _internalCallbackOnClick; for example,
        // mCallback15 above uses id 14, which the switch sends to onGreatClicked.
        mCallback2 = new com.dalnotec.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.dalnotec.generated.callback.OnClickListener(this, 15);
        mCallback9 = new com.dalnotec.generated.callback.OnClickListener(this, 8);
        mCallback13 = new com.dalnotec.generated.callback.OnClickListener(this, 12);
        mCallback8 = new com.dalnotec.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.dalnotec.generated.callback.OnClickListener(this, 13);
        mCallback7 = new com.dalnotec.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.dalnotec.generated.callback.OnClickListener(this, 10);
        mCallback19 = new com.dalnotec.generated.callback.OnClickListener(this, 18);
        mCallback6 = new com.dalnotec.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.dalnotec.generated.callback.OnClickListener(this, 11);
        mCallback5 = new com.dalnotec.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.dalnotec.generated.callback.OnClickListener(this, 16);
        mCallback21 = new com.dalnotec.generated.callback.OnClickListener(this, 20);
        mCallback4 = new com.dalnotec.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.dalnotec.generated.callback.OnClickListener(this, 19);
        mCallback10 = new com.dalnotec.generated.callback.OnClickListener(this, 9);
        mCallback22 = new com.dalnotec.generated.callback.OnClickListener(this, 21);
        mCallback18 = new com.dalnotec.generated.callback.OnClickListener(this, 17);
        mCallback3 = new com.dalnotec.generated.callback.OnClickListener(this, 2);
        // Runs last, after every callback exists, because the pass it schedules attaches those
        // callbacks to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. Bit 0x4 alone
                // already reaches every branch of executeBindings, so pending 0x1 or 0x2 bits are
                // not needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x1, which has no branch
            // of its own in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 5 and 3 stand for listener and auditCheckItem. A value of the wrong type throws
        // ClassCastException from the cast, and any other id returns false without changing
        // anything.
        boolean variableSet = true;
        // variable id 5: listener, 3: auditCheckItem
        if (5 == variableId) {
            setListener((com.dalnotec.siteplanning.view.listener.AuditCheckItemListener) variable);
        }
        else if (3 == variableId) {
            setAuditCheckItem((com.dalnotec.scsdk.domain.models.audit.AuditCheckItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field and flag 0x1 change; nothing is reattached because every click wrapper reads
     * mListener at the moment it fires.
     */
    public void setListener(@Nullable com.dalnotec.siteplanning.view.listener.AuditCheckItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that variable 5 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Flag 0x2 makes the next executeBindings re-read getPercentageValue and rewrite
     * auditPercentValue without reinstalling listeners; passing null clears the field's text on
     * that pass.
     */
    public void setAuditCheckItem(@Nullable com.dalnotec.scsdk.domain.models.audit.AuditCheckItem AuditCheckItem) {
        this.mAuditCheckItem = AuditCheckItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during binding sets
        // fresh bits and schedules another pass instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field listener
        com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
        // field auditCheckItem
        com.dalnotec.scsdk.domain.models.audit.AuditCheckItem auditCheckItem = mAuditCheckItem;
        java.lang.String currentAuditpercentValue = null;

        // 0x6 combines the item bit 0x2 and the one-time bit 0x4. Example: after setAuditCheckItem
        // alone, dirtyFlags is 0x2. Then 0x2 & 0x6 is 2, so the text is refreshed, while 0x2 & 0x4
        // is 0, so the listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves currentAuditpercentValue null, and that null is what gets
                // written to the field.
                if (auditCheckItem != null) {
                    // read auditCheckItem.percentageValue
                    currentAuditpercentValue = auditCheckItem.getPercentageValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This adapter skips the write when the text has not changed, so rebinding while the
            // user types does not replace the same content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditPercentValue, currentAuditpercentValue);
        }
        // Runs only on a pass that follows invalidateAll. The wrappers are fixed objects that look
        // up mListener when clicked, so they never need reattaching after a listener change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is passed; the three nulls mean no before, during or after
            // callbacks are added besides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.auditPercentValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, auditPercentValueandroidTextAttrChanged);
            // Each view gets the wrapper whose id is one less than its field number:
            // auditsPercentReset gets mCallback6, built with id 5, which the switch sends to
            // onResetClicked.
            this.auditsPercentReset.setOnClickListener(mCallback6);
            this.auditsPercentResetNa.setOnClickListener(mCallback8);
            this.auditsPercentResetNumber.setOnClickListener(mCallback7);
            this.auditsPercentageNa.setOnClickListener(mCallback11);
            this.auditsPercentageRating.setOnClickListener(mCallback10);
            this.auditsPercentageReset.setOnClickListener(mCallback9);
            this.auditsWeightedFail.setOnClickListener(mCallback13);
            this.auditsWeightedGood.setOnClickListener(mCallback14);
            this.auditsWeightedGreat.setOnClickListener(mCallback15);
            this.auditsWeightedNa.setOnClickListener(mCallback16);
            this.auditsWeightedReset.setOnClickListener(mCallback12);
            this.btnCheck.setOnClickListener(mCallback4);
            this.btnComment.setOnClickListener(mCallback17);
            this.btnFail.setOnClickListener(mCallback3);
            this.btnNA.setOnClickListener(mCallback5);
            this.btnPass.setOnClickListener(mCallback2);
            this.btnPhoto.setOnClickListener(mCallback18);
            this.btnQuantity.setOnClickListener(mCallback20);
            this.btnWo.setOnClickListener(mCallback19);
            this.cancelButton.setOnClickListener(mCallback21);
            this.doneButton.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each wrapper was given in the constructor. Several ids share one
        // listener method: 4, 7, 10 and 15 reach onNaClicked, 2 and 12 reach onFailClicked, and 3
        // and 13 reach onGoodClicked. An id without a case does nothing.
        switch(sourceId) {
            // Clicks on auditsWeightedGreat arrive here through mCallback15.
            case 14: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                // Because the listener is read at click time, one set after binding takes effect
                // on the next click without waiting for a rebind; with none set the click is
                // ignored.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onGreatClicked();
                }
                break;
            }
            // Clicks on btnFail arrive here through mCallback3.
            case 2: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onFailClicked();
                }
                break;
            }
            // Clicks on auditsWeightedNa arrive here through mCallback16.
            case 15: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onNaClicked();
                }
                break;
            }
            // Clicks on auditsPercentageRating arrive here through mCallback10.
            case 9: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onRatingPercentageClicked();
                }
                break;
            }
            // Clicks on auditsWeightedGood arrive here through mCallback14.
            case 13: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onGoodClicked();
                }
                break;
            }
            // Clicks on auditsPercentageReset arrive here through mCallback9.
            case 8: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onResetClicked();
                }
                break;
            }
            // Clicks on auditsPercentageNa arrive here through mCallback11.
            case 10: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onNaClicked();
                }
                break;
            }
            // Clicks on btnPass arrive here through mCallback2.
            case 1: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onResetClicked();
                }
                break;
            }
            // Clicks on btnNA arrive here through mCallback5.
            case 4: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onNaClicked();
                }
                break;
            }
            // Clicks on btnComment arrive here through mCallback17.
            case 16: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onAddCommentsClicked();
                }
                break;
            }
            // Clicks on btnCheck arrive here through mCallback4.
            case 3: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onGoodClicked();
                }
                break;
            }
            // Clicks on cancelButton arrive here through mCallback21.
            case 20: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCancelButtonClicked();
                }
                break;
            }
            // Clicks on auditsWeightedFail arrive here through mCallback13.
            case 12: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onFailClicked();
                }
                break;
            }
            // Clicks on auditsWeightedReset arrive here through mCallback12.
            case 11: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onResetClicked();
                }
                break;
            }
            // Clicks on auditsPercentResetNumber arrive here through mCallback7.
            case 6: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onRatingNumberClicked();
                }
                break;
            }
            // Clicks on auditsPercentReset arrive here through mCallback6.
            case 5: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onResetClicked();
                }
                break;
            }
            // Clicks on auditsPercentResetNa arrive here through mCallback8.
            case 7: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onNaClicked();
                }
                break;
            }
            // Clicks on btnWo arrive here through mCallback19.
            case 18: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onAddWorkOrderClicked();
                }
                break;
            }
            // Clicks on btnPhoto arrive here through mCallback18.
            case 17: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onAddAttachmentClicked();
                }
                break;
            }
            // Clicks on btnQuantity arrive here through mCallback20.
            case 19: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onAddQuantityClicked();
                }
                break;
            }
            // Clicks on doneButton arrive here through mCallback22; it carries the highest id the
            // constructor creates.
            case 21: {
                // localize variables for thread safety
                // field listener
                com.dalnotec.siteplanning.view.listener.AuditCheckItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onDoneButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): auditCheckItem
        flag 2 (0x4L): null
    flag mapping end*/
}
