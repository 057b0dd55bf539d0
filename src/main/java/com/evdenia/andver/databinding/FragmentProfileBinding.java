/*
 * An abstract binding for fragment_profile. It exposes the header views, the profile card, the
 * phone number text and the followers and followings lists, and it holds the ProfilePageViewState
 * the layout binds to. The concrete subclass implements setViewState; getViewState reads the
 * stored field. Every inflate and bind factory ends in ViewDataBinding for
 * R.layout.fragment_profile, and the overloads that take an explicit component are deprecated.
 */
package com.evdenia.andver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.evdenia.andver.R;
import com.evdenia.andver.ui.home.profile.ProfilePageViewState;

/**
 * Binding for fragment_profile: the header, the profile card and the followers and followings
 * lists, plus the ProfilePageViewState bound to them.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewProfileInfo;

  @NonNull
  public final FrameLayout frameLayoutHeader;

  @NonNull
  public final AppCompatImageButton imageButtonBack;

  @NonNull
  public final AppCompatImageButton imageButtonEditProfile;

  /**
   * The header row inside frameLayoutHeader, kept apart from the card below it.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutHeader;

  /**
   * Each list is a separate RecyclerView, so each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewFollowers;

  @NonNull
  public final RecyclerView recyclerViewFollowings;

  @NonNull
  public final AppCompatTextView textViewPhoneNumber;

  /**
   * Backs getViewState and is assignable only from subclasses. BR.viewState, id 1, names this
   * property.
   */
  @Bindable
  protected ProfilePageViewState mViewState;

  /**
   * The concrete binding passes the views it found in the same order as these parameters.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewProfileInfo, FrameLayout frameLayoutHeader,
      AppCompatImageButton imageButtonBack, AppCompatImageButton imageButtonEditProfile,
      LinearLayoutCompat linearLayoutHeader, RecyclerView recyclerViewFollowers,
      RecyclerView recyclerViewFollowings, AppCompatTextView textViewPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewProfileInfo = cardViewProfileInfo;
    this.frameLayoutHeader = frameLayoutHeader;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonEditProfile = imageButtonEditProfile;
    this.linearLayoutHeader = linearLayoutHeader;
    this.recyclerViewFollowers = recyclerViewFollowers;
    this.recyclerViewFollowings = recyclerViewFollowings;
    this.textViewPhoneNumber = textViewPhoneNumber;
  }

  /**
   * Abstract so that the concrete binding decides how a new state reaches the views.
   */
  public abstract void setViewState(@Nullable ProfilePageViewState viewState);

  /**
   * Returns the state last stored in mViewState, which may be null.
   */
  @Nullable
  public ProfilePageViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the fragment_profile layout id and casts it to this
    // type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
