/*
 * Fills the three injected fields of MainActivity: appPreferences, adsService and the event
 * audience manager. Either create overload stores one provider per field. injectMembers then pulls
 * one value from each provider and hands it to a static setter that writes the field directly. The
 * static setters can also be called alone to set one field without touching the others.
 */
package pl.obvania.ui.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import pl.obvania.infrastructure.AppPreferences;
import pl.obvania.infrastructure.analytics.GemiusEventAudienceManager;
import pl.obvania.infrastructure.services.ads.AdsService;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AdsService> adsServiceProvider;

  private final Provider<GemiusEventAudienceManager> gemiusEventAudienceManagerProvider;

  public MainActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<AdsService> adsServiceProvider,
      Provider<GemiusEventAudienceManager> gemiusEventAudienceManagerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.adsServiceProvider = adsServiceProvider;
    this.gemiusEventAudienceManagerProvider = gemiusEventAudienceManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<AdsService> adsServiceProvider,
      Provider<GemiusEventAudienceManager> gemiusEventAudienceManagerProvider) {
    return new MainActivity_MembersInjector(appPreferencesProvider, adsServiceProvider, gemiusEventAudienceManagerProvider);
  }

  /**
   * Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider so the
   * stored fields keep the Dagger Provider type.
   */
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<AdsService> adsServiceProvider,
      javax.inject.Provider<GemiusEventAudienceManager> gemiusEventAudienceManagerProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(adsServiceProvider), Providers.asDaggerProvider(gemiusEventAudienceManagerProvider));
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get runs on every injectMembers call, so an unscoped binding gives each injected
    // activity its own object. The order here is preferences, ads, then audience manager, which
    // differs from the order of the setters below.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAdsService(instance, adsServiceProvider.get());
    injectGemiusEventAudienceManager(instance, gemiusEventAudienceManagerProvider.get());
  }

  /**
   * The annotation records which field this setter writes; the direct assignment needs that field
   * to be non-private in MainActivity.
   */
  @InjectedFieldSignature("pl.obvania.ui.activities.MainActivity.adsService")
  public static void injectAdsService(MainActivity instance, AdsService adsService) {
    instance.adsService = adsService;
  }

  @InjectedFieldSignature("pl.obvania.ui.activities.MainActivity.appPreferences")
  public static void injectAppPreferences(MainActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  @InjectedFieldSignature("pl.obvania.ui.activities.MainActivity.gemiusEventAudienceManager")
  public static void injectGemiusEventAudienceManager(MainActivity instance,
      GemiusEventAudienceManager gemiusEventAudienceManager) {
    instance.gemiusEventAudienceManager = gemiusEventAudienceManager;
  }
}
