/*
 * Gives typed access to the accept, reject and close buttons of the
 * fragment_notification_permission_info_dialog layout, and provides static factories that either
 * inflate that layout or attach to a hierarchy that is already inflated. Each public overload
 * passes DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with the fixed layout id, and gets back a concrete
 * subclass that has filled the three view fields.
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
 * Abstract and without binding variables: callers obtain instances only through inflate or bind
 * and use them to reach the dialog's buttons.
 */
public abstract class FragmentNotificationPermissionInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonAccept;

  @NonNull
  public final AppCompatButton buttonReject;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  /**
   * A subclass passes views it has already located in the inflated hierarchy, and _localFieldCount
   * sizes the observable-field slots that ViewDataBinding tracks.
   */
  protected FragmentNotificationPermissionInfoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonAccept, AppCompatButton buttonReject,
      AppCompatImageButton imageButtonClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonReject = buttonReject;
    this.imageButtonClose = imageButtonClose;
  }

  @NonNull
  public static FragmentNotificationPermissionInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual LayoutInflater rules apply. With a non-null root and attachToRoot true, the dialog
    // view is added to root. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationPermissionInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding for its root view, cast to this
    // type.
    return ViewDataBinding.<FragmentNotificationPermissionInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_notification_permission_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationPermissionInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationPermissionInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout params and the caller must
    // add it to a parent itself.
    return ViewDataBinding.<FragmentNotificationPermissionInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_notification_permission_info_dialog, null, false, component);
  }

  @NonNull
  public static FragmentNotificationPermissionInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentNotificationPermissionInfoDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated
    // fragment_notification_permission_info_dialog layout, because the layout id passed here
    // selects the binding class.
    return (FragmentNotificationPermissionInfoDialogBinding)bind(component, view, R.layout.fragment_notification_permission_info_dialog);
  }
}
