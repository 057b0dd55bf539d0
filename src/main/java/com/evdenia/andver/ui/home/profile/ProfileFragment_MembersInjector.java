/*
 * Fills the injected followersAdapter field of a ProfileFragment, taking the value from a Provider
 * whenever injectMembers is called.
 */
package com.evdenia.andver.ui.home.profile;

import com.evdenia.andver.ui.home.profile.adapter.FollowersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<FollowersAdapter> followersAdapterProvider;

  public ProfileFragment_MembersInjector(Provider<FollowersAdapter> followersAdapterProvider) {
    this.followersAdapterProvider = followersAdapterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<FollowersAdapter> followersAdapterProvider) {
    return new ProfileFragment_MembersInjector(followersAdapterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // One provider lookup per injection; whether fragments share one adapter is decided by the
    // provider's scope, not here.
    injectFollowersAdapter(instance, followersAdapterProvider.get());
  }

  /**
   * Static so the injection can be done with an adapter already in hand, without a Provider.
   */
  public static void injectFollowersAdapter(ProfileFragment instance,
      FollowersAdapter followersAdapter) {
    // Direct field assignment, so followersAdapter must not be private and must be visible from
    // this package.
    instance.followersAdapter = followersAdapter;
  }
}
