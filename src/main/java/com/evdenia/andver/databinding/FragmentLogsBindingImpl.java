/*
 * Copies a LogsPageViewState onto the views of the logs layout. The constructor maps the inflated
 * tree into a 47-slot array, passes the parent's views up, keeps the rest in private mboundView
 * fields and marks everything dirty. setViewState and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, reads the
 * view state's getters once, and writes visibility, text, colour, typeface, drawables,
 * backgrounds, alpha and clickability. No observable field is tracked, so a change inside a view
 * state object only shows after setViewState or invalidateAll runs again.
 */
package com.evdenia.andver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.R;
import com.evdenia.andver.ui.home.logs.LogsPageViewState;

/**
 * Bit 0x1 of mDirtyFlags means a new view state and bit 0x2 means a full invalidate. Either bit
 * triggers the same full pass, because executeBindings tests the mask 0x3.
 */
public class FragmentLogsBindingImpl extends FragmentLogsBinding {

    /**
     * Null because mapBindings has no included sub-layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 30 through 46 of the bindings array to views found by their id. Slots 0 to 29
     * hold the views written to by executeBindings, plus the root at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.linearLayoutHeader lands in slot 30, and the constructor passes
        // bindings[30] as the linearLayoutHeader argument. Changing a slot here means changing the
        // matching bindings index in the constructor.
        sViewsWithIds.put(R.id.linearLayoutHeader, 30);
        sViewsWithIds.put(R.id.frameLayoutHeader, 31);
        sViewsWithIds.put(R.id.imageButtonMenu, 32);
        sViewsWithIds.put(R.id.linearLayoutAddNumbersArea, 33);
        sViewsWithIds.put(R.id.frameLayoutFirstNumber, 34);
        sViewsWithIds.put(R.id.frameLayoutSecondNumber, 35);
        sViewsWithIds.put(R.id.buttonPremium, 36);
        sViewsWithIds.put(R.id.buttonCompleteProfile, 37);
        sViewsWithIds.put(R.id.textViewFirstNumberInvite, 38);
        sViewsWithIds.put(R.id.buttonInviteFirstProfile, 39);
        sViewsWithIds.put(R.id.textViewSecondNumberInvite, 40);
        sViewsWithIds.put(R.id.buttonInviteSecondProfile, 41);
        sViewsWithIds.put(R.id.textViewFirstNumberRejected, 42);
        sViewsWithIds.put(R.id.textViewSecondNumberRejected, 43);
        sViewsWithIds.put(R.id.textViewLiveLocation, 44);
        sViewsWithIds.put(R.id.recyclerViewLogs, 45);
        sViewsWithIds.put(R.id.buttonTryAgain, 46);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views are named by their slot in the bindings array and are written only by executeBindings;
     * mboundView0 is the root at slot 0. Slots 2, 15, 23 and 25 have no field here because the
     * parent holds them as imageButtonPremium, cardViewAddNumber and the two resend buttons.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView12;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView17;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView18;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView19;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView20;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView21;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView22;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView24;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView27;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView28;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView29;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView6;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;

    /**
     * mapBindings walks root and returns an array of 47 entries, slots 0 through 46, which the
     * private constructor unpacks.
     */
    public FragmentLogsBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentLogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, matching onFieldChange, which handles no field. The
        // argument order must follow the parent constructor: for example, slot 37 goes to
        // buttonCompleteProfile and slot 23 to buttonResendFirstProfile.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatButton) bindings[41]
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            );
        // Clears the tag of each view that executeBindings writes to, including the four of them
        // held by the parent. Views in slots 30 to 46 keep their tags untouched.
        this.buttonResendFirstProfile.setTag(null);
        this.buttonResendSecondProfile.setTag(null);
        this.cardViewAddNumber.setTag(null);
        this.imageButtonPremium.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.imageview.ShapeableImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.airbnb.lottie.LottieAnimationView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.cardview.widget.CardView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.cardview.widget.CardView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.cardview.widget.CardView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.cardview.widget.CardView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.cardview.widget.CardView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.cardview.widget.CardView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (androidx.cardview.widget.CardView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.airbnb.lottie.LottieAnimationView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.imageview.ShapeableImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.airbnb.lottie.LottieAnimationView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that root can return it.
        setRootTag(root);
        // Marks the whole layout dirty and requests the first pass, so views get values even
        // before setViewState is called. With a null view state, that pass writes the defaults
        // described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. No update is lost,
                // because 0x2 alone passes the 0x3 test and the pass rereads mViewState.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use; any set bit, including the
            // all-ones start value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry for callers that only know the variable id. Id 1 is routed through setViewState, and
     * any other id is ignored and reported with false. The cast throws ClassCastException if id 1
     * comes with an object of another type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewState((com.evdenia.andver.ui.home.logs.LogsPageViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable LogsPageViewState ViewState) {
        // Stores the value before marking dirty, so a pass that sees the new bit also sees the new
        // state.
        this.mViewState = ViewState;
        synchronized(this) {
            // ORs in 0x1 under the lock, so a running executeBindings either takes this bit or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Announces to property listeners that id 1, the id setVariable maps to setViewState, has
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot of the flags; when bit 0x1 or 0x2 is set, the pass reads all values from the
        // view state first and writes them to the views afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setViewState arriving during
            // the pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when mViewState is null: null strings, drawables and
        // typefaces, 0 for ints and alpha, and false for clickable. Since 0 equals View.VISIBLE, a
        // null state shows every view whose visibility is set below and empties the texts. It also
        // sets text colours to 0 and leaves the resend buttons at alpha 0 and not clickable.
        java.lang.String viewStateSecondTrackedNumberPhone = null;
        int viewStateIsSecondTrackedNumberAnimationVisibleJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewStateIsFirstNumberRejectedViewVisibleViewVISIBLEViewGONE = 0;
        int viewStateIsErrorVisibleJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewStateIsMovementSizeVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewStateFirstTrackedNumberText = null;
        int viewStateIsSuccessVisibleJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewStateFirstTrackedNumberPhoneTextColor = 0;
        int viewStateIsPremiumButtonVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewStateFirstTrackedNumberPhone = null;
        float viewStateResendButtonAlpha = 0;
        int viewStateIsTrackNumberViewVisibleViewVISIBLEViewGONE = 0;
        int viewStateSecondTrackedNumberPhoneTextColor = 0;
        int viewStateIsSecondNumberPendingViewVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewStateFirstTrackedNumberImage = null;
        java.lang.String viewStateMovementSize = null;
        int viewStateIsSecondNumberInviteViewVisibleViewVISIBLEViewGONE = 0;
        int viewStateFirstTrackedNumberTextColor = 0;
        java.lang.String viewStateSecondTrackedNumberText = null;
        android.graphics.drawable.Drawable viewStateSecondNumberFlagImage = null;
        android.graphics.Typeface viewStateSecondNumberFontFamily = null;
        int viewStateSecondTrackedNumberTextColor = 0;
        android.graphics.drawable.Drawable viewStateSecondTrackedNumberImage = null;
        boolean viewStateIsResendButtonClickable = false;
        android.graphics.drawable.Drawable viewStateFirstNumberFlagImage = null;
        int viewStateIsVerifyUserViewVisibleViewVISIBLEViewGONE = 0;
        android.graphics.Typeface viewStateFirstNumberFontFamily = null;
        int viewStateIsFirstNumberPendingViewVisibleViewVISIBLEViewGONE = 0;
        int viewStateIsLogsAreaViewVisibleViewVISIBLEViewGONE = 0;
        int viewStateIsSecondNumberRejectedViewVisibleViewVISIBLEViewGONE = 0;
        int viewStateIsFirstNumberInviteViewVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewStateSecondTrackedNumberAreaBackground = null;
        int viewStateIsLoadingVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewStateFirstTrackedNumberAreaBackground = null;
        int viewStateIsPremiumViewVisibleViewVISIBLEViewGONE = 0;
        int viewStateIsFirstTrackedNumberAnimationVisibleJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // Reads the field once into a local, so the whole pass uses one view state even if
        // setViewState replaces it meanwhile.
        com.evdenia.andver.ui.home.logs.LogsPageViewState viewState = mViewState;
        // Example: after setViewState the flags are 0x1, and 0x1 & 0x3 = 0x1, so the pass runs.
        // After invalidateAll they are 0x2 and it runs too. With no bit set, nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                // Getters that take the root view's context return the texts, colours, drawables
                // and typefaces. Each is* getter returns an int that goes straight to
                // setVisibility, so it must be a View visibility constant.
                if (viewState != null) {
                    // read viewState.getSecondTrackedNumberPhone(getRoot().getContext())
                    viewStateSecondTrackedNumberPhone = viewState.getSecondTrackedNumberPhone(getRoot().getContext());
                    // read viewState.isSecondTrackedNumberAnimationVisible()
                    viewStateIsSecondTrackedNumberAnimationVisibleJavaLangObjectNullViewVISIBLEViewGONE = viewState.isSecondTrackedNumberAnimationVisible();
                    // read viewState.isFirstNumberRejectedViewVisible()
                    viewStateIsFirstNumberRejectedViewVisibleViewVISIBLEViewGONE = viewState.isFirstNumberRejectedViewVisible();
                    // read viewState.isErrorVisible()
                    viewStateIsErrorVisibleJavaLangObjectNullViewVISIBLEViewGONE = viewState.isErrorVisible();
                    // read viewState.isMovementSizeVisible()
                    viewStateIsMovementSizeVisibleViewVISIBLEViewGONE = viewState.isMovementSizeVisible();
                    // read viewState.getFirstTrackedNumberText(getRoot().getContext())
                    viewStateFirstTrackedNumberText = viewState.getFirstTrackedNumberText(getRoot().getContext());
                    // read viewState.isSuccessVisible()
                    viewStateIsSuccessVisibleJavaLangObjectNullViewVISIBLEViewGONE = viewState.isSuccessVisible();
                    // read viewState.getFirstTrackedNumberPhoneTextColor(getRoot().getContext())
                    viewStateFirstTrackedNumberPhoneTextColor = viewState.getFirstTrackedNumberPhoneTextColor(getRoot().getContext());
                    // read viewState.isPremiumButtonVisible()
                    viewStateIsPremiumButtonVisibleViewVISIBLEViewGONE = viewState.isPremiumButtonVisible();
                    // read viewState.getFirstTrackedNumberPhone(getRoot().getContext())
                    viewStateFirstTrackedNumberPhone = viewState.getFirstTrackedNumberPhone(getRoot().getContext());
                    // read viewState.getResendButtonAlpha()
                    viewStateResendButtonAlpha = viewState.getResendButtonAlpha();
                    // read viewState.isTrackNumberViewVisible()
                    viewStateIsTrackNumberViewVisibleViewVISIBLEViewGONE = viewState.isTrackNumberViewVisible();
                    // read viewState.getSecondTrackedNumberPhoneTextColor(getRoot().getContext())
                    viewStateSecondTrackedNumberPhoneTextColor = viewState.getSecondTrackedNumberPhoneTextColor(getRoot().getContext());
                    // read viewState.isSecondNumberPendingViewVisible()
                    viewStateIsSecondNumberPendingViewVisibleViewVISIBLEViewGONE = viewState.isSecondNumberPendingViewVisible();
                    // read viewState.getFirstTrackedNumberImage(getRoot().getContext())
                    viewStateFirstTrackedNumberImage = viewState.getFirstTrackedNumberImage(getRoot().getContext());
                    // read viewState.getMovementSize()
                    viewStateMovementSize = viewState.getMovementSize();
                    // read viewState.isSecondNumberInviteViewVisible()
                    viewStateIsSecondNumberInviteViewVisibleViewVISIBLEViewGONE = viewState.isSecondNumberInviteViewVisible();
                    // read viewState.getFirstTrackedNumberTextColor(getRoot().getContext())
                    viewStateFirstTrackedNumberTextColor = viewState.getFirstTrackedNumberTextColor(getRoot().getContext());
                    // read viewState.getSecondTrackedNumberText(getRoot().getContext())
                    viewStateSecondTrackedNumberText = viewState.getSecondTrackedNumberText(getRoot().getContext());
                    // read viewState.getSecondNumberFlagImage(getRoot().getContext())
                    viewStateSecondNumberFlagImage = viewState.getSecondNumberFlagImage(getRoot().getContext());
                    // read viewState.getSecondNumberFontFamily(getRoot().getContext())
                    viewStateSecondNumberFontFamily = viewState.getSecondNumberFontFamily(getRoot().getContext());
                    // read viewState.getSecondTrackedNumberTextColor(getRoot().getContext())
                    viewStateSecondTrackedNumberTextColor = viewState.getSecondTrackedNumberTextColor(getRoot().getContext());
                    // read viewState.getSecondTrackedNumberImage(getRoot().getContext())
                    viewStateSecondTrackedNumberImage = viewState.getSecondTrackedNumberImage(getRoot().getContext());
                    // read viewState.isResendButtonClickable()
                    viewStateIsResendButtonClickable = viewState.isResendButtonClickable();
                    // read viewState.getFirstNumberFlagImage(getRoot().getContext())
                    viewStateFirstNumberFlagImage = viewState.getFirstNumberFlagImage(getRoot().getContext());
                    // read viewState.isVerifyUserViewVisible()
                    viewStateIsVerifyUserViewVisibleViewVISIBLEViewGONE = viewState.isVerifyUserViewVisible();
                    // read viewState.getFirstNumberFontFamily(getRoot().getContext())
                    viewStateFirstNumberFontFamily = viewState.getFirstNumberFontFamily(getRoot().getContext());
                    // read viewState.isFirstNumberPendingViewVisible()
                    viewStateIsFirstNumberPendingViewVisibleViewVISIBLEViewGONE = viewState.isFirstNumberPendingViewVisible();
                    // read viewState.isLogsAreaViewVisible()
                    viewStateIsLogsAreaViewVisibleViewVISIBLEViewGONE = viewState.isLogsAreaViewVisible();
                    // read viewState.isSecondNumberRejectedViewVisible()
                    viewStateIsSecondNumberRejectedViewVisibleViewVISIBLEViewGONE = viewState.isSecondNumberRejectedViewVisible();
                    // read viewState.isFirstNumberInviteViewVisible()
                    viewStateIsFirstNumberInviteViewVisibleViewVISIBLEViewGONE = viewState.isFirstNumberInviteViewVisible();
                    // read viewState.getSecondTrackedNumberAreaBackground(getRoot().getContext())
                    viewStateSecondTrackedNumberAreaBackground = viewState.getSecondTrackedNumberAreaBackground(getRoot().getContext());
                    // read viewState.isLoadingVisible()
                    viewStateIsLoadingVisibleViewVISIBLEViewGONE = viewState.isLoadingVisible();
                    // read viewState.getFirstTrackedNumberAreaBackground(getRoot().getContext())
                    viewStateFirstTrackedNumberAreaBackground = viewState.getFirstTrackedNumberAreaBackground(getRoot().getContext());
                    // read viewState.isPremiumViewVisible()
                    viewStateIsPremiumViewVisibleViewVISIBLEViewGONE = viewState.isPremiumViewVisible();
                    // read viewState.isFirstTrackedNumberAnimationVisible()
                    viewStateIsFirstTrackedNumberAnimationVisibleJavaLangObjectNullViewVISIBLEViewGONE = viewState.isFirstTrackedNumberAnimationVisible();
                }
        }
        // The same test again, with reading and writing split into two blocks; both run on any
        // dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {

            // Alpha is applied only when getBuildSdkInt() reports 11 or higher. Below that, the
            // resend buttons keep their current alpha while their clickability still updates.
            if (getBuildSdkInt() >= 11) {
                this.buttonResendFirstProfile.setAlpha(viewStateResendButtonAlpha);
                this.buttonResendSecondProfile.setAlpha(viewStateResendButtonAlpha);
            }
            // Both resend buttons share one clickable value, just as they share one alpha value.
            this.buttonResendFirstProfile.setClickable(viewStateIsResendButtonClickable);
            this.buttonResendSecondProfile.setClickable(viewStateIsResendButtonClickable);
            this.cardViewAddNumber.setVisibility(viewStateIsTrackNumberViewVisibleViewVISIBLEViewGONE);
            this.imageButtonPremium.setVisibility(viewStateIsPremiumButtonVisibleViewVISIBLEViewGONE);
            // The slot 1 RelativeLayout follows isSuccessVisible. The loading and error views at
            // slots 28 and 29 take separate values, so keeping only one of them visible is up to
            // the view state.
            this.mboundView1.setVisibility(viewStateIsSuccessVisibleJavaLangObjectNullViewVISIBLEViewGONE);
            // Second number row: name text and colour at slot 10, phone text, colour and typeface
            // at slot 11, flag at 12, animation visibility at 13 and image at 14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewStateSecondTrackedNumberText);
            this.mboundView10.setTextColor(viewStateSecondTrackedNumberTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewStateSecondTrackedNumberPhone);
            this.mboundView11.setTextColor(viewStateSecondTrackedNumberPhoneTextColor);
            // The typeface goes through the app's own TextViewBindingAdapter, not the androidx
            // adapter used for setText.
            com.evdenia.andver.common.bindingAdapter.TextViewBindingAdapter.setTypeface(this.mboundView11, viewStateSecondNumberFontFamily);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, viewStateSecondNumberFlagImage);
            this.mboundView13.setVisibility(viewStateIsSecondTrackedNumberAnimationVisibleJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, viewStateSecondTrackedNumberImage);
            // Slots 16 to 24 each take their own visibility value from the view state; no two of
            // these views share one.
            this.mboundView16.setVisibility(viewStateIsPremiumViewVisibleViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewStateIsVerifyUserViewVisibleViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(viewStateIsFirstNumberInviteViewVisibleViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(viewStateIsSecondNumberInviteViewVisibleViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(viewStateIsFirstNumberPendingViewVisibleViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(viewStateIsSecondNumberPendingViewVisibleViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(viewStateIsFirstNumberRejectedViewVisibleViewVISIBLEViewGONE);
            this.mboundView24.setVisibility(viewStateIsSecondNumberRejectedViewVisibleViewVISIBLEViewGONE);
            // Logs area container, movement size label, loading animation and error container
            // occupy slots 26 to 29. The label at slot 27 gets both its text and its visibility.
            this.mboundView26.setVisibility(viewStateIsLogsAreaViewVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewStateMovementSize);
            this.mboundView27.setVisibility(viewStateIsMovementSizeVisibleViewVISIBLEViewGONE);
            this.mboundView28.setVisibility(viewStateIsLoadingVisibleViewVISIBLEViewGONE);
            this.mboundView29.setVisibility(viewStateIsErrorVisibleJavaLangObjectNullViewVISIBLEViewGONE);
            // The first number row mirrors the second: background at slot 3, name and phone texts
            // at slots 4 and 5, flag at 6, animation at 7 and image at 8. Slot 9 takes the second
            // number area background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewStateFirstTrackedNumberAreaBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewStateFirstTrackedNumberText);
            this.mboundView4.setTextColor(viewStateFirstTrackedNumberTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewStateFirstTrackedNumberPhone);
            this.mboundView5.setTextColor(viewStateFirstTrackedNumberPhoneTextColor);
            com.evdenia.andver.common.bindingAdapter.TextViewBindingAdapter.setTypeface(this.mboundView5, viewStateFirstNumberFontFamily);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewStateFirstNumberFlagImage);
            this.mboundView7.setVisibility(viewStateIsFirstTrackedNumberAnimationVisibleJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewStateFirstTrackedNumberImage);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, viewStateSecondTrackedNumberAreaBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
