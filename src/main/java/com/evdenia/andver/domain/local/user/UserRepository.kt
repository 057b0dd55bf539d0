/*
 * Declares suspending save, update, delete and read access to a locally stored UserEntity, plus a
 * Flow of that user, which may be null.
 */
package com.evdenia.andver.domain.local.user

import com.evdenia.andver.data.local.model.user.UserEntity
import kotlinx.coroutines.flow.Flow

interface UserRepository {

    suspend fun save(userEntity: UserEntity)
    suspend fun deleteAll()
    suspend fun getUser(): UserEntity?
    val userAsFlow: Flow<UserEntity?>
    suspend fun update(userEntity: UserEntity)
}
