/*
 * Holds immutable screen state for a learning detail view: icons, labels, comment text,
 * team-member cards and learning details. Every field is nullable or defaulted, so any subset can
 * be built.
 */
package com.bratano.myAIApp.features.todo.domain.model

import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.LearningDetailsData
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.TeamMemberDetailsCardData
import com.bratano.myaiappcomponents.common.Label

data class LearningDetailUIData(
    val iconCross: String? = null,
    val iconBack: String? = null,
    val labelTitle: Label? = null,
    val labelComment: Label? = null,
    val labelDone: Label? = null,
    val tickIcon: String? = null,
    val errorIcon: String? = null,
    val apiFailedErrorMessage: Label? = null,
    val apiSuccessMessage: Label? = null,
    val labelPrimaryButton: Label? = null,
    val labelSecondaryButton: Label? = null,
    val comment: String? = null,
    val showTeamRequests: Boolean = false,
    val teamMemberList: List<TeamMemberDetailsCardData>? = null,
    val learningDetailsData: LearningDetailsData? = null
) {
    /**
     * Returns a copy that differs only in showTeamRequests and leaves this instance unchanged; the
     * copy shares the same list and object references.
     */
    fun withShowTeamRequests(showTeamRequests: Boolean) = copy(showTeamRequests = showTeamRequests)
}
