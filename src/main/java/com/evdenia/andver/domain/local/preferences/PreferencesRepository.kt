/*
 * Declares the stored app settings: an API token, login state, and flags for notifications, the
 * in-app review dialog, onboarding and first open, plus logout.
 */
package com.evdenia.andver.domain.local.preferences

interface PreferencesRepository {
    val apiToken: String?
    fun setApiToken(token: String)
    val isNotificationsEnabled: Boolean
    fun setNotificationsEnabled(enabled: Boolean)
    val isInAppReviewDialogShown: Boolean
    fun setInAppReviewDialogShown()
    fun setOnboardCompleted()
    val isOnboardCompleted: Boolean
    val isLoggedIn: Boolean
    val isFirstOpen: Boolean
    fun setFirstOpenCompleted()
    fun logout()
}
