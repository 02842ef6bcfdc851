/*
 * Gson model for a page header's title, back link, icon, banner image and breadcrumb trail, each
 * nullable with a non-null default.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * An explicit JSON null overrides these defaults, so labelsBreadcrumb can still arrive as null.
 */
data class LabelsHeader(
    @SerializedName("pageTitle")
    val pageTitle: String? = "",
    @SerializedName("backUrl")
    val backUrl: String? = "",
    @SerializedName("iconLeftArrow")
    val iconLeftArrow: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("imageBanner")
    val imageBanner: ImageBanner? = ImageBanner(),
    @SerializedName("labelsBreadcrumb")
    val labelsBreadcrumb: List<LabelsBreadcrumb>? = emptyList()
)
