/*
 * Binds fragment_premium to a PremiumPageViewState by copying its weekly and monthly prices into
 * two text views, its stroke colours onto the two plan cards and its text colours onto the two
 * plan labels. The constructor looks up the eleven views, clears their binding tags and calls
 * invalidateAll. setViewState stores the new state, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes the dirty bits, reads every getter once and applies the results. All
 * access to the dirty bits is synchronized on the binding itself.
 */
package com.evdenia.andver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.R;

public class FragmentPremiumBindingImpl extends FragmentPremiumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 7 to 10, after the
        // expression-bound slots 0 to 6. mapBindings fills those slots by looking up these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewDescription, 7);
        sViewsWithIds.put(R.id.buttonContinue, 8);
        sViewsWithIds.put(R.id.imageViewLogo, 9);
        sViewsWithIds.put(R.id.imageButtonClose, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public FragmentPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 1 is the weekly card, 2 the weekly label, 3 the weekly price, 4 the monthly
        // card, 5 the monthly label, 6 the monthly price. The local field count is 0 because the
        // state is read through plain getters and never observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.cardViewMonthly.setTag(null);
        this.cardViewWeekly.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewMonthly.setTag(null);
        this.textViewWeekly.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) returns
        // it.
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even if setViewState is never called. In
        // that case the texts are null and all colours are 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 means full invalidation, and since
                // executeBindings tests the mask 0x3, a pending 0x1 needs no separate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the latest state has not reached the views yet. This includes the
            // all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id this binding uses for viewState, the same id it signals in
        // setViewState. Any other id returns false, so callers can tell the variable does not
        // belong to this layout.
        if (1 == variableId) {
            setViewState((com.evdenia.andver.ui.home.premium.PremiumPageViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.evdenia.andver.ui.home.premium.PremiumPageViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // OR keeps an already pending 0x2 bit in place.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 1 right away. requestRebind merges repeated calls into
        // a single executeBindings pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setViewState that arrives
            // during this pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdenia.andver.ui.home.premium.PremiumPageViewState viewState = mViewState;
        java.lang.String viewStateGetWeeklyPrice = null;
        int viewStateGetWeeklyStrokeColor = 0;
        int viewStateGetMonthlyStrokeColor = 0;
        int viewStateGetMonthlyTextColor = 0;
        java.lang.String viewStateGetMonthlyPrice = null;
        int viewStateGetWeeklyTextColor = 0;

        // Either bit reloads every value. If viewState is null, nothing is read and the defaults
        // stay at null and 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // read viewState.getWeeklyStrokeColor(getRoot().getContext())
                    viewStateGetWeeklyStrokeColor = viewState.getWeeklyStrokeColor(getRoot().getContext());
                    // read viewState.getWeeklyPrice()
                    viewStateGetWeeklyPrice = viewState.getWeeklyPrice();
                    // read viewState.getMonthlyStrokeColor(getRoot().getContext())
                    viewStateGetMonthlyStrokeColor = viewState.getMonthlyStrokeColor(getRoot().getContext());
                    // read viewState.getMonthlyTextColor(getRoot().getContext())
                    viewStateGetMonthlyTextColor = viewState.getMonthlyTextColor(getRoot().getContext());
                    // read viewState.getWeeklyTextColor(getRoot().getContext())
                    viewStateGetWeeklyTextColor = viewState.getWeeklyTextColor(getRoot().getContext());
                    // read viewState.getMonthlyPrice()
                    viewStateGetMonthlyPrice = viewState.getMonthlyPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null state both strokes get colour 0, which is a fully transparent ARGB
            // value.
            this.cardViewMonthly.setStrokeColor(viewStateGetMonthlyStrokeColor);
            this.cardViewWeekly.setStrokeColor(viewStateGetWeeklyStrokeColor);
            // TextViewBindingAdapter.setText returns early when the text has not changed, so
            // rebinding the same price does not touch the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewStateGetWeeklyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewStateGetMonthlyPrice);
            // As with the strokes, a null state gives colour 0 and the labels become transparent.
            this.textViewMonthly.setTextColor(viewStateGetMonthlyTextColor);
            this.textViewWeekly.setTextColor(viewStateGetWeeklyTextColor);
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
