/*
 * Creates one Room database for the app under a fixed file name and exposes its vote DAO, so every
 * injected UserVoteDao comes from the same database instance.
 */
package pl.obvania.infrastructure.hiltModules

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import pl.obvania.infrastructure.room.AppDatabase
import pl.obvania.infrastructure.room.dao.UserVoteDao

@Module
@InstallIn(SingletonComponent::class)
object RoomHiltModule {

    /**
     * The file name fixes where the data lives on disk, so changing it opens a different, empty
     * database.
     */
    @Provides
    @Singleton
    fun provideApplicationDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(
            context,
            AppDatabase::class.java, "antyradio-database"
        )
            .build()

    @Provides
    @Singleton
    fun provideUserVoteDao(database: AppDatabase): UserVoteDao =
        database.userVoteDao()

}
