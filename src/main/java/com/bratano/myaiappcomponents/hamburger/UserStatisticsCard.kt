package com.bratano.myaiappcomponents.hamburger

/**
 * Only icon and duration may be null.
 */
data class UserStatisticsCard(
    val icon: String?,
    val title: String,
    val subTitle: String,
    val duration: String?
) {
    companion object {
        /**
         * A card from the other names callers give its parts; the first given wins, in the order
         * declared: a leave type or holiday name is its title, the usage text or days its
         * subtitle, the count or date its duration.
         */
        operator fun invoke(
            icon: String? = null,
            title: String? = null,
            leaveType: String? = null,
            name: String? = null,
            subTitle: String? = null,
            usageType: String? = null,
            days: String? = null,
            duration: String? = null,
            afterUsageCount: String? = null,
            date: String? = null,
        ) = UserStatisticsCard(
            icon = icon,
            title = title ?: leaveType ?: name ?: "",
            subTitle = subTitle ?: usageType ?: days ?: "",
            duration = duration ?: afterUsageCount ?: date,
        )
    }
}
