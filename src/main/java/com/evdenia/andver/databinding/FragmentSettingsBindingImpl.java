/*
 * Binds a SettingsPageViewState to the settings screen's views. The constructor gathers the
 * inflated layout's views into an index array, hands most of them to the parent binding, keeps
 * four more privately, and then marks everything dirty. setViewState and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the instance lock, reads every value from the view state in one pass, and pushes text,
 * visibility, checked state, clickability, drawable and alpha onto the views. A null view state
 * still rebinds, writing default values.
 */
package com.evdenia.andver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Always null here: the layout pulls in no included layouts, so mapBindings has nothing extra
     * to resolve for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource IDs of views that have an ID but no binding expression to their slots
        // 12 to 20 in the bindings array. Slots 0 to 11 are taken by the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutHeader, 12);
        sViewsWithIds.put(R.id.frameLayoutHeader, 13);
        sViewsWithIds.put(R.id.imageButtonBack, 14);
        sViewsWithIds.put(R.id.buttonPremium, 15);
        sViewsWithIds.put(R.id.cardViewRateUs, 16);
        sViewsWithIds.put(R.id.cardViewPrivacyPolicy, 17);
        sViewsWithIds.put(R.id.cardViewTermsOfUse, 18);
        sViewsWithIds.put(R.id.cardViewSupport, 19);
        sViewsWithIds.put(R.id.cardViewManageSubs, 20);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total slot count: indexes 0 to 11 plus the nine entries of sViewsWithIds. The
        // count, that map and the casts below must stay in step, or a cast receives the wrong view
        // or a missing one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. Each bracketed index picks the view for one parent parameter, so a wrong index
        // throws ClassCastException or silently hands over the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Tags are cleared on the root and on every view written in executeBindings, removing the
        // layout tags that were only needed while mapping.
        this.buttonAccount.setTag(null);
        this.cardViewAccount.setTag(null);
        this.cardViewDeleteAccount.setTag(null);
        this.cardViewPremium.setTag(null);
        this.imageViewProfileStatus.setTag(null);
        // These four bound views have no ID and so are held here rather than by the parent. Index
        // 0 is the root, 4 receives the profile status text, 9 the user settings visibility, and
        // 11 the delete-account alpha.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerViewFollowings.setTag(null);
        this.switchNotifications.setTag(null);
        this.textViewPendingFollowers.setTag(null);
        // Links the root view back to this binding so later lookups on that view find it.
        setRootTag(root);
        // Must come last: it schedules the first executeBindings, which needs every field above to
        // be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, since any value inside the 0x3 mask already forces every
        // view to be rewritten.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because mDirtyFlags starts
            // with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is recognised; any other id returns false so the caller can tell it
        // was ignored. A value of the wrong type for id 1 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewState((com.evdenia.andver.ui.home.settings.SettingsPageViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.evdenia.andver.ui.home.settings.SettingsPageViewState ViewState) {
        // The field is written outside the lock, and only the dirty bit is guarded;
        // executeBindings copies mViewState into a local once, after taking its snapshot.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 to observers, the same id setVariable accepts.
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
            // Copy and clear in one locked step so that a setViewState racing with this pass sets
            // its bit again and causes a new pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These initial values are what the views receive when viewState is null: null texts and
        // drawable, false for clickable and checked, 0 for every visibility (View.VISIBLE), and 0f
        // alpha, which makes mboundView11 fully transparent.
        java.lang.String viewStateGetProfileButtonTextViewGetRootGetContext = null;
        int viewStateIsPendingFollowersCountVisibleViewVISIBLEViewGONE = 0;
        boolean viewStateIsDeleteAccountClickable = false;
        java.lang.String viewStateGetPendingFollowersCountTextViewGetRootGetContext = null;
        int viewStateIsUserSettingsVisibleViewVISIBLEViewGONE = 0;
        boolean viewStateGetNotificationsEnabled = false;
        int viewStateIsFollowingsAreaVisibleViewVISIBLEViewGONE = 0;
        float viewStateGetDeleteAccountAlpha = 0f;
        java.lang.String viewStateGetProfileStatusTextViewGetRootGetContext = null;
        int viewStateIsPremiumAreaVisibleViewVISIBLEViewGONE = 0;
        int viewStateIsAccountAreaVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewStateGetProfileStatusImageViewGetRootGetContext = null;
        com.evdenia.andver.ui.home.settings.SettingsPageViewState viewState = mViewState;

        // Example: after setViewState the flags are 0x1, and 0x1 & 0x3 = 1; after invalidateAll
        // they are 0x2, giving 2. Either way this block and the write block below both run.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass; the three that take a Context receive the
                // root view's context.
                if (viewState != null) {
                    // read viewState.isPendingFollowersCountVisible()
                    viewStateIsPendingFollowersCountVisibleViewVISIBLEViewGONE = viewState.isPendingFollowersCountVisible();
                    // read viewState.getProfileButtonText(getRoot().getContext())
                    viewStateGetProfileButtonTextViewGetRootGetContext = viewState.getProfileButtonText(getRoot().getContext());
                    // read viewState.isDeleteAccountClickable()
                    viewStateIsDeleteAccountClickable = viewState.isDeleteAccountClickable();
                    // read viewState.isUserSettingsVisible()
                    viewStateIsUserSettingsVisibleViewVISIBLEViewGONE = viewState.isUserSettingsVisible();
                    // read viewState.getPendingFollowersCountText(getRoot().getContext())
                    viewStateGetPendingFollowersCountTextViewGetRootGetContext = viewState.getPendingFollowersCountText(getRoot().getContext());
                    // read viewState.getNotificationsEnabled()
                    viewStateGetNotificationsEnabled = viewState.getNotificationsEnabled();
                    // read viewState.isFollowingsAreaVisible()
                    viewStateIsFollowingsAreaVisibleViewVISIBLEViewGONE = viewState.isFollowingsAreaVisible();
                    // read viewState.getProfileStatusText(getRoot().getContext())
                    viewStateGetProfileStatusTextViewGetRootGetContext = viewState.getProfileStatusText(getRoot().getContext());
                    // read viewState.isPremiumAreaVisible()
                    viewStateIsPremiumAreaVisibleViewVISIBLEViewGONE = viewState.isPremiumAreaVisible();
                    // read viewState.getDeleteAccountAlpha()
                    viewStateGetDeleteAccountAlpha = viewState.getDeleteAccountAlpha();
                    // read viewState.isAccountAreaVisible()
                    viewStateIsAccountAreaVisibleViewVISIBLEViewGONE = viewState.isAccountAreaVisible();
                    // read viewState.getProfileStatusImage(getRoot().getContext())
                    viewStateGetProfileStatusImageViewGetRootGetContext = viewState.getProfileStatusImage(getRoot().getContext());
                }
        }
        // Same mask as the read block, so views are written only in the pass that just read the
        // values. The visibility getters already return View visibility ints, so no mapping from
        // boolean happens here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonAccount, viewStateGetProfileButtonTextViewGetRootGetContext);
            this.cardViewAccount.setVisibility(viewStateIsAccountAreaVisibleViewVISIBLEViewGONE);
            this.cardViewDeleteAccount.setClickable(viewStateIsDeleteAccountClickable);
            this.cardViewPremium.setVisibility(viewStateIsPremiumAreaVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewProfileStatus, viewStateGetProfileStatusImageViewGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewStateGetProfileStatusTextViewGetRootGetContext);
            this.mboundView9.setVisibility(viewStateIsUserSettingsVisibleViewVISIBLEViewGONE);
            this.recyclerViewFollowings.setVisibility(viewStateIsFollowingsAreaVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotifications, viewStateGetNotificationsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPendingFollowers, viewStateGetPendingFollowersCountTextViewGetRootGetContext);
            this.textViewPendingFollowers.setVisibility(viewStateIsPendingFollowersCountVisibleViewVISIBLEViewGONE);
            // View.setAlpha exists only from API 11, so older devices skip the alpha change.
            if(getBuildSdkInt() >= 11) {
                this.mboundView11.setAlpha(viewStateGetDeleteAccountAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
