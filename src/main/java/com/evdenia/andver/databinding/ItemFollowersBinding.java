/*
 * Gives a follower row its approve and reject buttons and keeps the row's view state. The inflate
 * overloads build a row from item_followers, and the bind overloads wrap a row that already
 * exists. Each path returns the concrete subclass, which the caller then fills through
 * setViewState.
 */
package com.evdenia.andver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.R;
import com.evdenia.andver.ui.home.profile.adapter.FollowersItemViewState;

/**
 * Binding for one follower row: the approve and reject buttons, plus the FollowersItemViewState
 * bound to the row.
 */
public abstract class ItemFollowersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonApprove;

  @NonNull
  public final AppCompatButton buttonReject;

  /**
   * Only read here, by getViewState; it starts null until a state is stored.
   */
  @Bindable
  protected FollowersItemViewState mViewState;

  protected ItemFollowersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonApprove, AppCompatButton buttonReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApprove = buttonApprove;
    this.buttonReject = buttonReject;
  }

  /**
   * A reused row keeps its old state until this is called again with the new follower's state.
   */
  public abstract void setViewState(@Nullable FollowersItemViewState viewState);

  @Nullable
  public FollowersItemViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ItemFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent RecyclerView as root with attachToRoot false: the row gets
    // the parent's layout parameters and the list attaches it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ItemFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowersBinding>inflateInternal(inflater, R.layout.item_followers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static ItemFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's layout_* attributes are not resolved, so its size inside a list
    // can differ from the layout.
    return ViewDataBinding.<ItemFollowersBinding>inflateInternal(inflater, R.layout.item_followers, null, false, component);
  }

  @NonNull
  public static ItemFollowersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ItemFollowersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_followers row.
    return (ItemFollowersBinding)bind(component, view, R.layout.item_followers);
  }
}
