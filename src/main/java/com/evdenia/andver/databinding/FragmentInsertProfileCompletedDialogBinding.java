/*
 * Exposes typed references to the close buttons and phone-number text of the profile-completed
 * dialog layout, along with a bindable InsertProfileCompletedPageViewState. Instances come from
 * the static inflate and bind methods, which all resolve
 * R.layout.fragment_insert_profile_completed_dialog through ViewDataBinding. A concrete subclass
 * supplies setViewState, which stores the state and refreshes the bound views.
 */
package com.evdenia.andver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.R;
import com.evdenia.andver.ui.home.profile.completed.InsertProfileCompletedPageViewState;

public abstract class FragmentInsertProfileCompletedDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final AppCompatTextView textViewPhoneNumber;

  /**
   * Written by the subclass's setViewState and read by getViewState. It is null until a state is
   * set.
   */
  @Bindable
  protected InsertProfileCompletedPageViewState mViewState;

  protected FragmentInsertProfileCompletedDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonClose, AppCompatImageButton imageButtonClose,
      AppCompatTextView textViewPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.imageButtonClose = imageButtonClose;
    this.textViewPhoneNumber = textViewPhoneNumber;
  }

  /**
   * The implementation in this package stores the value in mViewState, marks it dirty, notifies
   * property observers and requests a rebind.
   */
  public abstract void setViewState(@Nullable InsertProfileCompletedPageViewState viewState);

  /**
   * Returns the last state passed to setViewState, or null before the first call or after null was
   * passed.
   */
  @Nullable
  public InsertProfileCompletedPageViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static FragmentInsertProfileCompletedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers never need the deprecated component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsertProfileCompletedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsertProfileCompletedDialogBinding>inflateInternal(inflater, R.layout.fragment_insert_profile_completed_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsertProfileCompletedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsertProfileCompletedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so attachToRoot is forced to false and the root view gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentInsertProfileCompletedDialogBinding>inflateInternal(inflater, R.layout.fragment_insert_profile_completed_dialog, null, false, component);
  }

  public static FragmentInsertProfileCompletedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsertProfileCompletedDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds or creates for this layout id on the given
    // view.
    return (FragmentInsertProfileCompletedDialogBinding)bind(component, view, R.layout.fragment_insert_profile_completed_dialog);
  }
}
