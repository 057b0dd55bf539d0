/*
 * Binds one following-list item's state to its card views: name text, request-status image, a
 * status text with its own colour and visibility, phone number text and the delete button's
 * visibility. setViewState and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object's lock, reads every value from
 * the state at once and writes them all to the views.
 */
package com.evdenia.andver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFollowingsBindingImpl extends ItemFollowingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    /**
     * Bit 0x1 marks a new view state and bit 0x2 a full invalidation; the initial -1 sets every
     * bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemFollowingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's six bound views into an array indexed 0 to 5, and the
        // private constructor reads them by those fixed indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFollowingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which never reports
        // a change; slots 3 and 2 fill the inherited view fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each view's locating tag is cleared once the reference is held; the root is then tagged
        // with this binding before the first full bind is scheduled.
        this.imageButtonDelete.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewPhoneNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced with 0x2, which still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted and is routed through setViewState so the dirty bit and
        // notification happen; other ids return false and change nothing, and an object of the
        // wrong type for id 1 fails the cast with a ClassCastException.
        boolean variableSet = true;
        // variable id 1 is viewState
        if (1 == variableId) {
            setViewState((com.evdenia.andver.ui.home.profile.adapter.FollowingItemViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.evdenia.andver.ui.home.profile.adapter.FollowingItemViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // The field is written before the bit is set, so the pass that sees 0x1 also reads the
            // new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setViewState arriving during this
        // pass leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewStateStatusText = null;
        java.lang.Integer viewStateGetStatusTextColorGetRootContext = null;
        java.lang.String viewStatePhoneNumber = null;
        int viewStateStatusTextVisibleGetRootContextViewVISIBLEViewGONE = 0;
        int viewStateRequestStatusVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewStateName = null;
        int viewStateIsDeleteButtonVisibleViewVISIBLEViewGONE = 0;
        com.evdenia.andver.ui.home.profile.adapter.FollowingItemViewState viewState = mViewState;
        int androidxDatabindingViewDataBindingSafeUnboxViewStateGetStatusTextColorGetRootContext = 0;

        // Example: a clean binding given a new state has flags 0x1, and 0x1 & 0x3 is nonzero, so
        // every value is re-read; after invalidateAll, 0x2 & 0x3 passes as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state every local keeps its default: texts become null, visibility
                // ints stay 0, which equals View.VISIBLE, and the colour stays 0.
                if (viewState != null) {
                    // read viewState.getStatusText(getRoot().getContext())
                    viewStateStatusText = viewState.getStatusText(getRoot().getContext());
                    // read viewState.phoneNumber
                    viewStatePhoneNumber = viewState.getPhoneNumber();
                    // read viewState.isRequestStatusVisible
                    viewStateRequestStatusVisibleViewVISIBLEViewGONE = viewState.isRequestStatusVisible();
                    // read viewState.isStatusTextVisible(getRoot().getContext())
                    viewStateStatusTextVisibleGetRootContextViewVISIBLEViewGONE = viewState.isStatusTextVisible(getRoot().getContext());
                    // read viewState.name
                    viewStateName = viewState.getName();
                    // read viewState.isDeleteButtonVisible
                    viewStateIsDeleteButtonVisibleViewVISIBLEViewGONE = viewState.isDeleteButtonVisible();
                    // read viewState.getStatusTextColor(getRoot().getContext())
                    viewStateGetStatusTextColorGetRootContext = viewState.getStatusTextColor(getRoot().getContext());

                    // safeUnbox turns a null Integer colour into 0 instead of throwing on
                    // unboxing.
                    androidxDatabindingViewDataBindingSafeUnboxViewStateGetStatusTextColorGetRootContext = androidx.databinding.ViewDataBinding.safeUnbox(viewStateGetStatusTextColorGetRootContext);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageButtonDelete.setVisibility(viewStateIsDeleteButtonVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewStateName);
            this.mboundView4.setVisibility(viewStateRequestStatusVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewStateStatusText);
            this.mboundView5.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewStateGetStatusTextColorGetRootContext);
            this.mboundView5.setVisibility(viewStateStatusTextVisibleGetRootContextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPhoneNumber, viewStatePhoneNumber);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
