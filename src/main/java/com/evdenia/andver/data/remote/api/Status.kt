/*
 * States of a Resource, with one boolean shortcut per constant so callers need not compare enums
 * directly.
 */
package com.evdenia.andver.data.remote.api

enum class Status {
    SUCCESS, ERROR, LOADING;

    val isLoading: Boolean
        get() = this == LOADING

    val isError: Boolean
        get() = this == ERROR

    val isSuccess: Boolean
        get() = this == SUCCESS

}
