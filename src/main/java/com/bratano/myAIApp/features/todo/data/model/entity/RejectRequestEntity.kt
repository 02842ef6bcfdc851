/*
 * Holds the nullable labels, back icon and character limit for the reject-request form. A
 * companion helper rebuilds an instance with a different back icon.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

/**
 * Every parameter defaults to null, so RejectRequestEntity() gives a form with no labels, no icon
 * and no character limit.
 */
data class RejectRequestEntity(
    val labelRejectRequestTitle: String? = null,
    val backIcon: String? = null,
    val labelRejectRequestDesc: String? = null,
    val labelComment: String? = null,
    val labelRequiredErrorMsg: String? = null,
    val maxCharCount: Int? = null,
    val labelCancel: String? = null,
    val labelSubmit: String? = null
) {
    companion object {
        /**
         * Copies every other field from entity unchanged and sets only backIcon, the same result
         * as entity.copy(backIcon = backIcon). Passing null removes the icon.
         */
        fun withBackIcon(entity: RejectRequestEntity, backIcon: String?) = RejectRequestEntity(
            labelRejectRequestTitle = entity.labelRejectRequestTitle,
            backIcon = backIcon,
            labelRejectRequestDesc = entity.labelRejectRequestDesc,
            labelComment = entity.labelComment,
            labelRequiredErrorMsg = entity.labelRequiredErrorMsg,
            maxCharCount = entity.maxCharCount,
            labelCancel = entity.labelCancel,
            labelSubmit = entity.labelSubmit
        )
    }
}
