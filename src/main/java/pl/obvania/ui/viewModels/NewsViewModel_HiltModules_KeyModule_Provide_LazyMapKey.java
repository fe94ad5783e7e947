/*
 * Holds NewsViewModel's class name as the string key used by KeyModule's entry.
 */
package pl.obvania.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This field keeps the NewsViewModel type referenced, and its value is never read here.
   */
  @KeepFieldType
  static NewsViewModel keepFieldType;

  /**
   * Must equal NewsViewModel's fully qualified name; a rename or package move must update it.
   */
  public static String lazyClassKeyName = "pl.obvania.ui.viewModels.NewsViewModel";
}
