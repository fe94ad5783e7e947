/*
 * Declares a Dagger subcomponent built from AlarmActivityModule; inject fills the injected members
 * of an AlarmActivity and returns that same instance.
 */
package pl.obvania.injector.component.perActivity;

import dagger.Subcomponent;

import pl.obvania.injector.module.perActivity.AlarmActivityModule;
import pl.obvania.view.activity.AlarmActivity;

@Subcomponent(modules = {AlarmActivityModule.class})
public interface AlarmActivityComponent {
    AlarmActivity inject(AlarmActivity alarmActivity);
}
