/*
 * Exposes the settings screen's views as final fields and holds the screen's view state. The
 * static inflate overloads build the view tree from the layout. The bind overloads wrap a view
 * tree that already exists. Each path ends in one call on ViewDataBinding that returns the
 * concrete subclass, and the caller then hands that instance a SettingsPageViewState through
 * setViewState. getViewState only reads the stored value back.
 */
package com.evdenia.andver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evdenia.andver.R;
import com.evdenia.andver.ui.home.settings.SettingsPageViewState;

/**
 * Binding for fragment_settings: the account, premium and link cards, the followings list and
 * the notifications switch, plus the SettingsPageViewState bound to them.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, and is final, so a new view tree needs a
   * new binding.
   */
  @NonNull
  public final AppCompatButton buttonAccount;

  @NonNull
  public final AppCompatButton buttonPremium;

  @NonNull
  public final MaterialCardView cardViewAccount;

  @NonNull
  public final MaterialCardView cardViewDeleteAccount;

  @NonNull
  public final MaterialCardView cardViewManageSubs;

  @NonNull
  public final MaterialCardView cardViewPremium;

  @NonNull
  public final MaterialCardView cardViewPrivacyPolicy;

  @NonNull
  public final MaterialCardView cardViewRateUs;

  @NonNull
  public final MaterialCardView cardViewSupport;

  @NonNull
  public final MaterialCardView cardViewTermsOfUse;

  @NonNull
  public final FrameLayout frameLayoutHeader;

  @NonNull
  public final AppCompatImageButton imageButtonBack;

  @NonNull
  public final AppCompatImageView imageViewProfileStatus;

  @NonNull
  public final LinearLayoutCompat linearLayoutHeader;

  @NonNull
  public final RecyclerView recyclerViewFollowings;

  @NonNull
  public final SwitchMaterial switchNotifications;

  @NonNull
  public final AppCompatTextView textViewPendingFollowers;

  /**
   * Only read here, by getViewState, and never written by this class; it starts null, so its value
   * comes from subclasses.
   */
  @Bindable
  protected SettingsPageViewState mViewState;

  /**
   * The views must arrive in exactly this order: neighbours of the same type, such as the two
   * buttons or the eight cards, would still compile if swapped but would point at the wrong views.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonAccount, AppCompatButton buttonPremium,
      MaterialCardView cardViewAccount, MaterialCardView cardViewDeleteAccount,
      MaterialCardView cardViewManageSubs, MaterialCardView cardViewPremium,
      MaterialCardView cardViewPrivacyPolicy, MaterialCardView cardViewRateUs,
      MaterialCardView cardViewSupport, MaterialCardView cardViewTermsOfUse,
      FrameLayout frameLayoutHeader, AppCompatImageButton imageButtonBack,
      AppCompatImageView imageViewProfileStatus, LinearLayoutCompat linearLayoutHeader,
      RecyclerView recyclerViewFollowings, SwitchMaterial switchNotifications,
      AppCompatTextView textViewPendingFollowers) {
    // The base constructor must run first; the count tells it how many observed-field slots to
    // reserve for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccount = buttonAccount;
    this.buttonPremium = buttonPremium;
    this.cardViewAccount = cardViewAccount;
    this.cardViewDeleteAccount = cardViewDeleteAccount;
    this.cardViewManageSubs = cardViewManageSubs;
    this.cardViewPremium = cardViewPremium;
    this.cardViewPrivacyPolicy = cardViewPrivacyPolicy;
    this.cardViewRateUs = cardViewRateUs;
    this.cardViewSupport = cardViewSupport;
    this.cardViewTermsOfUse = cardViewTermsOfUse;
    this.frameLayoutHeader = frameLayoutHeader;
    this.imageButtonBack = imageButtonBack;
    this.imageViewProfileStatus = imageViewProfileStatus;
    this.linearLayoutHeader = linearLayoutHeader;
    this.recyclerViewFollowings = recyclerViewFollowings;
    this.switchNotifications = switchNotifications;
    this.textViewPendingFollowers = textViewPendingFollowers;
  }

  /**
   * Abstract, so each concrete binding decides how a new state marks its views for rebinding; null
   * is accepted.
   */
  public abstract void setViewState(@Nullable SettingsPageViewState viewState);

  @Nullable
  public SettingsPageViewState getViewState() {
    return mViewState;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies the
   * layout parameters for the tree's root view.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_settings and returns the binding already wired to
    // the new views.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the tree stays detached, its layout_* attributes are
    // not resolved, and the caller must add getRoot() to a parent.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Wraps views inflated earlier from fragment_settings instead of inflating new ones.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_settings tree; the layout id
    // tells the base method which binding to produce.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
