/*
 * Fills MainActivity's @Inject fields from Dagger providers. The constructor or create stores one
 * provider per dependency, and injectMembers asks each for a value and writes it into the
 * activity. The three fields declared in BaseActivity are written first, through
 * BaseActivity_MembersInjector, then the five declared in MainActivity through the static helpers
 * here. Every injectMembers call asks each provider again, so whether instances are shared depends
 * on the providers' own scoping.
 */
package pl.obvania.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.obvania.presenter.AdsPresenter;
import pl.obvania.presenter.FirebaseAnalyticsPresenter;
import pl.obvania.presenter.NewsPresenter;
import pl.obvania.presenter.PushServicePresenter;
import pl.obvania.presenter.RadioPresenter;
import pl.obvania.presenter.SchedulePresenter;
import pl.obvania.view.util.gemius.GemiusAgent;
import pl.lorronia.sharedPreferences.SharedPreferencesManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RadioPresenter> radioPresenterProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GemiusAgent> gemiusAgentProvider;

  private final Provider<NewsPresenter> newsPresenterProvider;

  private final Provider<SchedulePresenter> schedulePresenterProvider;

  private final Provider<AdsPresenter> adsPresenterProvider;

  private final Provider<FirebaseAnalyticsPresenter> firebaseAnalyticsPresenterProvider;

  private final Provider<PushServicePresenter> pushServicePresenterProvider;

  /**
   * Providers are only stored here; no value is requested until injectMembers.
   */
  public MainActivity_MembersInjector(Provider<RadioPresenter> radioPresenterProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GemiusAgent> gemiusAgentProvider, Provider<NewsPresenter> newsPresenterProvider,
      Provider<SchedulePresenter> schedulePresenterProvider,
      Provider<AdsPresenter> adsPresenterProvider,
      Provider<FirebaseAnalyticsPresenter> firebaseAnalyticsPresenterProvider,
      Provider<PushServicePresenter> pushServicePresenterProvider) {
    this.radioPresenterProvider = radioPresenterProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.gemiusAgentProvider = gemiusAgentProvider;
    this.newsPresenterProvider = newsPresenterProvider;
    this.schedulePresenterProvider = schedulePresenterProvider;
    this.adsPresenterProvider = adsPresenterProvider;
    this.firebaseAnalyticsPresenterProvider = firebaseAnalyticsPresenterProvider;
    this.pushServicePresenterProvider = pushServicePresenterProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; both must change together when
   * a dependency is added.
   */
  public static MembersInjector<MainActivity> create(
      Provider<RadioPresenter> radioPresenterProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GemiusAgent> gemiusAgentProvider, Provider<NewsPresenter> newsPresenterProvider,
      Provider<SchedulePresenter> schedulePresenterProvider,
      Provider<AdsPresenter> adsPresenterProvider,
      Provider<FirebaseAnalyticsPresenter> firebaseAnalyticsPresenterProvider,
      Provider<PushServicePresenter> pushServicePresenterProvider) {
    return new MainActivity_MembersInjector( 
        radioPresenterProvider, sharedPreferencesManagerProvider, gemiusAgentProvider, newsPresenterProvider, schedulePresenterProvider, adsPresenterProvider, firebaseAnalyticsPresenterProvider, pushServicePresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Superclass fields are injected before subclass fields.
    BaseActivity_MembersInjector.injectRadioPresenter(instance, radioPresenterProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectGemiusAgent(instance, gemiusAgentProvider.get());
    injectNewsPresenter(instance, newsPresenterProvider.get());
    injectSchedulePresenter(instance, schedulePresenterProvider.get());
    injectAdsPresenter(instance, adsPresenterProvider.get());
    injectFirebaseAnalyticsPresenter(instance, firebaseAnalyticsPresenterProvider.get());
    injectPushServicePresenter(instance, pushServicePresenterProvider.get());
  }

  /**
   * These helpers assign the fields directly, so each field must stay visible to this package;
   * making one private would stop this class from compiling.
   */
  public static void injectNewsPresenter(MainActivity instance, NewsPresenter newsPresenter) {
    instance.newsPresenter = newsPresenter;
  }

  public static void injectSchedulePresenter(MainActivity instance,
      SchedulePresenter schedulePresenter) {
    instance.schedulePresenter = schedulePresenter;
  }

  public static void injectAdsPresenter(MainActivity instance, AdsPresenter adsPresenter) {
    instance.adsPresenter = adsPresenter;
  }

  public static void injectFirebaseAnalyticsPresenter(MainActivity instance,
      FirebaseAnalyticsPresenter firebaseAnalyticsPresenter) {
    instance.firebaseAnalyticsPresenter = firebaseAnalyticsPresenter;
  }

  public static void injectPushServicePresenter(MainActivity instance,
      PushServicePresenter pushServicePresenter) {
    instance.pushServicePresenter = pushServicePresenter;
  }
}
