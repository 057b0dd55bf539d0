/*
 * Declares the Room database, which holds one table of UserEntity rows reached through the userDao
 * accessor.
 */
package com.evdenia.andver.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evdenia.andver.data.local.dao.user.UserDao
import com.evdenia.andver.data.local.model.user.UserEntity

@Database(entities = [UserEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
