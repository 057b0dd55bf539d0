/*
 * An abstract binding for activity_home that exposes the navigation host. Every inflate and bind
 * factory ends in ViewDataBinding, which builds the concrete binding for R.layout.activity_home.
 * The overloads without a component pass DataBindingUtil's default component; the ones that take a
 * component are deprecated.
 */
package com.evdenia.andver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evdenia.andver.R;

/**
 * Binding for activity_home. It has no bindable variable; the only view with an id is the
 * navigation host that holds the home screens.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentHome;

  /**
   * The concrete binding calls this after it has found the view; _localFieldCount is the number of
   * observable fields it watches.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentHome = navHostFragmentHome;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view comes back
    // unattached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the activity_home layout id and casts it to this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
