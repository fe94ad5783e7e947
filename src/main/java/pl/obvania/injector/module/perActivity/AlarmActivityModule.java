/*
 * Supplies the alarm screen's bindings: the AlarmActivity given to the constructor, and a
 * GetRadioChannelsUseCase built over an ApiManager that the enclosing graph must provide.
 */
package pl.obvania.injector.module.perActivity;

import dagger.Module;
import dagger.Provides;

import pl.obvania.domain.api.ApiManager;
import pl.obvania.domain.useCase.GetRadioChannelsUseCase;
import pl.obvania.view.activity.AlarmActivity;

@Module
public class AlarmActivityModule {

    AlarmActivity alarmActivity;

    public AlarmActivityModule(AlarmActivity alarmActivity) {
        this.alarmActivity = alarmActivity;
    }

    @Provides
    AlarmActivity provideAlarmActivity() {
        return alarmActivity;
    }

    /**
     * Unscoped, so each injection request builds a new use case.
     */
    @Provides
    GetRadioChannelsUseCase provideGetRadioChannelsUseCase(ApiManager apiManager) {
        return new GetRadioChannelsUseCase(apiManager);
    }

}
