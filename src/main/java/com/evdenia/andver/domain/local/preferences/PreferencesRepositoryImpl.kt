/*
 * Keeps each setting under its own key in the injected SharedPreferences. Getters read straight
 * from it with a default for each key. Setters write through one shared editor and commit
 * synchronously before returning. Login state comes only from whether a token is stored, so
 * removing the token in logout also makes isLoggedIn false. logout removes four keys but keeps
 * FIRST_OPEN, so a user who logs out is not treated as opening the app for the first time.
 */
package com.evdenia.andver.domain.local.preferences

import android.content.SharedPreferences
import com.evdenia.andver.common.extensions.getStringOrNull
import javax.inject.Inject

class PreferencesRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : PreferencesRepository {

    companion object {
        private const val API_TOKEN = "api_token"
        private const val NOTIFICATIONS_ENABLED = "notifications_enabled"
        private const val IN_APP_REVIEW_DIALOG_SHOWN = "in_app_review_dialog_shown"
        private const val ONBOARD_COMPLETED = "onboard_completed"
        private const val FIRST_OPEN = "first_open"
    }

    /**
     * Created once on first use and shared by all setters and logout; each of them ends with
     * commit, so no edit is left pending between calls.
     */
    private val sharedPreferencesEditor: SharedPreferences.Editor by lazy {
        sharedPreferences.edit()
    }

    override val apiToken: String?
        get() = sharedPreferences.getStringOrNull(API_TOKEN)

    override fun setApiToken(token: String) {
        sharedPreferencesEditor.apply {
            putString(API_TOKEN, token)
            commit()
        }
    }

    override val isNotificationsEnabled: Boolean
        get() = sharedPreferences.getBoolean(NOTIFICATIONS_ENABLED, true)

    override fun setNotificationsEnabled(enabled: Boolean) {
        sharedPreferencesEditor.apply {
            putBoolean(NOTIFICATIONS_ENABLED, enabled)
            commit()
        }
    }

    override val isInAppReviewDialogShown: Boolean
        get() = sharedPreferences.getBoolean(IN_APP_REVIEW_DIALOG_SHOWN, false)

    override fun setInAppReviewDialogShown() {
        sharedPreferencesEditor.apply {
            putBoolean(IN_APP_REVIEW_DIALOG_SHOWN, true)
            commit()
        }
    }

    override fun setOnboardCompleted() {
        sharedPreferencesEditor.apply {
            putBoolean(ONBOARD_COMPLETED, true)
            commit()
        }
    }

    override val isOnboardCompleted: Boolean
        get() = sharedPreferences.getBoolean(ONBOARD_COMPLETED, false)

    override val isLoggedIn: Boolean
        get() = apiToken != null

    override val isFirstOpen: Boolean
        get() = sharedPreferences.getBoolean(FIRST_OPEN, true)

    override fun setFirstOpenCompleted() {
        sharedPreferencesEditor.apply {
            putBoolean(FIRST_OPEN, false)
            commit()
        }
    }

    override fun logout() {
        sharedPreferencesEditor.apply {
            remove(API_TOKEN)
            remove(NOTIFICATIONS_ENABLED)
            remove(IN_APP_REVIEW_DIALOG_SHOWN)
            remove(ONBOARD_COMPLETED)
            commit()
        }
    }
}
