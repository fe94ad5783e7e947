/*
 * Fills the injected fields of an AlarmActivity. It takes a fresh value from each of three
 * providers and passes it to the static setters of BaseActivity_MembersInjector, because those
 * fields are declared on BaseActivity.
 */
package pl.obvania.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.obvania.presenter.RadioPresenter;
import pl.obvania.view.util.gemius.GemiusAgent;
import pl.lorronia.sharedPreferences.SharedPreferencesManager;

public final class AlarmActivity_MembersInjector implements MembersInjector<AlarmActivity> {
    private final Provider<RadioPresenter> radioPresenterProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<GemiusAgent> gemiusAgentProvider;

    public AlarmActivity_MembersInjector(
            Provider<RadioPresenter> radioPresenterProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<GemiusAgent> gemiusAgentProvider) {
        this.radioPresenterProvider = radioPresenterProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.gemiusAgentProvider = gemiusAgentProvider;
    }

    /**
     * Static factory equivalent to the constructor; it keeps the providers so that each injection
     * calls get() again.
     */
    public static MembersInjector<AlarmActivity> create(
            Provider<RadioPresenter> radioPresenterProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<GemiusAgent> gemiusAgentProvider) {
        return new AlarmActivity_MembersInjector(
                radioPresenterProvider, sharedPreferencesManagerProvider, gemiusAgentProvider);
    }

    @Override
    public void injectMembers(AlarmActivity instance) {
        // Fields are set in the order radio presenter, shared preferences manager, analytics
        // agent, and each call to injectMembers asks every provider again.
        BaseActivity_MembersInjector.injectRadioPresenter(instance, radioPresenterProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferencesManager(
                instance, sharedPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectGemiusAgent(instance, gemiusAgentProvider.get());
    }
}
