/*
 * Exposes the premium screen's continue button, weekly and monthly plan cards, close button, logo
 * and text views, together with a bindable PremiumPageViewState that supplies the plan prices and
 * colours. The factories follow the same pattern as the other bindings: public overloads pass the
 * default component to deprecated overloads, which inflate or bind fragment_premium. setViewState
 * is abstract. The subclass stores the state in mViewState, flags it dirty and schedules a rebind,
 * and getViewState reads that field back.
 */
package com.evdenia.andver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.evdenia.andver.R;
import com.evdenia.andver.ui.home.premium.PremiumPageViewState;

/**
 * Abstract because the view lookup and the setViewState logic live in the concrete subclass
 * returned by inflate and bind.
 */
public abstract class FragmentPremiumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final MaterialCardView cardViewMonthly;

  @NonNull
  public final MaterialCardView cardViewWeekly;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewMonthly;

  @NonNull
  public final AppCompatTextView textViewWeekly;

  @Bindable
  protected PremiumPageViewState mViewState;

  protected FragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonContinue, MaterialCardView cardViewMonthly,
      MaterialCardView cardViewWeekly, AppCompatImageButton imageButtonClose,
      AppCompatImageView imageViewLogo, AppCompatTextView textViewDescription,
      AppCompatTextView textViewMonthly, AppCompatTextView textViewWeekly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.cardViewMonthly = cardViewMonthly;
    this.cardViewWeekly = cardViewWeekly;
    this.imageButtonClose = imageButtonClose;
    this.imageViewLogo = imageViewLogo;
    this.textViewDescription = textViewDescription;
    this.textViewMonthly = textViewMonthly;
    this.textViewWeekly = textViewWeekly;
  }

  /**
   * Implementations store the state and request a rebind. The views change later, when the pending
   * bindings run, not inside this call.
   */
  public abstract void setViewState(@Nullable PremiumPageViewState ViewState);

  @Nullable
  public PremiumPageViewState getViewState() {
    // Returns the last value passed to setViewState, or null if it has never been called.
    return mViewState;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers of the common overload never deal with it. Root
    // and attachToRoot follow LayoutInflater semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_premium and returns the binding tied to its root view.
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form for callers that will attach the returned root view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, null, false, component);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View view) {
    // Use this when the fragment_premium hierarchy already exists, for example after inflating it
    // without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (FragmentPremiumBinding)bind(component, view, R.layout.fragment_premium);
  }
}
