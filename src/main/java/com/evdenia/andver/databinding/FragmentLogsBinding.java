/*
 * Holds the views of R.layout.fragment_logs and the current LogsPageViewState. It keeps one final
 * reference per identified view and offers static inflate and bind entry points. Those entry
 * points hand the layout to ViewDataBinding, which returns a concrete subclass. Callers get a
 * binding first and then call setViewState. The subclass stores that value in mViewState and
 * pushes it to the views, while getViewState only reads it back.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdenia.andver.R;
import com.evdenia.andver.ui.home.logs.LogsPageViewState;

/**
 * Abstract because setViewState is left to a subclass; the public fields give callers direct
 * access to the views behind the layout ids.
 */
public abstract class FragmentLogsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCompleteProfile;

  @NonNull
  public final AppCompatButton buttonInviteFirstProfile;

  @NonNull
  public final AppCompatButton buttonInviteSecondProfile;

  @NonNull
  public final AppCompatButton buttonPremium;

  @NonNull
  public final AppCompatButton buttonResendFirstProfile;

  @NonNull
  public final AppCompatButton buttonResendSecondProfile;

  @NonNull
  public final AppCompatButton buttonTryAgain;

  @NonNull
  public final CardView cardViewAddNumber;

  @NonNull
  public final FrameLayout frameLayoutFirstNumber;

  @NonNull
  public final FrameLayout frameLayoutHeader;

  @NonNull
  public final FrameLayout frameLayoutSecondNumber;

  @NonNull
  public final AppCompatImageButton imageButtonMenu;

  @NonNull
  public final AppCompatImageButton imageButtonPremium;

  @NonNull
  public final LinearLayoutCompat linearLayoutAddNumbersArea;

  @NonNull
  public final LinearLayoutCompat linearLayoutHeader;

  @NonNull
  public final RecyclerView recyclerViewLogs;

  @NonNull
  public final AppCompatTextView textViewFirstNumberInvite;

  @NonNull
  public final AppCompatTextView textViewFirstNumberRejected;

  @NonNull
  public final AppCompatTextView textViewLiveLocation;

  @NonNull
  public final AppCompatTextView textViewSecondNumberInvite;

  @NonNull
  public final AppCompatTextView textViewSecondNumberRejected;

  @Bindable
  protected LogsPageViewState mViewState;

  /**
   * Views arrive in a fixed positional order that must match the field list. Two arguments of the
   * same type swapped would still compile but bind the wrong view. _localFieldCount is forwarded
   * to the base class as the number of observable fields it tracks.
   */
  protected FragmentLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCompleteProfile, AppCompatButton buttonInviteFirstProfile,
      AppCompatButton buttonInviteSecondProfile, AppCompatButton buttonPremium,
      AppCompatButton buttonResendFirstProfile, AppCompatButton buttonResendSecondProfile,
      AppCompatButton buttonTryAgain, CardView cardViewAddNumber,
      FrameLayout frameLayoutFirstNumber, FrameLayout frameLayoutHeader,
      FrameLayout frameLayoutSecondNumber, AppCompatImageButton imageButtonMenu,
      AppCompatImageButton imageButtonPremium, LinearLayoutCompat linearLayoutAddNumbersArea,
      LinearLayoutCompat linearLayoutHeader, RecyclerView recyclerViewLogs,
      AppCompatTextView textViewFirstNumberInvite, AppCompatTextView textViewFirstNumberRejected,
      AppCompatTextView textViewLiveLocation, AppCompatTextView textViewSecondNumberInvite,
      AppCompatTextView textViewSecondNumberRejected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCompleteProfile = buttonCompleteProfile;
    this.buttonInviteFirstProfile = buttonInviteFirstProfile;
    this.buttonInviteSecondProfile = buttonInviteSecondProfile;
    this.buttonPremium = buttonPremium;
    this.buttonResendFirstProfile = buttonResendFirstProfile;
    this.buttonResendSecondProfile = buttonResendSecondProfile;
    this.buttonTryAgain = buttonTryAgain;
    this.cardViewAddNumber = cardViewAddNumber;
    this.frameLayoutFirstNumber = frameLayoutFirstNumber;
    this.frameLayoutHeader = frameLayoutHeader;
    this.frameLayoutSecondNumber = frameLayoutSecondNumber;
    this.imageButtonMenu = imageButtonMenu;
    this.imageButtonPremium = imageButtonPremium;
    this.linearLayoutAddNumbersArea = linearLayoutAddNumbersArea;
    this.linearLayoutHeader = linearLayoutHeader;
    this.recyclerViewLogs = recyclerViewLogs;
    this.textViewFirstNumberInvite = textViewFirstNumberInvite;
    this.textViewFirstNumberRejected = textViewFirstNumberRejected;
    this.textViewLiveLocation = textViewLiveLocation;
    this.textViewSecondNumberInvite = textViewSecondNumberInvite;
    this.textViewSecondNumberRejected = textViewSecondNumberRejected;
  }

  /**
   * The subclass must also store the value in mViewState so getViewState sees it; null is
   * accepted.
   */
  public abstract void setViewState(@Nullable LogsPageViewState viewState);

  @Nullable
  public LogsPageViewState getViewState() {
    // Plain read of the stored field, so it reflects the last setViewState call, or null before
    // the first one.
    return mViewState;
  }

  @NonNull
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_logs and builds the binding object for it.
    return ViewDataBinding.<FragmentLogsBinding>inflateInternal(inflater, R.layout.fragment_logs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentLogsBinding>inflateInternal(inflater, R.layout.fragment_logs, null, false, component);
  }

  public static FragmentLogsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an R.layout.fragment_logs inflation; the result is cast to
    // this type.
    return (FragmentLogsBinding)bind(component, view, R.layout.fragment_logs);
  }
}
