/*
 * Dagger factory for UserVoteDao, taken from AppDatabase through RoomHiltModule. get() resolves
 * the database through databaseProvider first, so the first DAO request builds the database if
 * nothing has yet. The Singleton scope is only recorded here for the component; this class caches
 * nothing.
 */
package pl.obvania.infrastructure.hiltModules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import pl.obvania.infrastructure.room.AppDatabase;
import pl.obvania.infrastructure.room.dao.UserVoteDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomHiltModule_ProvideUserVoteDaoFactory implements Factory<UserVoteDao> {
  private final Provider<AppDatabase> databaseProvider;

  /**
   * Depends on the database binding rather than on a Context, so the DAO comes from whatever
   * AppDatabase the component supplies.
   */
  public RoomHiltModule_ProvideUserVoteDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserVoteDao get() {
    return provideUserVoteDao(databaseProvider.get());
  }

  public static RoomHiltModule_ProvideUserVoteDaoFactory create(javax.inject.Provider<AppDatabase> databaseProvider) {
    return new RoomHiltModule_ProvideUserVoteDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomHiltModule_ProvideUserVoteDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new RoomHiltModule_ProvideUserVoteDaoFactory(databaseProvider);
  }

  public static UserVoteDao provideUserVoteDao(AppDatabase database) {
    // A null DAO from the module throws here.
    return Preconditions.checkNotNullFromProvides(RoomHiltModule.INSTANCE.provideUserVoteDao(database));
  }
}
