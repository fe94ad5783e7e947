/*
 * Holds SnackbarViewModel's class name as the string key used by BindsModule's binding.
 */
package pl.obvania.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SnackbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This field keeps the SnackbarViewModel type referenced, and its value is never read here.
   */
  @KeepFieldType
  static SnackbarViewModel keepFieldType;

  /**
   * Must equal SnackbarViewModel's fully qualified name; a rename or package move must update it.
   */
  public static String lazyClassKeyName = "pl.obvania.ui.viewModels.SnackbarViewModel";
}
