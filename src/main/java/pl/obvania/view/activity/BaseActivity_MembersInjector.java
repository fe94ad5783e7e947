/*
 * Fills the three @Inject fields of a BaseActivity with values from its providers. injectMembers
 * gets one value from each provider and assigns it through the static inject methods. Those
 * methods are public so that a subclass injector such as AlarmActivity_MembersInjector can reuse
 * them. They write the fields directly, which works because the injector is in the same package as
 * BaseActivity.
 */
package pl.obvania.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.obvania.presenter.RadioPresenter;
import pl.obvania.view.util.gemius.GemiusAgent;
import pl.lorronia.sharedPreferences.SharedPreferencesManager;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<RadioPresenter> radioPresenterProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<GemiusAgent> gemiusAgentProvider;

    public BaseActivity_MembersInjector(
            Provider<RadioPresenter> radioPresenterProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<GemiusAgent> gemiusAgentProvider) {
        this.radioPresenterProvider = radioPresenterProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.gemiusAgentProvider = gemiusAgentProvider;
    }

    public static MembersInjector<BaseActivity> create(
            Provider<RadioPresenter> radioPresenterProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<GemiusAgent> gemiusAgentProvider) {
        return new BaseActivity_MembersInjector(
                radioPresenterProvider, sharedPreferencesManagerProvider, gemiusAgentProvider);
    }

    /**
     * Each call asks every provider again, so the scope each provider has decides whether
     * activities share an instance.
     */
    @Override
    public void injectMembers(BaseActivity instance) {
        injectRadioPresenter(instance, radioPresenterProvider.get());
        injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        injectGemiusAgent(instance, gemiusAgentProvider.get());
    }

    /**
     * Assigns the value to the field directly, with no null check.
     */
    public static void injectRadioPresenter(
            BaseActivity instance, RadioPresenter radioPresenter) {
        instance.radioPresenter = radioPresenter;
    }

    public static void injectSharedPreferencesManager(
            BaseActivity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    public static void injectGemiusAgent(BaseActivity instance, GemiusAgent gemiusAgent) {
        instance.gemiusAgent = gemiusAgent;
    }
}
