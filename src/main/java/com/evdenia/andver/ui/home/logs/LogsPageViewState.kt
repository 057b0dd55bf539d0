/*
 * Turns one immutable snapshot of the logs page into values ready to bind: drawables, strings,
 * colors, fonts and View visibility constants. The snapshot holds the load status, up to two
 * tracked numbers, which of the two slots is active, and the premium, verification and resend
 * flags. Every getter reads only these constructor fields, so changing what it reports means
 * building a new instance. The two slots mirror each other and differ only in which list position
 * and which activeIndex value they check.
 */
package com.evdenia.andver.ui.home.logs

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.telephony.PhoneNumberUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.murgupluoglu.flagkit.FlagKit
import com.orhanobut.logger.Logger
import com.evdenia.andver.R
import com.evdenia.andver.data.remote.api.Status
import com.evdenia.andver.data.remote.model.response.follow.FollowedUserResponse
import com.evdenia.andver.data.remote.model.response.follow.FollowedUserStatus

import java.util.Locale

/**
 * premium has no default, so every construction must state it. activeIndex is compared only
 * against 0 and 1 here, so any other value leaves both slots styled as inactive.
 */
data class LogsPageViewState(
    val status: Status = Status.LOADING,
    val trackedNumbers: List<FollowedUserResponse> = emptyList(),
    val activeIndex: Int = 0,
    val premium: Boolean,
    val userVerified: Boolean = false,
    val isResendInProgress: Boolean = false
) {

    /**
     * Slots map to list positions 0 and 1. getOrNull makes an empty or one-element list yield null
     * instead of throwing, and the slot getters never read entries beyond the second.
     */
    val firstTrackedNumber: FollowedUserResponse?
        get() = trackedNumbers.getOrNull(0)

    val secondTrackedNumber: FollowedUserResponse?
        get() = trackedNumbers.getOrNull(1)

    /**
     * The active slot gets the transparent stroked background and the inactive slot gets the
     * gradient, whether or not a number fills it.
     */
    fun getFirstTrackedNumberAreaBackground(context: Context): Drawable? = ContextCompat.getDrawable(
        context,
        if (activeIndex == 0) {
            R.drawable.logs_add_number_item_transparent_with_stroke
        } else {
            R.drawable.logs_add_number_area_gradient_radius_background
        }
    )

    /**
     * Picks the complete icon when a number fills the slot, and falls through to the plain
     * add-number icon if that drawable resolves to null. Example: with activeIndex 1, a filled
     * first slot gives ic_add_number_complete_passive and an empty first slot gives
     * ic_add_number_passive.
     */
    fun getFirstTrackedNumberImage(context: Context): Drawable? {
        firstTrackedNumber?.let {
            ContextCompat.getDrawable(
                context,
                if (activeIndex == 0) {
                    R.drawable.ic_add_number_complete_active
                } else {
                    R.drawable.ic_add_number_complete_passive
                }
            )?.let { drawable -> return drawable }
        }

        return ContextCompat.getDrawable(
            context,
            if (activeIndex == 0) {
                R.drawable.ic_add_number_active
            } else {
                R.drawable.ic_add_number_passive
            }
        )
    }

    fun getFirstTrackedNumberText(context: Context): String {
        // A tracked number with a null name shows the same add-number prompt as an empty slot.
        firstTrackedNumber?.name?.let { name -> return name }
        return context.getString(R.string.logs_add_number)
    }

    fun getFirstTrackedNumberTextColor(context: Context): Int = ContextCompat.getColor(
        context,
        if (activeIndex == 0) {
            R.color.logs_name_enabled_text_color
        } else {
            R.color.logs_name_disabled_text_color
        }
    )

    fun getFirstTrackedNumberPhone(context: Context): String {
        firstTrackedNumber?.let {
            // Falls back to the raw number when formatting fails
            val phone = try {
                // The device locale's country serves as the default region for numbers written
                // without a country prefix.
                PhoneNumberUtils.formatNumber(it.phoneNumber, Locale.getDefault().country)
            } catch (e: Exception) {
                // Only the message is logged, so an exception without a message logs an empty
                // string.
                Logger.e(e.message.orEmpty())
                null
            } ?: it.phoneNumber

            // If phoneNumber is itself null, phone stays null and the slot shows the not-yet text
            // even though a number is tracked.
            phone?.let { formatted -> return formatted }
        }

        return context.getString(R.string.logs_add_number_not_yet)
    }

    fun getFirstTrackedNumberPhoneTextColor(context: Context): Int = ContextCompat.getColor(
        context,
        if (activeIndex == 0) {
            R.color.logs_phone_enabled_text_color
        } else {
            R.color.logs_phone_disabled_text_color
        }
    )

    /**
     * Same rules as the first slot, with activeIndex 1 as the active value.
     */
    fun getSecondTrackedNumberAreaBackground(context: Context): Drawable? = ContextCompat.getDrawable(
        context,
        if (activeIndex == 1) {
            R.drawable.logs_add_number_item_transparent_with_stroke
        } else {
            R.drawable.logs_add_number_area_gradient_radius_background
        }
    )

    fun getSecondTrackedNumberImage(context: Context): Drawable? {
        secondTrackedNumber?.let {
            ContextCompat.getDrawable(
                context,
                if (activeIndex == 1) {
                    R.drawable.ic_add_number_complete_active
                } else {
                    R.drawable.ic_add_number_complete_passive
                }
            )?.let { drawable -> return drawable }
        }

        return ContextCompat.getDrawable(
            context,
            if (activeIndex == 1) {
                R.drawable.ic_add_number_active
            } else {
                R.drawable.ic_add_number_passive
            }
        )
    }

    fun getSecondTrackedNumberText(context: Context): String {
        secondTrackedNumber?.name?.let { name ->
            return name
        }
        return context.getString(R.string.logs_add_number)
    }

    fun getSecondTrackedNumberTextColor(context: Context): Int = ContextCompat.getColor(
        context,
        if (activeIndex == 1) {
            R.color.logs_name_enabled_text_color
        } else {
            R.color.logs_name_disabled_text_color
        }
    )

    /**
     * Same formatting, logging and null fallbacks as the first slot's phone text.
     */
    fun getSecondTrackedNumberPhone(context: Context): String {
        secondTrackedNumber?.let {
            // Falls back to the raw number when formatting fails
            val phone = try {
                PhoneNumberUtils.formatNumber(
                    it.phoneNumber,
                    Locale.getDefault().country
                )
            } catch (e: Exception) {
                Logger.e(e.message.orEmpty())
                null
            } ?: it.phoneNumber

            phone?.let { formatted -> return formatted }
        }

        return context.getString(R.string.logs_add_number_not_yet)
    }

    fun getSecondTrackedNumberPhoneTextColor(context: Context): Int = ContextCompat.getColor(
        context,
        if (activeIndex == 1) {
            R.color.logs_phone_enabled_text_color
        } else {
            R.color.logs_phone_disabled_text_color
        }
    )

    /**
     * Each status flag maps independently to VISIBLE or GONE, so which of these show together
     * depends on how Status sets its flags.
     */
    fun isLoadingVisible() = if (status.isLoading) View.VISIBLE else View.GONE

    fun isSuccessVisible() = if (status.isSuccess) View.VISIBLE else View.GONE

    fun isErrorVisible() = if (status.isError) View.VISIBLE else View.GONE

    fun isAnyNumberTracked() = trackedNumbers.isNotEmpty()

    /**
     * The track, premium and verify views all require success and split on two flags, so at most
     * one shows. With no numbers the track view shows; with numbers but no premium the premium
     * view shows; with premium but no verification the verify view shows.
     */
    fun isTrackNumberViewVisible() = if (!isAnyNumberTracked() && status.isSuccess) {
        View.VISIBLE
    } else {
        View.GONE
    }

    fun isPremiumViewVisible() =
        if (isAnyNumberTracked() && !premium && status.isSuccess) {
            View.VISIBLE
        } else {
            View.GONE
        }

    fun isVerifyUserViewVisible() =
        if (isAnyNumberTracked() && premium && !userVerified && status.isSuccess) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * Invite, pending and rejected views appear only for the active slot, only for a user who is
     * both premium and verified, and never for an empty slot. Example: premium, verified,
     * activeIndex 0 and a first number in INVITE make the first invite view VISIBLE while every
     * second-slot status view stays GONE.
     */
    fun isFirstNumberInviteViewVisible() = firstTrackedNumber?.let {
        if (premium && activeIndex == 0 && userVerified && it.getStatus() == FollowedUserStatus.INVITE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    } ?: View.GONE

    fun isSecondNumberInviteViewVisible() = secondTrackedNumber?.let {
        if (premium && activeIndex == 1 && userVerified && it.getStatus() == FollowedUserStatus.INVITE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    } ?: View.GONE

    fun isFirstNumberPendingViewVisible() = firstTrackedNumber?.let {
        if (premium && activeIndex == 0 && userVerified && it.getStatus() == FollowedUserStatus.PENDING) {
            View.VISIBLE
        } else {
            View.GONE
        }
    } ?: View.GONE

    fun isSecondNumberPendingViewVisible() = secondTrackedNumber?.let {
        if (premium && activeIndex == 1 && userVerified && it.getStatus() == FollowedUserStatus.PENDING) {
            View.VISIBLE
        } else {
            View.GONE
        }
    } ?: View.GONE

    fun isFirstNumberRejectedViewVisible() = firstTrackedNumber?.let {
        if (premium && activeIndex == 0 && userVerified && it.getStatus() == FollowedUserStatus.REJECTED) {
            View.VISIBLE
        } else {
            View.GONE
        }
    } ?: View.GONE

    fun isSecondNumberRejectedViewVisible() = secondTrackedNumber?.let {
        if (premium && activeIndex == 1 && userVerified && it.getStatus() == FollowedUserStatus.REJECTED) {
            View.VISIBLE
        } else {
            View.GONE
        }
    } ?: View.GONE

    /**
     * Any activeIndex other than 0 reads the second slot. The logs area needs an APPROVED number
     * plus verified and premium, and like the status views it does not check status.
     */
    fun isLogsAreaViewVisible() = if (activeIndex == 0) {
        firstTrackedNumber?.let {
            if (it.getStatus() == FollowedUserStatus.APPROVED && userVerified && premium) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } ?: View.GONE
    } else {
        secondTrackedNumber?.let {
            if (it.getStatus() == FollowedUserStatus.APPROVED && userVerified && premium) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } ?: View.GONE
    }

    /**
     * Indexes the list directly by activeIndex instead of using the slot getters. Example: an
     * active second number with 3 lastLocations gives "(3)". An index with no entry gives an empty
     * string, which isMovementSizeVisible turns into GONE, while an empty lastLocations still
     * gives "(0)" and stays visible.
     */
    fun getMovementSize(): String =
        trackedNumbers.getOrNull(activeIndex)?.let {
            "(${it.lastLocations.size})"
        }.orEmpty()

    fun isMovementSizeVisible() = if (getMovementSize().isNotEmpty()) {
        View.VISIBLE
    } else {
        View.GONE
    }

    /**
     * While a resend runs, the button is unclickable and drawn at 0.7 alpha. Both values come from
     * the one flag, so they cannot disagree.
     */
    val isResendButtonClickable: Boolean
        get() = !isResendInProgress

    val resendButtonAlpha: Float
        get() = if (isResendInProgress) 0.7f else 1f

    /**
     * Depends only on premium, unlike the premium view, which also needs a tracked number and
     * success.
     */
    fun isPremiumButtonVisible() = if (!premium) {
        View.VISIBLE
    } else {
        View.GONE
    }

    /**
     * Shown whenever the slot holds a number, whichever slot is active.
     */
    fun isFirstTrackedNumberAnimationVisible() = firstTrackedNumber?.let {
        View.VISIBLE
    } ?: View.GONE

    fun isSecondTrackedNumberAnimationVisible() = secondTrackedNumber?.let {
        View.VISIBLE
    } ?: View.GONE

    /**
     * Only a filled, active slot gets the semibold font, so an empty slot stays regular even when
     * it is active.
     */
    fun getFirstNumberFontFamily(context: Context): Typeface? = firstTrackedNumber?.let {
        if (activeIndex == 0) {
            ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)
        } else {
            ResourcesCompat.getFont(context, R.font.montserrat_regular)
        }
    } ?: ResourcesCompat.getFont(context, R.font.montserrat_regular)

    fun getSecondNumberFontFamily(context: Context): Typeface? = secondTrackedNumber?.let {
        if (activeIndex == 1) {
            ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)
        } else {
            ResourcesCompat.getFont(context, R.font.montserrat_regular)
        }
    } ?: ResourcesCompat.getFont(context, R.font.montserrat_regular)

    /**
     * Returns null for an empty slot, so no flag is shown rather than a default. Otherwise the
     * drawable comes from FlagKit, keyed by countryNameCode.
     */
    fun getFirstNumberFlagImage(context: Context) =
        firstTrackedNumber?.let {
            FlagKit.getDrawable(
                context,
                it.countryNameCode
            )
        }

    fun getSecondNumberFlagImage(context: Context) =
        secondTrackedNumber?.let {
            FlagKit.getDrawable(
                context,
                it.countryNameCode
            )
        }
}
