/*
 * Pushes an UpdateProfilePageViewState into the update-profile dialog: the name, the phone number,
 * the update button's alpha and clickability, and the loading animation's visibility. setViewState
 * and invalidateAll only record dirty bits and request a rebind. executeBindings later reads every
 * value from the state in one pass and writes all five targets. The close button is looked up by
 * id only and gets no bound value.
 */
package com.evdenia.andver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.R;

/**
 * View indexes: 0 is the root, 1 the phone number text, 2 editTextName, 3 buttonUpdate, 4 the
 * Lottie loading view. 5 is found by id only.
 */
public class FragmentUpdateProfileDialogBindingImpl extends FragmentUpdateProfileDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close button is found by id; the bound views carry layout tags that mapBindings
        // uses instead.
        sViewsWithIds.put(R.id.imageButtonClose, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView4;

    public FragmentUpdateProfileDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, filled as the class comment lists them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateProfileDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            );
        // The lookup tags are cleared after mapping; the root keeps a link to the binding through
        // setRootTag instead.
        this.buttonUpdate.setTag(null);
        this.editTextName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until a state is set, the views get the defaults declared
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet the 0x3 mask in executeBindings still matches, so every
                // view is rewritten.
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
        // Id 1 is viewState. Other ids return false and change nothing.
        if (1 == variableId) {
            setViewState((com.evdenia.andver.ui.home.profile.update.UpdateProfilePageViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.evdenia.andver.ui.home.profile.update.UpdateProfilePageViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Marks the state bit. The next executeBindings sees 0x1, or 0x3 if invalidateAll is
            // still pending, and rewrites all five views.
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
        // Copying and zeroing the flags in one locked step means a change that lands during
        // binding keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewStateGetPhoneNumber = null;
        java.lang.String viewStateName = null;
        boolean viewStateIsButtonClickable = false;
        float viewStateGetButtonAlpha = 0f;
        // With viewState null these defaults are written: empty name and number texts, and an
        // unclickable button at alpha 0. The visibility is 0, which is View.VISIBLE, so the
        // loading animation shows.
        int viewStateIsLoadingVisible = 0;
        com.evdenia.andver.ui.home.profile.update.UpdateProfilePageViewState viewState = mViewState;

        // Both flag bits lead here and all values are read together, so a change to any one
        // property rebinds every view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewState != null) {
                    // read viewState.getPhoneNumber()
                    viewStateGetPhoneNumber = viewState.getPhoneNumber();
                    // read viewState.name
                    viewStateName = viewState.getName();
                    // read viewState.isButtonClickable()
                    viewStateIsButtonClickable = viewState.isButtonClickable();
                    // read viewState.getButtonAlpha()
                    viewStateGetButtonAlpha = viewState.getButtonAlpha();
                    // read viewState.isLoadingVisible()
                    viewStateIsLoadingVisible = viewState.isLoadingVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setAlpha needs API 11, so older builds skip it and only clickability follows the
            // state.
            if(getBuildSdkInt() >= 11) {
                this.buttonUpdate.setAlpha(viewStateGetButtonAlpha);
            }
            this.buttonUpdate.setClickable(viewStateIsButtonClickable);
            // setText skips an unchanged text, so rebinding while typing keeps the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextName, viewStateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewStateGetPhoneNumber);
            // isLoadingVisible returns an int that goes straight to setVisibility, so it must be a
            // View visibility constant such as VISIBLE, INVISIBLE or GONE.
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
