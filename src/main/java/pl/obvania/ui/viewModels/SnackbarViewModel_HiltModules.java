/*
 * Registers SnackbarViewModel with Hilt in two parts. BindsModule, in ViewModelComponent, puts the
 * injected SnackbarViewModel into the view model map keyed by its class. KeyModule, in
 * ActivityRetainedComponent, adds the same key to the key set, so the factory knows it can create
 * this view model.
 */
package pl.obvania.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SnackbarViewModel.class
)
public final class SnackbarViewModel_HiltModules {
  /**
   * Private constructors keep these holders from being instantiated, since Dagger uses only their
   * annotations and their static or abstract methods.
   */
  private SnackbarViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class, resolved lazily by its name string.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SnackbarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SnackbarViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks SnackbarViewModel as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SnackbarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
