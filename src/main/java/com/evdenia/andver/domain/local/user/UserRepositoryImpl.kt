/*
 * Forwards every UserRepository call unchanged to the injected UserDao. getUser and userAsFlow
 * both read the DAO's login user, and userAsFlow makes a new DAO call on each property access.
 */
package com.evdenia.andver.domain.local.user

import com.evdenia.andver.data.local.dao.user.UserDao
import com.evdenia.andver.data.local.model.user.UserEntity
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
    private val userDao: UserDao
) : UserRepository {

    override suspend fun save(userEntity: UserEntity) {
        userDao.save(userEntity)
    }

    override suspend fun deleteAll() {
        userDao.deleteAll()
    }

    override suspend fun getUser(): UserEntity? {
        return userDao.getLoginUser()
    }

    override val userAsFlow: Flow<UserEntity?>
        get() = userDao.getLoginUserAsFlow()

    override suspend fun update(userEntity: UserEntity) {
        userDao.update(userEntity)
    }
}
