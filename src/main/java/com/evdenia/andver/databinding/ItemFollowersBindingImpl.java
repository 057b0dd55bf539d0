/*
 * Fills a follower row from a FollowersItemViewState: the name, the phone number, a status text
 * with its colour and visibility, and the visibility of the approve and reject buttons. For the
 * three status values the state is given getRoot().getContext(). setViewState and invalidateAll
 * set dirty bits and request a rebind. executeBindings reads all values once and writes all six
 * targets in one pass.
 */
package com.evdenia.andver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a FollowersItemViewState to the follower-list item. Indexes: 0 the root card, 1 the name,
 * 2 the phone number, 3 buttonApprove, 4 buttonReject, 5 the status text.
 */
public class ItemFollowersBindingImpl extends ItemFollowersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id only: all six slots come from layout tags, so no id table is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    /**
     * The field starts with all bits set (-1); the constructor's invalidateAll then narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemFollowersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, laid out as in the class comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFollowersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 becomes buttonApprove and index 4 buttonReject; both are AppCompatButton, so
        // swapping them would still compile.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.buttonApprove.setTag(null);
        this.buttonReject.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Lets the row's root view lead back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 only; executeBindings tests the 0x3 mask, so this still rewrites
                // every view.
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
        boolean variableSet = true;
        // variable id 1 is viewState
        if (1 == variableId) {
            setViewState((com.evdenia.andver.ui.home.profile.adapter.FollowersItemViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.evdenia.andver.ui.home.profile.adapter.FollowersItemViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Marks bit 0x1. A recycled row given a new state rebinds all six targets on the next
            // pass, not just the changed ones.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change during binding triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewStateName = null;
        java.lang.String viewStatePhoneNumber = null;
        int viewStateIsActionButtonsVisible = 0;
        java.lang.String viewStateStatusText = null;
        int viewStateStatusTextVisibleGetRootContext = 0;
        java.lang.Integer viewStateGetStatusTextColorGetRootContext = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewStateGetStatusTextColorGetRootContext = 0;
        // With viewState null these defaults are written: the texts are cleared and the colour is
        // 0. Both buttons and the status text get visibility 0, which is View.VISIBLE.
        com.evdenia.andver.ui.home.profile.adapter.FollowersItemViewState viewState = mViewState;

        if ((dirtyFlags & 0x3L) != 0) {



                // Every getter runs once per pass, and three of them receive the row's Context.
                if (viewState != null) {
                    // read viewState.name
                    viewStateName = viewState.getName();
                    // read viewState.phoneNumber
                    viewStatePhoneNumber = viewState.getPhoneNumber();
                    // read viewState.isActionButtonsVisible
                    viewStateIsActionButtonsVisible = viewState.isActionButtonsVisible();
                    // read viewState.getStatusText(getRoot().getContext())
                    viewStateStatusText = viewState.getStatusText(getRoot().getContext());
                    // read viewState.isStatusTextVisible(getRoot().getContext())
                    viewStateStatusTextVisibleGetRootContext = viewState.isStatusTextVisible(getRoot().getContext());
                    // read viewState.getStatusTextColor(getRoot().getContext())
                    viewStateGetStatusTextColorGetRootContext = viewState.getStatusTextColor(getRoot().getContext());

                    // A null colour (no status) unboxes to 0; the text is hidden then.
                    androidxDatabindingViewDataBindingSafeUnboxViewStateGetStatusTextColorGetRootContext = androidx.databinding.ViewDataBinding.safeUnbox(viewStateGetStatusTextColorGetRootContext);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One value drives both buttons, so approve and reject always share a visibility.
            this.buttonApprove.setVisibility(viewStateIsActionButtonsVisible);
            this.buttonReject.setVisibility(viewStateIsActionButtonsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewStateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewStatePhoneNumber);
            // The status text, its colour and its visibility come from three separate calls on the
            // state, and the view shows them together, so those three calls must agree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewStateStatusText);
            this.mboundView5.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewStateGetStatusTextColorGetRootContext);
            // The int from isStatusTextVisible goes straight to setVisibility, so it must be
            // VISIBLE, INVISIBLE or GONE.
            this.mboundView5.setVisibility(viewStateStatusTextVisibleGetRootContext);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since 0 was passed to the base constructor, so no
        // field change ever requests a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
