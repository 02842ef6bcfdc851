/*
 * Carries the nullable content for one card: icons, status text, labels, action flags, comment
 * text and a list of supporting document items.
 */
package com.bratano.myaiappcomponents.ood

import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label

/**
 * Every field has a default, which gives nulls and false flags; the flags are Boolean?, so callers
 * may still pass null to them.
 */
data class OodCardDetail(
    val clockIcon: String? = null,
    val editIcon: String? = null,
    val oodDetails: OodDetails? = null,
    val leaveStatus: String? = null,
    val isWithdrawEnabled: Boolean? = false,
    val isEditEnabled: Boolean? = false,
    val isViewDocumentEnabled: Boolean? = false,
    val leavesLabel: Label? = null,
    val withdrawLabel: Label? = null,
    val viewCommentLabel: Label? = null,
    val viewComment: String? = null,
    val iconRight: String? = null,
    val viewDocumentsLabel: Label? = null,
    val viewDocumentsIcon: String? = null,
    val supportedDocumentList: List<DocumentDataItem>? = null
)
