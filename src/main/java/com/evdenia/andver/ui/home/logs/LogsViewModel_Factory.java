/*
 * Builds LogsViewModel instances from three providers: the Application, the ApiRepository and the
 * RcBillingHelper. get() resolves all three and hands them to newInstance, which only calls the
 * constructor. Callers that already hold the dependencies can call newInstance and skip the
 * providers.
 */
package com.evdenia.andver.ui.home.logs;

import android.app.Application;

import com.evdenia.andver.billing.RcBillingHelper;
import com.evdenia.andver.domain.remote.api.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogsViewModel_Factory implements Factory<LogsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<RcBillingHelper> rcBillingHelperProvider;

  public LogsViewModel_Factory(Provider<Application> appProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<RcBillingHelper> rcBillingHelperProvider) {
    this.appProvider = appProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.rcBillingHelperProvider = rcBillingHelperProvider;
  }

  @Override
  public LogsViewModel get() {
    // All three providers are resolved on every call, in constructor order, and each get() returns
    // a new view model.
    return newInstance(appProvider.get(), apiRepositoryProvider.get(), rcBillingHelperProvider.get());
  }

  /**
   * Unlike the provider-free factories, create() allocates a new factory for each set of providers
   * it receives.
   */
  public static LogsViewModel_Factory create(Provider<Application> appProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<RcBillingHelper> rcBillingHelperProvider) {
    return new LogsViewModel_Factory(appProvider, apiRepositoryProvider, rcBillingHelperProvider);
  }

  /**
   * Performs no checks of its own; the arguments go to the constructor exactly as given.
   */
  public static LogsViewModel newInstance(Application app, ApiRepository apiRepository,
      RcBillingHelper rcBillingHelper) {
    return new LogsViewModel(app, apiRepository, rcBillingHelper);
  }
}
