/*
 * Binds fragment_profile to a ProfilePageViewState. It copies the name, phone number and follower
 * and following counts texts into text views, and sets the visibility of the combined scroll area,
 * the two lists and their two empty-state cards. Control follows the same path as the premium
 * binding. The constructor maps fifteen views and calls invalidateAll. setViewState stores the
 * state, sets bit 0x1 and requests a rebind. executeBindings takes the dirty bits, reads all nine
 * getters in one go and applies them. The bits are guarded by synchronizing on the binding.
 */
package com.evdenia.andver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.R;
import com.evdenia.andver.ui.home.profile.ProfilePageViewState;

/**
 * The base type declares the id-only views as public fields. This class keeps the expression-bound
 * views that have no id as private fields.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views use slots 10 to 14. The root and the expression-bound views use slots 0 to
        // 9.
        sViewsWithIds.put(R.id.linearLayoutHeader, 10);
        sViewsWithIds.put(R.id.frameLayoutHeader, 11);
        sViewsWithIds.put(R.id.imageButtonBack, 12);
        sViewsWithIds.put(R.id.cardViewProfileInfo, 13);
        sViewsWithIds.put(R.id.imageButtonEditProfile, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView9;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 1 is the name, 2 the phone number, 3 the scroll view holding both lists, 4
        // the followers text, 5 the followers list, 6 the followers empty card, 7 the followings
        // text, 8 the followings list, 9 the followings empty card.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each bound view has its tag cleared after lookup, so the tags mapBindings relied on are
        // not left on the views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.card.MaterialCardView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerViewFollowers.setTag(null);
        this.recyclerViewFollowings.setTag(null);
        this.textViewPhoneNumber.setTag(null);
        // Registers this binding on the root so that DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Forces an initial pass even without a state. The texts then stay null and every
        // visibility stays 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR: bit 0x2 already makes executeBindings refresh every
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. Any other id returns false.
        if (1 == variableId) {
            setViewState((ProfilePageViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable ProfilePageViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // OR leaves a pending full-invalidate bit set.
            mDirtyFlags |= 0x1L;
        }
        // Signals id 1 to property listeners before the rebind is scheduled, and repeated requests
        // merge into one pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a state set while views are
            // updating schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfilePageViewState viewState = mViewState;
        int viewStateFollowingsAreaVisible = 0;
        java.lang.String viewStateGetFollowersText = null;
        java.lang.String viewStatePhoneNumber = null;
        java.lang.String viewStateName = null;
        int viewStateFollowersAreaVisible = 0;
        int viewStateFollowingsEmptyAreaVisible = 0;
        int viewStateFollowersEmptyAreaVisible = 0;
        int viewStateFollowersFollowingsAreaVisible = 0;
        java.lang.String viewStateGetFollowingsText = null;

        // Either dirty bit triggers a full reload. A null viewState skips every getter and keeps
        // the defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // read viewState.isFollowingsAreaVisible()
                    viewStateFollowingsAreaVisible = viewState.isFollowingsAreaVisible();
                    // read viewState.getFollowersText(getRoot().getContext())
                    viewStateGetFollowersText = viewState.getFollowersText(getRoot().getContext());
                    // read viewState.getPhoneNumber()
                    viewStatePhoneNumber = viewState.getPhoneNumber();
                    // read viewState.getName()
                    viewStateName = viewState.getName();
                    // read viewState.isFollowersAreaVisible()
                    viewStateFollowersAreaVisible = viewState.isFollowersAreaVisible();
                    // read viewState.isFollowingsEmptyAreaVisible()
                    viewStateFollowingsEmptyAreaVisible = viewState.isFollowingsEmptyAreaVisible();
                    // read viewState.isFollowersEmptyAreaVisible()
                    viewStateFollowersEmptyAreaVisible = viewState.isFollowersEmptyAreaVisible();
                    // read viewState.isFollowersFollowingsAreaVisible()
                    viewStateFollowersFollowingsAreaVisible = viewState.isFollowersFollowingsAreaVisible();
                    // read viewState.getFollowingsText(getRoot().getContext())
                    viewStateGetFollowingsText = viewState.getFollowingsText(getRoot().getContext());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewStateName);
            // The visibility getters' int results go straight to setVisibility, so they must be
            // View.VISIBLE, INVISIBLE or GONE. With a null state the value 0 equals View.VISIBLE,
            // so every area is shown.
            this.mboundView3.setVisibility(viewStateFollowersFollowingsAreaVisible);
            // setText leaves the view alone when the new text matches what is already displayed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewStateGetFollowersText);
            this.mboundView6.setVisibility(viewStateFollowersEmptyAreaVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewStateGetFollowingsText);
            this.mboundView9.setVisibility(viewStateFollowingsEmptyAreaVisible);
            // Each list and its empty card get separate visibilities, so the state alone decides
            // whether a list, its empty card, both or neither are visible.
            this.recyclerViewFollowers.setVisibility(viewStateFollowersAreaVisible);
            this.recyclerViewFollowings.setVisibility(viewStateFollowingsAreaVisible);
            // The phone number is the only value written to a public field view,
            // textViewPhoneNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPhoneNumber, viewStatePhoneNumber);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
