/*
 * Applies an InsertProfileVerifyPageViewState to the verification dialog: the verify button's
 * alpha and clickability, whether resend-code is clickable and enabled, and the visibility of a
 * Lottie animation view. setViewState sets dirty bit 0x1 and invalidateAll sets bit 0x2, each
 * followed by a rebind request. executeBindings clears the bits under the object lock and, if
 * either was set, reads all four values from the state and applies them.
 */
package com.evdenia.andver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.R;

public class FragmentInsertProfileVerifyDialogBindingImpl extends FragmentInsertProfileVerifyDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 of the bindings array are found by these ids, and the bound views occupy
        // slots 0 to 3.
        sViewsWithIds.put(R.id.imageButtonClose, 4);
        sViewsWithIds.put(R.id.verificationView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;

    public FragmentInsertProfileVerifyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers six views into an array, and the private constructor casts each slot
        // by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInsertProfileVerifyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.fraggjkee.smsconfirmationview.SmsConfirmationView) bindings[5]
            );
        // Clears the mapping tags on each bound view, leaving their tags empty.
        this.buttonVerify.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewResendCode.setTag(null);
        setRootTag(root);
        // Triggers the first binding pass, so the views get the state's values, or the defaults,
        // without waiting for setViewState.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, discarding the all-ones initial value. The 0x3 mask in
                // executeBindings still matches it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1. Any other id returns false without touching the state.
        if (1 == variableId) {
            setViewState((com.evdenia.andver.ui.home.profile.verify.InsertProfileVerifyPageViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewState(@Nullable com.evdenia.andver.ui.home.profile.verify.InsertProfileVerifyPageViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // ORed so that an earlier invalidateAll bit survives until executeBindings clears both
            // bits.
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
            // Taking and zeroing the flags together under the lock means a state set mid-pass
            // raises a new bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewStateIsResendCodeClickable = false;
        boolean viewStateIsButtonClickable = false;
        float viewStateGetButtonAlpha = 0f;
        com.evdenia.andver.ui.home.profile.verify.InsertProfileVerifyPageViewState viewState = mViewState;
        int viewStateIsLoadingVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null state the buttons stay unclickable, alpha is 0f, and the animation
                // view gets visibility 0, which is View.VISIBLE.
                if (viewState != null) {
                    // read viewState.isButtonClickable
                    viewStateIsButtonClickable = viewState.isButtonClickable();
                    // read viewState.getButtonAlpha()
                    viewStateGetButtonAlpha = viewState.getButtonAlpha();
                    // read viewState.isResendCodeClickable()
                    viewStateIsResendCodeClickable = viewState.isResendCodeClickable();
                    // read viewState.isLoadingVisible()
                    viewStateIsLoadingVisible = viewState.isLoadingVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The alpha is set only when the build SDK level is 11 or higher. The clickable and
            // visibility calls run on every level.
            if(getBuildSdkInt() >= 11) {
                this.buttonVerify.setAlpha(viewStateGetButtonAlpha);
            }
            this.buttonVerify.setClickable(viewStateIsButtonClickable);
            this.mboundView3.setVisibility(viewStateIsLoadingVisible);
            this.textViewResendCode.setClickable(viewStateIsResendCodeClickable);
            // Resend-code uses the same boolean for clickable and enabled, so both switch on or
            // off together.
            this.textViewResendCode.setEnabled(viewStateIsResendCodeClickable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
