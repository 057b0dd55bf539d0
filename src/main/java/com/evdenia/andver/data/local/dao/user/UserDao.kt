/*
 * Room access to the user table, which these queries treat as the logged-in user's record. Reads
 * take whichever row comes first, with no ordering.
 */
package com.evdenia.andver.data.local.dao.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.evdenia.andver.data.local.model.user.UserEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * Room re-emits on every change to the user table, so this Flow yields null after deleteAll().
     */
    @Query("SELECT * FROM user LIMIT 1")
    fun getLoginUserAsFlow(): Flow<UserEntity?>

    @Query("SELECT * FROM user LIMIT 1")
    suspend fun getLoginUser(): UserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(userEntity: UserEntity)

    @Update
    fun update(userEntity: UserEntity)

    @Query("DELETE FROM user")
    suspend fun deleteAll()

    @Query("DELETE FROM user WHERE id = :userId")
    suspend fun delete(userId: Int)

}
