/*
 * Gives typed access to the rate, reject and close buttons of the fragment_rate_us_dialog layout.
 * Public inflate and bind overloads pass DataBindingUtil's default component to deprecated
 * overloads. Those overloads call ViewDataBinding with the fixed layout id and return a concrete
 * subclass holding the looked-up buttons.
 */
package com.evdenia.andver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.R;

/**
 * Abstract with no binding variables: callers use it only to reach the dialog's buttons after
 * inflate or bind.
 */
public abstract class FragmentRateUsDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonRate;

  @NonNull
  public final AppCompatButton buttonReject;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  /**
   * The subclass supplies views it found in the hierarchy, and _localFieldCount sizes
   * ViewDataBinding's observable-field slots.
   */
  protected FragmentRateUsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonRate, AppCompatButton buttonReject,
      AppCompatImageButton imageButtonClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRate = buttonRate;
    this.buttonReject = buttonReject;
    this.imageButtonClose = imageButtonClose;
  }

  @NonNull
  public static FragmentRateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot follow LayoutInflater semantics. Attaching requires a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentRateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_rate_us_dialog and returns the binding for its root view.
    return ViewDataBinding.<FragmentRateUsDialogBinding>inflateInternal(inflater, R.layout.fragment_rate_us_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentRateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<FragmentRateUsDialogBinding>inflateInternal(inflater, R.layout.fragment_rate_us_dialog, null, false, component);
  }

  @NonNull
  public static FragmentRateUsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentRateUsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of this layout, because the layout id picks the binding
    // class that the result is cast to.
    return (FragmentRateUsDialogBinding)bind(component, view, R.layout.fragment_rate_us_dialog);
  }
}
