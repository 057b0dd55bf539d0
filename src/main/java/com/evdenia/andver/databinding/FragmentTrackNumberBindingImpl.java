/*
 * Connects a TrackNumberPageViewState to the track-number screen, where the only bound values are
 * the continue button's alpha and clickability. Setting the state or invalidating sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * lock, reads the state once and pushes both values to the button. The other views are only looked
 * up so the parent class can expose them.
 */
package com.evdenia.andver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.R;

/**
 * View indexes: 0 is the root, 1 buttonContinue. 2 to 8 are found by id only.
 */
public class FragmentTrackNumberBindingImpl extends FragmentTrackNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound value are found by resource id; each number is that view's slot in
        // the array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutHeader, 2);
        sViewsWithIds.put(R.id.frameLayoutHeader, 3);
        sViewsWithIds.put(R.id.imageButtonBack, 4);
        sViewsWithIds.put(R.id.linearLayoutTrackNumberArea, 5);
        sViewsWithIds.put(R.id.editTextName, 6);
        sViewsWithIds.put(R.id.countryCodePicker, 7);
        sViewsWithIds.put(R.id.editTextPhoneNumber, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTrackNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 9 slots before the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTrackNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is passed because no observable fields are watched, which is also why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.hbb20.CountryCodePicker) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            );
        // The layout tagged the bound views so mapBindings could find them; the tags are cleared
        // once the views are found.
        this.buttonContinue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Forces a first full bind. If setViewState is never called, the button gets alpha 0f and
        // is not clickable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone still passes the 0x3 test in
                // executeBindings, so every bound value is rewritten.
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
            setViewState((com.evdenia.andver.ui.home.trackNumber.TrackNumberPageViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.evdenia.andver.ui.home.trackNumber.TrackNumberPageViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // The OR keeps a pending invalidateAll bit: 0x2 after construction becomes 0x3, and
            // both values take the same branch.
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
        // The flags are copied and zeroed in one locked step, so a flag set by another thread
        // during binding survives and triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewStateIsButtonClickable = false;
        float viewStateGetButtonAlpha = 0f;
        com.evdenia.andver.ui.home.trackNumber.TrackNumberPageViewState viewState = mViewState;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no state the defaults stay: alpha 0f makes the button invisible and
                // clickable false blocks taps.
                if (viewState != null) {
                    // read viewState.isButtonClickable
                    viewStateIsButtonClickable = viewState.isButtonClickable();
                    // read viewState.getButtonAlpha()
                    viewStateGetButtonAlpha = viewState.getButtonAlpha();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists only from API 11, so older builds apply clickability alone.
            if(getBuildSdkInt() >= 11) {
                this.buttonContinue.setAlpha(viewStateGetButtonAlpha);
            }
            this.buttonContinue.setClickable(viewStateIsButtonClickable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
