/*
 * Sets App's adsService field, taking a value from the provider on each injectMembers call. The
 * static injectAdsService can also assign a given instance directly.
 */
package pl.obvania;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import pl.obvania.infrastructure.services.ads.AdsService;

@QualifierMetadata
@DaggerGenerated
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AdsService> adsServiceProvider;

  public App_MembersInjector(Provider<AdsService> adsServiceProvider) {
    this.adsServiceProvider = adsServiceProvider;
  }

  public static MembersInjector<App> create(Provider<AdsService> adsServiceProvider) {
    return new App_MembersInjector(adsServiceProvider);
  }

  /**
   * Accepts a plain javax.inject.Provider and adapts it to Dagger's own Provider type.
   */
  public static MembersInjector<App> create(javax.inject.Provider<AdsService> adsServiceProvider) {
    return new App_MembersInjector(Providers.asDaggerProvider(adsServiceProvider));
  }

  @Override
  public void injectMembers(App instance) {
    injectAdsService(instance, adsServiceProvider.get());
  }

  @InjectedFieldSignature("pl.obvania.App.adsService")
  public static void injectAdsService(App instance, AdsService adsService) {
    instance.adsService = adsService;
  }
}
