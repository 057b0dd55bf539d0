/*
 * Fills the track log detail screen from a TrackLogDetailPageViewState. The constructor indexes
 * the layout's views into a 12-slot array, passes seven of them to the parent binding, keeps the
 * root and four text views, and marks all bindings dirty. setViewState and invalidateAll record
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under
 * the instance lock, then reads the name, phone number, short address with its visibility, full
 * address and time-ago text and writes them to the views. With a null state every text is cleared
 * and the short address stays visible.
 */
package com.evdenia.andver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.R;

public class FragmentTrackLogDetailBindingImpl extends FragmentTrackLogDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs of views that have no binding expression, placed in slots 6 to 11 after slots 0 to
        // 5, which hold the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.linearLayoutHeader, 6);
        sViewsWithIds.put(R.id.frameLayoutHeader, 7);
        sViewsWithIds.put(R.id.imageButtonBack, 8);
        sViewsWithIds.put(R.id.cardViewProfileInfo, 9);
        sViewsWithIds.put(R.id.cardViewAddressInfo, 10);
        sViewsWithIds.put(R.id.imageViewPin, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public FragmentTrackLogDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots in total: 0 to 5 from the tag-cleared views and 6 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTrackLogDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each slot number picks the view for one
        // parent parameter in order, so a mismatch throws ClassCastException or passes the wrong
        // view.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Slot 0 is the root. Slots 1 to 4 receive the name, phone number, short address and full
        // address in executeBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewTimeAgo.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; any bit inside 0x3 makes executeBindings rewrite every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first pass, because mDirtyFlags starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the only variable known here; other ids return false and change nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewState((com.evdenia.andver.ui.home.trackLogDetail.TrackLogDetailPageViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.evdenia.andver.ui.home.trackLogDetail.TrackLogDetailPageViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0 records the state change; observers of property 1 are then told, and a rebind
            // is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and reset the bits in one locked step so a concurrent setViewState sets its bit
            // again and schedules another pass. For example, flags of 0x1 give 0x1 & 0x3 = 1, so
            // the views update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These initial values remain when viewState is null: null for every text and 0
        // (View.VISIBLE) for the short address visibility.
        java.lang.String viewStateGetName = null;
        java.lang.String viewStateGetTimeAgo = null;
        java.lang.String viewStateGetPhoneNumber = null;
        int viewStateIsShortAddressVisibleViewVISIBLEViewGONE = 0;
        com.evdenia.andver.ui.home.trackLogDetail.TrackLogDetailPageViewState viewState = mViewState;
        java.lang.String viewStateGetShortAddress = null;
        java.lang.String viewStateGetAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // read viewState.getName()
                    viewStateGetName = viewState.getName();
                    // read viewState.getTimeAgo()
                    viewStateGetTimeAgo = viewState.getTimeAgo();
                    // read viewState.getPhoneNumber()
                    viewStateGetPhoneNumber = viewState.getPhoneNumber();
                    // read viewState.isShortAddressVisible()
                    viewStateIsShortAddressVisibleViewVISIBLEViewGONE = viewState.isShortAddressVisible();
                    // read viewState.getShortAddress()
                    viewStateGetShortAddress = viewState.getShortAddress();
                    // read viewState.getAddress()
                    viewStateGetAddress = viewState.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewStateGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewStateGetPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewStateGetShortAddress);
            // isShortAddressVisible already yields a View visibility int, so mboundView3 is shown
            // or hidden with no mapping here.
            this.mboundView3.setVisibility(viewStateIsShortAddressVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewStateGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTimeAgo, viewStateGetTimeAgo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
