package com.evdenia.andver.db

import androidx.room.RoomDatabase
import com.evdenia.andver.data.local.dao.user.UserDao

/**
 * Room generates the implementation; userDao() is the DAO handed to UserRepositoryImpl.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
