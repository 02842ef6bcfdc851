/*
 * Turns a quick-actions response into a stored entity, and that entity into quick-link button data
 * for the UI. mapToEntity copies the response's category, label and action fields, and wraps only
 * the PNG icon value in IconData. mapToUiData reads the stored label and action list and keeps
 * only quick actions. It maps each action's linkPath to a navigation route and pairs the route
 * with the label and the caller's routeArg. The class holds no state, so the two methods share
 * only the entity type.
 */
package com.bratano.myAIApp.features.quicklinks.data.mapper

import com.bratano.myAIApp.features.quicklinks.data.model.entity.ActionQuickEntityData
import com.bratano.myAIApp.features.quicklinks.data.model.entity.LabelsQuickActionsEntityData
import com.bratano.myAIApp.features.quicklinks.data.model.entity.QuickLinkAemEntity
import com.bratano.myAIApp.features.quicklinks.data.model.response.LabelsQuickActions
import com.bratano.myAIApp.features.quicklinks.domain.model.QuickLinksData
import com.bratano.myAIApp.features.quicklinks.domain.model.QuickLinksUiData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.filterThenMapNotNull
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.quicklinks.QuickLinkButtonData
import javax.inject.Inject

/**
 * Has no constructor parameters, so injection needs no dependencies to build it.
 */
class QuickLinksMapperImpl @Inject constructor (
) : QuickLinksMapper {

    /**
     * A null dto still gives a usable entity: categoryId and label are null and actionList is
     * empty, never null.
     */
    override fun mapToEntity(
        dto: LabelsQuickActions?
    ): QuickLinkAemEntity {

        val entity = LabelsQuickActionsEntityData(
            categoryId = dto?.categoryId,
            label = dto?.label,
            actionList = dto?.actionList?.map { action ->
                ActionQuickEntityData(
                    appId = action.appId,
                    icon = IconData(action.icon?.iconPng),
                    isExternal = action.isExternal,
                    isMaleFemaleCheck = action.isMaleFemaleCheck,
                    isOneIdIcon = action.isOneIdIcon,
                    isQuickAction = action.isQuickAction,
                    label = action.label,
                    linkPath = action.linkPath
                )
            } ?: emptyList()
        )
        // The timestamp is set only when at least one action arrived. A null dto, a null list or
        // an empty list gives 0L.
        val updatedAtTs = if ((dto?.actionList?.isNotEmpty()) == true) System.currentTimeMillis() else 0L
        return QuickLinkAemEntity(
            quickLinkLabels = entity,
            updatedAt = updatedAtTs
        )
    }

    /**
     * Any null along the entity path gives an empty dataList, and the title Label holds null text.
     * Each kept action becomes a button whose item triple is (route, label, routeArg or ""). A
     * null label becomes "". The icon is the stored icon path, or "", passed through
     * MyAIUtils.prependBaseUrl.
     */
    override fun mapToUiData(
        entity: QuickLinkAemEntity?,
        routeArg: String?,
        internationalFlag: String?
    ): QuickLinksUiData {

        val labels = Label(
            text = entity?.quickLinkLabels?.label
        )

        // The predicate compares with true, so an action whose isQuickAction is null or false is
        // dropped. For LEAVE, the route is "leaves" only when internationalFlag equals "false"
        // ignoring case. For example, "FALSE" gives "leaves", while null or "true" gives
        // "international_leaves_landing".
        val data = entity?.quickLinkLabels?.actionList?.filterThenMapNotNull(
            predicate = { it.isQuickAction == true },
            transform = { action ->

                val label = action.label ?: ""
                val icon = MyAIUtils.prependBaseUrl(action.icon?.icon ?: "")
                val (route, apiKey, appId) = when (action.linkPath) {

                    "MY_DOCUMENTS" -> Triple("my_docs/0/", label, routeArg ?: "")
                    "PAYROLL" -> Triple("payroll", label, routeArg ?: "")

                    "TRIPS" -> Triple("tripsGraph", label, routeArg ?: "")
                    "BIDDING" -> Triple("lifeStyleBidLandingPage", label, routeArg ?: "")
                    "OOD" -> Triple("ood", label, routeArg ?: "")
                    "AI_INCIDENT_REPORTS" -> Triple("webView/Incident Reports", label, routeArg ?: "")

                    "LEAVE" -> Triple(
                        if (internationalFlag?.equals("false", ignoreCase = true) == true) {
                            "leaves"
                        } else {
                            "international_leaves_landing"
                        },
                        label,
                        routeArg ?: ""
                    )

                    "HOLIDAY_CALENDAR" -> Triple("holidayCalendarGraph", label, routeArg ?: "")

                    "APPROVALS" -> Triple("toDo", label, routeArg ?: "")

                    "ACM_APPROVAL" -> Triple("acmRequests", label, routeArg ?: "")

                    "EACM", "E_ACM" -> Triple("webView/E-ACM", label, routeArg ?: "")

                    "CREW_ROSTER" -> Triple("roster", label, routeArg ?: "")

                    "ACM", "ACM_NEW_REQUEST" -> Triple("acm/0", label, routeArg ?: "")

                    "LEARNING_CALENDAR" -> Triple("webView/Learning Courses", label, routeArg ?: "")

                    "BENEFITS" -> Triple("webView/benefits", label, routeArg ?: "")

                    "TEAM" -> Triple("webView/team", label, routeArg ?: "")

                    "MERGER_FAQ" -> Triple("webView/faqs", label, routeArg ?: "")

                    "POLICIES" -> Triple("webView/policies", label, routeArg ?: "")

                    "SERVICE_REQUEST" -> Triple("webView/Service Request", label, routeArg ?: "")

                    else -> {
                        // When no linkPath case matches, the raw linkPath (or "") becomes the
                        // route only for these two labels. For example, linkPath "X" with label
                        // "PAYROLL" gives route "X", while label "Trips" gives route "".
                        when {
                            label.equals("leaves", ignoreCase = true) ->
                                Triple(action.linkPath ?: "", label, routeArg ?: "")

                            label.equals("Payroll", ignoreCase = true) ->
                                Triple(action.linkPath ?: "", label, routeArg ?: "")

                            else ->
                                Triple("", label, routeArg ?: "") // fallback
                        }
                    }

                }
                QuickLinkButtonData(
                    title = label,
                    icon = icon,
                    item = Triple(
                        first = route,
                        second = apiKey,
                        third = appId,
                    )

                )
            }
        ) ?: emptyList()

        // Wraps the title label and the filtered button list in a single QuickLinksData.
        return QuickLinksUiData(
            QuickLinksData(
                title = labels,
                dataList = data
            )
        )
    }


}
