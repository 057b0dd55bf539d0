/*
 * Makes TrackLogDetailFragment injectable on attach. The path runs onAttach,
 * initializeComponentContext(), inject(), generatedComponent() and componentManager(); the first
 * run of each step does the work and later runs reuse cached state. The cached wrapper in
 * componentContext backs getContext() and the inflater, so the subclass sees a context bound to
 * this fragment.
 */
package com.evdenia.andver.ui.home.trackLogDetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.evdenia.andver.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @AndroidEntryPoint TrackLogDetailFragment, in the shape Hilt generates: wraps
 * the context, injects through TrackLogDetailFragment_GeneratedInjector on attach and supplies
 * Hilt's view-model factory.
 */
public abstract class Hilt_TrackLogDetailFragment<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Captured at the same time as the wrapper and left unchanged afterwards; it picks what
   * getContext() returns after detach.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private constructor limits subclasses to this package; inject() casts this to
   * TrackLogDetailFragment.
   */
  Hilt_TrackLogDetailFragment() {
    super();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On the first attach componentContext is null and the check passes; after that the activity
    // must match the one behind the wrapper.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The context from super is the host's; the wrapper pairs it with this fragment.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater itself rather than getContext(), so inflation uses the inflater's context
    // from super plus this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Only threads that saw null take the lock, and the inner check keeps the manager single.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Only the first call reaches the injector; the flag stays true for the instance's life.
      injected = true;
      ((TrackLogDetailFragment_GeneratedInjector) this.generatedComponent()).injectTrackLogDetailFragment(UnsafeCasts.<TrackLogDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory with the inherited factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
