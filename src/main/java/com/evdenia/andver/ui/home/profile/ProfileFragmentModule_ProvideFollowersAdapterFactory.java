/*
 * Supplies the FollowersAdapter binding by calling
 * ProfileFragmentModule.INSTANCE.provideFollowersAdapter() behind a Dagger Factory, so the
 * component treats it as an ordinary provider.
 */
package com.evdenia.andver.ui.home.profile;

import com.evdenia.andver.ui.home.profile.adapter.FollowersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFragmentModule_ProvideFollowersAdapterFactory implements Factory<FollowersAdapter> {
  @Override
  public FollowersAdapter get() {
    return provideFollowersAdapter();
  }

  public static ProfileFragmentModule_ProvideFollowersAdapterFactory create() {
    // The nested holder defers building the one stateless factory until create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static FollowersAdapter provideFollowersAdapter() {
    // The module method runs on every call, so nothing is cached here; if it returns null,
    // checkNotNullFromProvides throws before the value reaches any fragment.
    return Preconditions.checkNotNullFromProvides(ProfileFragmentModule.INSTANCE.provideFollowersAdapter());
  }

  private static final class InstanceHolder {
    private static final ProfileFragmentModule_ProvideFollowersAdapterFactory INSTANCE = new ProfileFragmentModule_ProvideFollowersAdapterFactory();
  }
}
