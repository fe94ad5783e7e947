/*
 * Supplies SnackbarManager objects to Dagger: get and newInstance each build a new one with the
 * no-argument constructor, and create returns one shared factory.
 */
package pl.obvania.infrastructure.snackbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SnackbarManager_Factory implements Factory<SnackbarManager> {
  @Override
  public SnackbarManager get() {
    return newInstance();
  }

  public static SnackbarManager_Factory create() {
    return SnackbarManagerInstanceHolder.INSTANCE;
  }

  public static SnackbarManager newInstance() {
    return new SnackbarManager();
  }

  public static final class SnackbarManagerInstanceHolder {
    /**
     * Set once, when the holder class is first accessed, so every create call returns this same
     * factory.
     */
    static final SnackbarManager_Factory INSTANCE = new SnackbarManager_Factory();

    private SnackbarManagerInstanceHolder() {
    }
  }
}
