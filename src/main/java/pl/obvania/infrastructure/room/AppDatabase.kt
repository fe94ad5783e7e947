/*
 * Room database with the single votes table from UserVoteEntity. LocalDateTimeConverter stores its
 * timestamps as text, and vote rows are reached through userVoteDao().
 */
package pl.obvania.infrastructure.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import pl.obvania.infrastructure.room.converters.LocalDateTimeConverter
import pl.obvania.infrastructure.room.dao.UserVoteDao
import pl.obvania.infrastructure.room.entities.UserVoteEntity

/**
 * Any change to UserVoteEntity's columns needs a higher version and a migration, or Room rejects
 * the existing file.
 */
@Database(
    entities = [UserVoteEntity::class],
    version = 1
)
@TypeConverters(
    LocalDateTimeConverter::class
)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        const val DATABASE_NAME = "antyradio-database"
    }

    abstract fun userVoteDao(): UserVoteDao
}
