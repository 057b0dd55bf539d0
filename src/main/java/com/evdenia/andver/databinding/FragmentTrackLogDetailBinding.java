/*
 * Declares the binding type for the track log detail layout. Public final fields hold the seven
 * views a caller may reach by ID, and mViewState holds the bindable page state. Static factories
 * inflate or bind the layout and return it as this type, while setViewState is left for subclasses
 * to implement. getViewState only returns the stored field, so it is null until a state is stored.
 */
package com.evdenia.andver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.evdenia.andver.R;
import com.evdenia.andver.ui.home.trackLogDetail.TrackLogDetailPageViewState;

public abstract class FragmentTrackLogDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewAddressInfo;

  @NonNull
  public final MaterialCardView cardViewProfileInfo;

  @NonNull
  public final FrameLayout frameLayoutHeader;

  @NonNull
  public final AppCompatImageButton imageButtonBack;

  @NonNull
  public final AppCompatImageView imageViewPin;

  @NonNull
  public final LinearLayoutCompat linearLayoutHeader;

  @NonNull
  public final AppCompatTextView textViewTimeAgo;

  @Bindable
  protected TrackLogDetailPageViewState mViewState;

  /**
   * The views are resolved by the caller and only stored here. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentTrackLogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewAddressInfo, MaterialCardView cardViewProfileInfo,
      FrameLayout frameLayoutHeader, AppCompatImageButton imageButtonBack,
      AppCompatImageView imageViewPin, LinearLayoutCompat linearLayoutHeader,
      AppCompatTextView textViewTimeAgo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAddressInfo = cardViewAddressInfo;
    this.cardViewProfileInfo = cardViewProfileInfo;
    this.frameLayoutHeader = frameLayoutHeader;
    this.imageButtonBack = imageButtonBack;
    this.imageViewPin = imageViewPin;
    this.linearLayoutHeader = linearLayoutHeader;
    this.textViewTimeAgo = textViewTimeAgo;
  }

  public abstract void setViewState(@Nullable TrackLogDetailPageViewState viewState);

  @Nullable
  public TrackLogDetailPageViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static FragmentTrackLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrackLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_track_log_detail and returns its binding. When attachToRoot is
    // false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentTrackLogDetailBinding>inflateInternal(inflater, R.layout.fragment_track_log_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrackLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root has no container layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentTrackLogDetailBinding>inflateInternal(inflater, R.layout.fragment_track_log_detail, null, false, component);
  }

  @NonNull
  public static FragmentTrackLogDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrackLogDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_track_log_detail.
    return (FragmentTrackLogDetailBinding)bind(component, view, R.layout.fragment_track_log_detail);
  }
}
