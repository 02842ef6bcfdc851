/*
 * Describes the toasts the app can show. Each subtype fixes an icon, a message and two colors.
 * show or the showDefault extensions hand the toast to ToastManager, which keeps the latest one in
 * its state flows along with its duration and bottom margin. Success and Error are data classes
 * with default colors and extra constructors that accept several names for the icon and the
 * message, while Neutral carries no values at all.
 */
package com.bratano.myAIApp.utils.myAICustomToast

import androidx.compose.ui.graphics.Color
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

sealed class Toast(
    val icon: IconData?,
    val message: Label?,
    val backgroundColor: Color?,
    val textColor: Color?
) {
    /** Hands this toast to [ToastManager]. */
    fun show(duration: ToastDuration = ToastDuration.Short, bottomMargin: Int = 0) =
        ToastManager.show(this, duration, bottomMargin)

    /**
     * Every property is null, so a renderer gets no icon, message or colors from it.
     */
    class Neutral protected constructor() : Toast(
        icon = null,
        message = null,
        backgroundColor = null,
        textColor = null
    ) {

        // Any two Neutral instances count as equal, which matches their identical, empty contents.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Neutral)
                return false
            return true
        }

        // The colors print as Color.Transparent, not the null values the properties hold.
        override fun toString(): String {
            return "Neutral(neutralIcon=$icon, neutralMessage=$message, neutralBackGroundColor=${Color.Transparent}, neutralTextColor=${Color.Transparent})"
        }
    }

    /**
     * As a data class, its equality, copy and toString cover the four constructor properties, and
     * the superclass gets the same values, so icon and successIcon always agree.
     */
    data class Success(val successIcon: IconData,
                val successMessage: Label?,
                val successBackGroundColor: Color = Color(0xFF06AE75),
                val successTextColor: Color = Color(0xFFFFFFFF)) :
        Toast(
            successIcon,
            successMessage,
            successBackGroundColor,
            successTextColor
        ) {
        /**
         * The other names callers give the icon and the message; the first one given is used, and
         * with no icon nothing is drawn.
         */
        constructor(
            icon: IconData? = null,
            iconData: IconData? = null,
            leadingIcon: IconData? = null,
            leadingIconData: IconData? = null,
            data: IconData? = null,
            message: Label? = null,
            label: Label? = null,
            description: Label? = null,
            title: Label? = null
        ) : this(
            successIcon = icon ?: iconData ?: leadingIcon ?: leadingIconData ?: data ?: IconData(),
            successMessage = message ?: label ?: description ?: title
        )
    }

    /**
     * A call without errorMessage cannot use this constructor, since only the icon and colors have
     * defaults; Error() and Error(message = x) resolve to the secondary constructor, which falls
     * back to the warning icon.
     */
    data class Error(
        val errorIcon: IconData = IconData(iconRes = R.drawable.ic_warning),
        val errorMessage: Label?,
        val errorBackGroundColor: Color = Color(0xFFF77474),
        val errorTextColor: Color = Color(0xFFFFFFFF)
    ) : Toast(
        errorIcon,
        errorMessage,
        errorBackGroundColor,
        errorTextColor
    ) {
        /**
         * The other names callers give the icon and the message; the first one given is used, and
         * with no icon the warning icon is.
         */
        constructor(
            icon: IconData? = null,
            iconData: IconData? = null,
            leadingIcon: IconData? = null,
            data: IconData? = null,
            message: Label? = null,
            label: Label? = null,
            description: Label? = null,
            title: Label? = null
        ) : this(
            errorIcon = icon ?: iconData ?: leadingIcon ?: data ?: IconData(iconRes = R.drawable.ic_warning),
            errorMessage = message ?: label ?: description ?: title
        )
    }
}

/** Shows this toast at the default bottom margin. */
fun Toast.showDefault(duration: ToastDuration = ToastDuration.Short) = ToastManager.showDefault(this, duration)

/** Callers' other name for [showDefault]. */
fun Toast.showDefaultToast(duration: ToastDuration = ToastDuration.Short) = showDefault(duration)
