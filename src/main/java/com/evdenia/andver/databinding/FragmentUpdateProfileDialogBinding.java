/*
 * Gives the update-profile dialog typed access to its close button, name field and update button,
 * and stores the dialog's view state. The factory methods either inflate the dialog layout or wrap
 * an existing tree, and each returns the concrete subclass. The caller then passes the state to
 * setViewState and reads it back with getViewState.
 */
package com.evdenia.andver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.R;
import com.evdenia.andver.ui.home.profile.update.UpdateProfilePageViewState;

/**
 * Binding for the update-profile dialog: the name field, the update and close buttons, plus the
 * UpdateProfilePageViewState bound to them.
 */
public abstract class FragmentUpdateProfileDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonUpdate;

  @NonNull
  public final AppCompatEditText editTextName;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  /**
   * Only read here, by getViewState; it starts null and this class never writes it.
   */
  @Bindable
  protected UpdateProfilePageViewState mViewState;

  /**
   * The views must arrive in this order: update button, name field, close button.
   */
  protected FragmentUpdateProfileDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonUpdate, AppCompatEditText editTextName,
      AppCompatImageButton imageButtonClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdate = buttonUpdate;
    this.editTextName = editTextName;
    this.imageButtonClose = imageButtonClose;
  }

  public abstract void setViewState(@Nullable UpdateProfilePageViewState viewState);

  @Nullable
  public UpdateProfilePageViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static FragmentUpdateProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the default component to the overload below, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentUpdateProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_update_profile_dialog; with attachToRoot true the new tree is
    // added to root at once.
    return ViewDataBinding.<FragmentUpdateProfileDialogBinding>inflateInternal(inflater, R.layout.fragment_update_profile_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentUpdateProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is left detached, so the caller must add getRoot() where it belongs, for example as
    // a dialog's content.
    return ViewDataBinding.<FragmentUpdateProfileDialogBinding>inflateInternal(inflater, R.layout.fragment_update_profile_dialog, null, false, component);
  }

  @NonNull
  public static FragmentUpdateProfileDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentUpdateProfileDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of the update-profile dialog layout.
    return (FragmentUpdateProfileDialogBinding)bind(component, view, R.layout.fragment_update_profile_dialog);
  }
}
