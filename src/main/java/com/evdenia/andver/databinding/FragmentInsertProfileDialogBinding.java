/*
 * Exposes typed references to the profile-entry dialog's continue button, country code picker,
 * name and phone-number edit texts, and close button, along with a bindable
 * InsertProfilePageViewState. The static inflate and bind methods all resolve
 * R.layout.fragment_insert_profile_dialog through ViewDataBinding and cast the result to this
 * type. A concrete subclass implements setViewState, which pushes the state into the bound views.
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

import com.hbb20.CountryCodePicker;
import com.evdenia.andver.R;
import com.evdenia.andver.ui.home.profile.insert.InsertProfilePageViewState;

public abstract class FragmentInsertProfileDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatEditText editTextName;

  @NonNull
  public final AppCompatEditText editTextPhoneNumber;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  /**
   * Set by the subclass's setViewState and returned by getViewState. It stays null until a state
   * is supplied.
   */
  @Bindable
  protected InsertProfilePageViewState mViewState;

  protected FragmentInsertProfileDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonContinue, CountryCodePicker countryCodePicker,
      AppCompatEditText editTextName, AppCompatEditText editTextPhoneNumber,
      AppCompatImageButton imageButtonClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.countryCodePicker = countryCodePicker;
    this.editTextName = editTextName;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.imageButtonClose = imageButtonClose;
  }

  /**
   * The implementation in this package stores the value in mViewState, sets a dirty bit, notifies
   * property observers and schedules a rebind.
   */
  public abstract void setViewState(@Nullable InsertProfilePageViewState viewState);

  /**
   * Returns whatever setViewState last stored, so it is null before the first call or after null
   * is passed.
   */
  @Nullable
  public InsertProfilePageViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static FragmentInsertProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsertProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsertProfileDialogBinding>inflateInternal(inflater, R.layout.fragment_insert_profile_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsertProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsertProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller attaches the returned
    // root view itself.
    return ViewDataBinding.<FragmentInsertProfileDialogBinding>inflateInternal(inflater, R.layout.fragment_insert_profile_dialog, null, false, component);
  }

  public static FragmentInsertProfileDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsertProfileDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the view belonging to fragment_insert_profile_dialog, because ViewDataBinding.bind
    // looks up the binding by that layout id.
    return (FragmentInsertProfileDialogBinding)bind(component, view, R.layout.fragment_insert_profile_dialog);
  }
}
