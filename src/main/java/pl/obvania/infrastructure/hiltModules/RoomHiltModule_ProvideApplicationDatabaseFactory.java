/*
 * Dagger factory for the Room AppDatabase, which RoomHiltModule builds from the application
 * Context. Its get() feeds the DAO factory, so every UserVoteDao request passes through here
 * first. The factory keeps no instance: the Singleton recorded in ScopeMetadata is for the
 * component, and without that scoping each get() would call the module again.
 */
package pl.obvania.infrastructure.hiltModules;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import pl.obvania.infrastructure.room.AppDatabase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RoomHiltModule_ProvideApplicationDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public RoomHiltModule_ProvideApplicationDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context is read from the provider on each call and never stored.
    return provideApplicationDatabase(contextProvider.get());
  }

  public static RoomHiltModule_ProvideApplicationDatabaseFactory create(javax.inject.Provider<Context> contextProvider) {
    return new RoomHiltModule_ProvideApplicationDatabaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static RoomHiltModule_ProvideApplicationDatabaseFactory create(Provider<Context> contextProvider) {
    return new RoomHiltModule_ProvideApplicationDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideApplicationDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(RoomHiltModule.INSTANCE.provideApplicationDatabase(context));
  }
}
