/*
 * Declares the binding type for the track number entry layout. It exposes the continue button,
 * country code picker, name and phone number fields, header views and input area as public final
 * references, plus the bindable TrackNumberPageViewState. Static inflate and bind methods route to
 * ViewDataBinding with R.layout.fragment_track_number and return the result as this type.
 * setViewState is left to subclasses, and getViewState returns the stored field, which is null
 * before any state is stored.
 */
package com.evdenia.andver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.evdenia.andver.R;
import com.evdenia.andver.ui.home.trackNumber.TrackNumberPageViewState;

public abstract class FragmentTrackNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatEditText editTextName;

  @NonNull
  public final AppCompatEditText editTextPhoneNumber;

  @NonNull
  public final FrameLayout frameLayoutHeader;

  @NonNull
  public final AppCompatImageButton imageButtonBack;

  @NonNull
  public final LinearLayoutCompat linearLayoutHeader;

  @NonNull
  public final LinearLayoutCompat linearLayoutTrackNumberArea;

  @Bindable
  protected TrackNumberPageViewState mViewState;

  protected FragmentTrackNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonContinue, CountryCodePicker countryCodePicker,
      AppCompatEditText editTextName, AppCompatEditText editTextPhoneNumber,
      FrameLayout frameLayoutHeader, AppCompatImageButton imageButtonBack,
      LinearLayoutCompat linearLayoutHeader, LinearLayoutCompat linearLayoutTrackNumberArea) {
    // Only stores the supplied views. The caller decides which view fills each parameter, so
    // swapped arguments of the same type are not detected here.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.countryCodePicker = countryCodePicker;
    this.editTextName = editTextName;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.frameLayoutHeader = frameLayoutHeader;
    this.imageButtonBack = imageButtonBack;
    this.linearLayoutHeader = linearLayoutHeader;
    this.linearLayoutTrackNumberArea = linearLayoutTrackNumberArea;
  }

  public abstract void setViewState(@Nullable TrackNumberPageViewState viewState);

  @Nullable
  public TrackNumberPageViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static FragmentTrackNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which stays null unless one has been set
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrackNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentTrackNumberBinding>inflateInternal(inflater, R.layout.fragment_track_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrackNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no container layout parameters until it is
    // added to one.
    return ViewDataBinding.<FragmentTrackNumberBinding>inflateInternal(inflater, R.layout.fragment_track_number, null, false, component);
  }

  @NonNull
  public static FragmentTrackNumberBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrackNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_track_number.
    return (FragmentTrackNumberBinding)bind(component, view, R.layout.fragment_track_number);
  }
}
