/*
 * Exposes typed references to the verification dialog's verify button, close button, resend-code
 * text and SMS confirmation view, along with a bindable InsertProfileVerifyPageViewState. The
 * static inflate and bind methods all resolve R.layout.fragment_insert_profile_verify_dialog
 * through ViewDataBinding and cast the result to this type. The concrete subclass supplies
 * setViewState, which applies the state to the views.
 */
package com.evdenia.andver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.evdenia.andver.R;
import com.evdenia.andver.ui.home.profile.verify.InsertProfileVerifyPageViewState;

public abstract class FragmentInsertProfileVerifyDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonVerify;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final AppCompatTextView textViewResendCode;

  @NonNull
  public final SmsConfirmationView verificationView;

  /**
   * Written by the subclass's setViewState and read back by getViewState. It is null until the
   * first state arrives.
   */
  @Bindable
  protected InsertProfileVerifyPageViewState mViewState;

  protected FragmentInsertProfileVerifyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonVerify, AppCompatImageButton imageButtonClose,
      AppCompatTextView textViewResendCode, SmsConfirmationView verificationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerify = buttonVerify;
    this.imageButtonClose = imageButtonClose;
    this.textViewResendCode = textViewResendCode;
    this.verificationView = verificationView;
  }

  /**
   * The implementation in this package stores the value in mViewState, sets a dirty bit, notifies
   * property observers and requests a rebind.
   */
  public abstract void setViewState(@Nullable InsertProfileVerifyPageViewState viewState);

  /**
   * Returns the state last stored by setViewState, or null if none has been set or null was
   * passed.
   */
  @Nullable
  public InsertProfileVerifyPageViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static FragmentInsertProfileVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsertProfileVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsertProfileVerifyDialogBinding>inflateInternal(inflater, R.layout.fragment_insert_profile_verify_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsertProfileVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsertProfileVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the returned root view unattached
    // for the caller to place.
    return ViewDataBinding.<FragmentInsertProfileVerifyDialogBinding>inflateInternal(inflater, R.layout.fragment_insert_profile_verify_dialog, null, false, component);
  }

  public static FragmentInsertProfileVerifyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsertProfileVerifyDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_insert_profile_verify_dialog, because
    // ViewDataBinding.bind resolves the binding by that layout id.
    return (FragmentInsertProfileVerifyDialogBinding)bind(component, view, R.layout.fragment_insert_profile_verify_dialog);
  }
}
