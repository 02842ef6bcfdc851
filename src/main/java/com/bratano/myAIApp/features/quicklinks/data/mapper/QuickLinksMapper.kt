/*
 * Declares a two-step mapping contract: a possibly null LabelsQuickActions response becomes a
 * stored QuickLinkAemEntity, and that entity, with a route argument and an international flag,
 * becomes QuickLinksUiData.
 */
package com.bratano.myAIApp.features.quicklinks.data.mapper

import com.bratano.myAIApp.features.quicklinks.data.model.entity.QuickLinkAemEntity
import com.bratano.myAIApp.features.quicklinks.data.model.response.LabelsQuickActions
import com.bratano.myAIApp.features.quicklinks.domain.model.QuickLinksUiData

interface QuickLinksMapper {

    fun mapToEntity(
        dto: LabelsQuickActions?
    ): QuickLinkAemEntity

    fun mapToUiData(
        entity: QuickLinkAemEntity?,
        routeArg: String?,
        internationalFlag: String?
    ): QuickLinksUiData
}
