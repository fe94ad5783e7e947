/*
 * Provides the main screen's bindings: the MainActivity handed to the constructor, plus news,
 * radio-channel, RDS and schedule use cases, each built from an ApiManager supplied by the
 * enclosing graph.
 */
package pl.obvania.injector.module.perActivity;

import dagger.Module;
import dagger.Provides;

import pl.obvania.domain.api.ApiManager;
import pl.obvania.domain.useCase.GetNewsUseCase;
import pl.obvania.domain.useCase.GetRadioChannelsUseCase;
import pl.obvania.domain.useCase.GetRdsUseCase;
import pl.obvania.domain.useCase.GetScheduleUseCase;
import pl.obvania.view.activity.MainActivity;

@Module
public class MainActivityModule {

    /**
     * Kept for the module's lifetime and returned as is; if it is null, the activity binding fails
     * its non-null check.
     */
    MainActivity mainActivity;

    public MainActivityModule(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Provides
    MainActivity provideMainActivity() {
        return mainActivity;
    }

    /**
     * None of these use case bindings is scoped, so every injection point gets its own new object.
     */
    @Provides
    GetNewsUseCase provideGetNewsUseCase(ApiManager apiManager) {
        return new GetNewsUseCase(apiManager);
    }

    @Provides
    GetRadioChannelsUseCase provideGetRadioChannelsUseCase(ApiManager apiManager) {
        return new GetRadioChannelsUseCase(apiManager);
    }

    @Provides
    GetRdsUseCase provideGetRdsUseCase(ApiManager apiManager) {
        return new GetRdsUseCase(apiManager);
    }

    /**
     * The wrapping factory calls this method by the name provideScheduleUseCase, so any rename
     * must be matched there.
     */
    @Provides
    GetScheduleUseCase provideScheduleUseCase(ApiManager apiManager) {
        return new GetScheduleUseCase(apiManager);
    }

}
