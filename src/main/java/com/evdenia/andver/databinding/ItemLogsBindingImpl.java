/*
 * Binds one log list item's state to its card: a short address text with its own visibility, a
 * full address text and a time-ago text. setViewState or invalidateAll sets bits in mDirtyFlags
 * and requests a rebind; executeBindings takes and clears them under the object's lock, reads all
 * four values from the state and writes them as one group. imageViewPin is only located here and
 * never written.
 */
package com.evdenia.andver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.R;
import com.evdenia.andver.ui.home.logs.adapter.LogItemViewState;

public class ItemLogsBindingImpl extends ItemLogsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // imageViewPin is found by its id and stored in slot 4 of the bindings array, apart from
        // the views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewPin, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * Bit 0x1 marks a new state and 0x2 a full invalidation; the initial -1 is replaced with 0x2
     * by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ItemLogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 3 fill the inherited imageViewPin and textViewTimeAgo fields; zero observed
        // local fields matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewTimeAgo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits rather than adding to them; 0x2 still passes the 0x3 mask.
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
        // Only id 1 maps to viewState; other ids return false, and a value of another type for id
        // 1 throws ClassCastException.
        boolean variableSet = true;
        // variable id 1 is viewState
        if (1 == variableId) {
            setViewState((LogItemViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable LogItemViewState ViewState) {
        // The state is stored before the bit is set, so the rebind that finds 0x1 reads the new
        // object.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a state set during this pass
        // leaves bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewStateGetTimeAgo = null;
        java.lang.String viewStateGetAddress = null;
        java.lang.String viewStateGetShortAddress = null;
        int viewStateIsShortAddressVisibleViewVISIBLEViewGONE = 0;
        com.evdenia.andver.ui.home.logs.adapter.LogItemViewState viewState = mViewState;

        // Example: after setViewState on a clean binding the flags are 0x1, 0x1 & 0x3 is nonzero
        // and all four values are re-read; with a null state the texts stay null and the
        // visibility stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // read viewState.timeAgo
                    viewStateGetTimeAgo = viewState.getTimeAgo();
                    // read viewState.shortAddress
                    viewStateGetShortAddress = viewState.getShortAddress();
                    // read viewState.isShortAddressVisible()
                    viewStateIsShortAddressVisibleViewVISIBLEViewGONE = viewState.isShortAddressVisible();
                    // read viewState.address
                    viewStateGetAddress = viewState.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewStateGetShortAddress);
            // Only the short address view gets its visibility from the state; this pass never
            // changes the visibility of the other two texts.
            this.mboundView1.setVisibility(viewStateIsShortAddressVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewStateGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTimeAgo, viewStateGetTimeAgo);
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
