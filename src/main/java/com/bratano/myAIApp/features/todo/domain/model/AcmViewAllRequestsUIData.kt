/*
 * State for the view-all requests view: title, back icon, search label and icon, empty-state card,
 * undo label, API success message and results-found label. Every field is nullable but has no
 * default, so each must be passed explicitly.
 */
package com.bratano.myAIApp.features.todo.domain.model

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem

data class AcmViewAllRequestsUIData (
    val labelPageTitle: Label?,
    val backIcon: String?,
    val labelSearch: Label?,
    val searchIcon: String?,
    val noRequestCard : EmptyRequestCardItem?,
    val labelUndo: Label?,
    val apiSuccessMessage: Label?,
    val labelSearchResultsFound: Label?
        )
