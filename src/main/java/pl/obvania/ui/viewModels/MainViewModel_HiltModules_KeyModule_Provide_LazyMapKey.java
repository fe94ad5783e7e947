/*
 * Holds MainViewModel's class name as a string key for the lazily keyed view model map.
 */
package pl.obvania.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This field keeps the MainViewModel type referenced, and its value is never read here.
   */
  @KeepFieldType
  static MainViewModel keepFieldType;

  /**
   * Must equal MainViewModel's fully qualified name; a rename or package move must update it.
   */
  public static String lazyClassKeyName = "pl.obvania.ui.viewModels.MainViewModel";
}
