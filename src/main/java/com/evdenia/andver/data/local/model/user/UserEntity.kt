package com.evdenia.andver.data.local.model.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is the primary key, so saving an existing id again replaces the row.
 */
@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "phone_number")
    val phoneNumber: String?,
    @ColumnInfo(name = "is_verified")
    val isVerified: Boolean,
)
