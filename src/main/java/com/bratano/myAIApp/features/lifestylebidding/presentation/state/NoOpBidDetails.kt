/*
 * A six-argument bid details callback whose body ignores every argument. Any nullable argument may
 * be null, since none of them is read.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

val noOpBidDetails:
            (
            bidType: String,
            category: Pair<*, *>?,
            priorityResource: Int?,
            typeIcon: Int?,
            selectedDate: String?,
            showCalendar: Boolean
        ) -> Unit = { _, _, _, _, _, _ -> }
