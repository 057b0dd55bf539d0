/*
 * Connects an InsertProfileCompletedPageViewState to the dialog's name and phone-number text
 * views. setViewState stores the state and sets dirty bit 0x1, invalidateAll sets bit 0x2, and
 * both request a rebind. executeBindings later takes and clears the bits under the object lock. If
 * either bit was set, it copies the name and phone number into the two text views.
 */
package com.evdenia.andver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.R;

public class FragmentInsertProfileCompletedDialogBindingImpl extends FragmentInsertProfileCompletedDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array that mapBindings fills. Slots 3 and 4 are
        // found by these ids, and the bound views use slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageButtonClose, 3);
        sViewsWithIds.put(R.id.buttonClose, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentInsertProfileCompletedDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a five-slot array, and the private
        // constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInsertProfileCompletedDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewPhoneNumber.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root finds it.
        setRootTag(root);
        // Forces a first rebind so the text views are filled even if setViewState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones starting value with only bit
                // 0x2. executeBindings tests 0x3, so this bit alone still triggers a full refresh.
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
        // Only variable id 1 is accepted. Any other id leaves the state untouched and returns
        // false.
        if (1 == variableId) {
            setViewState((com.evdenia.andver.ui.home.profile.completed.InsertProfileCompletedPageViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewState(@Nullable com.evdenia.andver.ui.home.profile.completed.InsertProfileCompletedPageViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll is kept until executeBindings clears
            // both bits.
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
            // Reading and zeroing the flags under the lock means a setViewState arriving during
            // this pass sets a fresh bit, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewStatePhoneNumber = null;
        java.lang.String viewStateName = null;
        com.evdenia.andver.ui.home.profile.completed.InsertProfileCompletedPageViewState viewState = mViewState;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null state both strings stay null. For example, after construction the
                // flags are 0x2, 0x2 & 0x3 is 2, and with no state set both text views are given
                // null text.
                if (viewState != null) {
                    // read viewState.phoneNumber
                    viewStatePhoneNumber = viewState.getPhoneNumber();
                    // read viewState.name
                    viewStateName = viewState.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewStateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPhoneNumber, viewStatePhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
