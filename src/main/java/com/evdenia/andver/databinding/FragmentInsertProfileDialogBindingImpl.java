/*
 * Pushes an InsertProfilePageViewState into the profile-entry dialog: the continue button's alpha
 * and clickability, the name and phone texts, and the visibility of a Lottie animation view.
 * setViewState sets dirty bit 0x1 and invalidateAll sets bit 0x2, and either bit makes
 * executeBindings read every value from the state and apply all of them together. The dirty bits
 * are read and cleared under the object lock.
 */
package com.evdenia.andver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.R;

public class FragmentInsertProfileDialogBindingImpl extends FragmentInsertProfileDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 of the bindings array are found by these ids, and the bound views fill
        // slots 0 to 4.
        sViewsWithIds.put(R.id.imageButtonClose, 5);
        sViewsWithIds.put(R.id.countryCodePicker, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView4;

    public FragmentInsertProfileDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven views from the root's tree. The private constructor casts
        // each slot to its view type, so the slot order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInsertProfileDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. This is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.hbb20.CountryCodePicker) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            );
        // Clears the tags the bound views carried for mapping, so those tags hold no binding data
        // afterwards.
        this.buttonContinue.setTag(null);
        this.editTextName.setTag(null);
        this.editTextPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces an initial rebind so the views reflect the state, or its defaults, even if
        // setViewState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x2, replacing the all-ones initial value. It still passes the
                // 0x3 test in executeBindings.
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
        // Id 1 is the only variable this binding accepts. For any other id it returns false and
        // changes nothing.
        if (1 == variableId) {
            setViewState((com.evdenia.andver.ui.home.profile.insert.InsertProfilePageViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewState(@Nullable com.evdenia.andver.ui.home.profile.insert.InsertProfilePageViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Uses OR so that a pending invalidateAll bit is kept until both bits are cleared
            // together.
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
            // Snapshotting and zeroing the flags under the lock lets a concurrent setViewState set
            // a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewStateName = null;
        boolean viewStateIsButtonClickable = false;
        float viewStateGetButtonAlpha = 0f;
        com.evdenia.andver.ui.home.profile.insert.InsertProfilePageViewState viewState = mViewState;
        int viewStateIsLoadingVisible = 0;
        java.lang.String viewStatePhoneNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null state the defaults remain: null texts, alpha 0f, not clickable, and
                // visibility value 0, which is View.VISIBLE for the animation view.
                if (viewState != null) {
                    // read viewState.isButtonClickable
                    viewStateIsButtonClickable = viewState.isButtonClickable();
                    // read viewState.getButtonAlpha()
                    viewStateGetButtonAlpha = viewState.getButtonAlpha();
                    // read viewState.name
                    viewStateName = viewState.getName();
                    // read viewState.isLoadingVisible()
                    viewStateIsLoadingVisible = viewState.isLoadingVisible();
                    // read viewState.phoneNumber
                    viewStatePhoneNumber = viewState.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button's alpha is applied only when the build SDK level is 11 or higher.
            // Clickability below is set on every level.
            if(getBuildSdkInt() >= 11) {
                this.buttonContinue.setAlpha(viewStateGetButtonAlpha);
            }
            this.buttonContinue.setClickable(viewStateIsButtonClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextName, viewStateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhoneNumber, viewStatePhoneNumber);
            // The int from isLoadingVisible is used directly as a View visibility value.
            this.mboundView4.setVisibility(viewStateIsLoadingVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
