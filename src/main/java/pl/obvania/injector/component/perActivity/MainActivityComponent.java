/*
 * Dagger subcomponent using MainActivityModule's bindings; inject populates a MainActivity's
 * injected members and hands the instance back.
 */
package pl.obvania.injector.component.perActivity;

import dagger.Subcomponent;

import pl.obvania.injector.module.perActivity.MainActivityModule;
import pl.obvania.view.activity.MainActivity;

@Subcomponent(modules = {MainActivityModule.class})
public interface MainActivityComponent {
    MainActivity inject(MainActivity mainActivity);
}
