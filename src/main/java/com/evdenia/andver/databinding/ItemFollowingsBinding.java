/*
 * Gives a following row its delete button and phone number text, and keeps the row's
 * FollowingItemViewState. Rows are created by inflating item_followings or by wrapping an existing
 * row, and each path returns the concrete subclass. The caller then supplies the state through
 * setViewState and can read it back through getViewState.
 */
package com.evdenia.andver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.R;
import com.evdenia.andver.ui.home.profile.adapter.FollowingItemViewState;

/**
 * Binding for one following row: the delete button and the phone number, plus the
 * FollowingItemViewState bound to the row.
 */
public abstract class ItemFollowingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton imageButtonDelete;

  @NonNull
  public final AppCompatTextView textViewPhoneNumber;

  /**
   * Only read here, by getViewState; it stays null until a state is stored.
   */
  @Bindable
  protected FollowingItemViewState mViewState;

  /**
   * The views must arrive in this order: the delete button first, then the phone number text.
   */
  protected ItemFollowingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton imageButtonDelete, AppCompatTextView textViewPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonDelete = imageButtonDelete;
    this.textViewPhoneNumber = textViewPhoneNumber;
  }

  /**
   * When a reused row shows a different following, call this again; the previous state is kept
   * until then.
   */
  public abstract void setViewState(@Nullable FollowingItemViewState viewState);

  @Nullable
  public FollowingItemViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ItemFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent with attachToRoot false: the parent supplies the layout
    // parameters and the list adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ItemFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowingsBinding>inflateInternal(inflater, R.layout.item_followings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static ItemFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is detached and has no parent, so its layout_* attributes are not applied.
    return ViewDataBinding.<ItemFollowingsBinding>inflateInternal(inflater, R.layout.item_followings, null, false, component);
  }

  @NonNull
  public static ItemFollowingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ItemFollowingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an item_followings row.
    return (ItemFollowingsBinding)bind(component, view, R.layout.item_followings);
  }
}
