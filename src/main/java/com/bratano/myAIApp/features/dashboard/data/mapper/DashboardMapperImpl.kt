/*
 * Turns dashboard network responses into stored entities, and stored entities into UI models for
 * the dashboard, top bar and bottom navigation bar. The response mappers give each record id 0,
 * the current time from System.currentTimeMillis() and a fixed build code of 25. The UI mappers
 * later read those entities back. Every remote icon path goes through MyAIUtils.prependBaseUrl and
 * is paired with a fixed R.drawable value in an IconData. The class keeps no state, so each call
 * depends only on its arguments.
 */
package com.bratano.myAIApp.features.dashboard.data.mapper

import com.bratano.myAIApp.features.dashboard.data.model.BottomBarEntity
import com.bratano.myAIApp.features.dashboard.data.model.BottomBarItemResponse
import com.bratano.myAIApp.features.dashboard.data.model.DashboardAemEntity
import com.bratano.myAIApp.features.dashboard.data.model.DashboardAemResponse
import com.bratano.myAIApp.features.dashboard.data.model.DashboardEntity
import com.bratano.myAIApp.features.dashboard.data.model.DashboardResponse
import com.bratano.myAIApp.features.dashboard.data.model.TopBarItemEntity
import com.bratano.myAIApp.features.dashboard.data.model.TopBarItemResponse
import com.bratano.myAIApp.features.dashboard.domain.model.DashboardUiData
import com.bratano.myAIApp.features.home.presentation.ui.utils.BottomBarRoutePaths
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.dashboard.BottomBarItem
import com.bratano.myaiappcomponents.dashboard.TopBarItem
import javax.inject.Inject

/**
 * Has an empty injectable constructor and no fields, so every instance maps the same input to the
 * same output.
 */
class DashboardMapperImpl @Inject constructor() : DashboardMapper {

    /**
     * A null isFavorite becomes false. The arguments are positional, so they rely on
     * DashboardEntity's parameter order, and reordering its fields could silently swap values of
     * the same type.
     */
    override fun mapDashboard(response: DashboardResponse): DashboardEntity {
        return DashboardEntity(
            0,
            response.title,
            response.description,
            response.isFavorite ?: false,
            System.currentTimeMillis(),
            25
        )
    }

    /**
     * Fills the first and third slots with null and copies title, description and isFavorite
     * unchanged. The arguments are positional, so they follow DashboardUiData's parameter order.
     */
    override fun mapToUiData(dashboardEntity: DashboardEntity): DashboardUiData {
        return DashboardUiData(
            null,
            dashboardEntity.title,
            null,
            dashboardEntity.description,
            dashboardEntity.isFavorite
        )
    }

    /**
     * role (the to-do count text) is copied unchanged into badgeCount of every item in the list.
     */
    override fun buildItemList(role: String?, items: List<BottomBarEntity>): ArrayList<BottomBarItem> {

        // mapIndexed makes position equal to the item's index in the input list, so the third item
        // gets position 2. Reordering the input reorders the bar, and the result is copied into a
        // new ArrayList.
        return items.mapIndexed { index, it ->


            val defaultIcon = when (it.navigationUrl ?: "") {

                "HOME" -> {
                    // The when above matches navigationUrl exactly and case-sensitively, with null
                    // turned into an empty string. Any unmatched value, such as "home" in lower
                    // case, drops to the else branch.
                    IconData(
                        MyAIUtils.prependBaseUrl(it.iconDefault ?: ""),
                        R.drawable.default_home
                    )
                }

                "APPS" -> {
                    IconData(
                        MyAIUtils.prependBaseUrl(it.iconDefault ?: ""),
                        R.drawable.default_apps
                    )
                }

                "MY_DOCUMENT" -> {

                    IconData(
                        MyAIUtils.prependBaseUrl(it.iconDefault ?: ""),
                        R.drawable.default_doc
                    )
                }

                "QUICK_LINKS" -> {
                    IconData(
                        MyAIUtils.prependBaseUrl(it.iconDefault ?: ""),
                        R.drawable.default_quicklink
                    )
                }

                "CREW_ROSTER" -> {

                    IconData(
                        MyAIUtils.prependBaseUrl(it.iconDefault ?: ""),
                        R.drawable.default_roster
                    )
                }

                "TRIPS" -> {

                    IconData(
                        MyAIUtils.prependBaseUrl(it.iconDefault ?: ""),
                        R.drawable.default_trips
                    )
                }

                "APPROVALS" -> {

                    IconData(
                        MyAIUtils.prependBaseUrl(it.iconDefault ?: ""),
                        R.drawable.default_approval
                    )
                }

                else -> {

                    // Unknown or missing navigationUrl values get the same drawable as HOME,
                    // paired with the item's own iconDefault path.
                    IconData(
                        MyAIUtils.prependBaseUrl(it.iconDefault ?: ""),
                        R.drawable.default_home
                    )
                }
            }


            // This when has no ?: "", but null still matches no listed key and lands in else.
            // iconHighlight can be null because mapBottomBarItems does not default it, which is
            // why ?: "" is applied in every branch below.
            val selectedIcon = when (it.navigationUrl) {

                "HOME" -> {

                    IconData(
                        MyAIUtils.prependBaseUrl(it.iconHighlight ?: ""),
                        R.drawable.selceted_home
                    )
                }

                "APPS" -> {

                    IconData(
                        MyAIUtils.prependBaseUrl(it.iconHighlight ?: ""),
                        R.drawable.selected_apps
                    )
                }

                "MY_DOCUMENT" -> {

                    IconData(
                        MyAIUtils.prependBaseUrl(it.iconHighlight ?: ""),
                        R.drawable.selected_doc
                    )
                }

                "QUICK_LINKS" -> {

                    IconData(
                        MyAIUtils.prependBaseUrl(it.iconHighlight ?: ""),
                        R.drawable.selected_quicklink
                    )
                }

                "CREW_ROSTER" -> {

                    IconData(
                        MyAIUtils.prependBaseUrl(it.iconHighlight ?: ""),
                        R.drawable.selected_roster
                    )
                }

                "TRIPS" -> {

                    IconData(
                        MyAIUtils.prependBaseUrl(it.iconHighlight ?: ""),
                        R.drawable.selected_trips
                    )
                }

                "APPROVALS" -> {

                    IconData(
                        MyAIUtils.prependBaseUrl(it.iconHighlight ?: ""),
                        R.drawable.selected_approval
                    )
                }

                else -> {

                    // Same fallback as the HOME branch, so an unmatched item shows HOME's selected
                    // drawable.
                    IconData(
                        MyAIUtils.prependBaseUrl(it.iconHighlight ?: ""),
                        R.drawable.selceted_home
                    )
                }
            }


            // Reverse lookup: finds the first map entry whose value equals navigationUrl and uses
            // its key as the route. For example, an item with "TRIPS" takes the key mapped to
            // "TRIPS". If no entry matches, or navigationUrl is null and no value is null, the
            // route is an empty string.
            val routePath = BottomBarRoutePaths.bottomBarRoutes.entries
                .find { entry -> entry.value == it.navigationUrl }
                ?.key
                ?: ""

            // isSelected is true only for items whose navigationUrl is exactly "HOME". With no
            // HOME item nothing starts selected, and with two HOME items both do. badgeCount gets
            // the same role value on every item.
            BottomBarItem(
                position = index,
                iconDefault = defaultIcon,
                iconSelected = selectedIcon,
                label = Label(it.labelTitle),
                route = routePath,
                isSelected = it.navigationUrl == "HOME",
                badgeCount = role
            )
        }.toCollection(ArrayList())
    }

    /**
     * A null entity makes every icon path prependBaseUrl(""), each still paired with its own fixed
     * drawable. userPersona is copied into userRole unchanged.
     */
    override fun mapTopBarItem(
        entity: TopBarItemEntity?,
        userPersona: String?,
        count: String?
    ): TopBarItem {
        // The badge count is filled from count, not from the entity.
        return TopBarItem(
            userRole = userPersona,
            // Menu Icons
            hamburgerMenuLightIcon = IconData(
                MyAIUtils.prependBaseUrl(entity?.hamburgerMenuLightIcon ?: ""),
                R.drawable.light_hamburger
            ),
            hamburgerMenuDarkIcon = IconData(
                MyAIUtils.prependBaseUrl(entity?.hamburgerMenuDarkIcon ?: ""),
                R.drawable.dark_hamburger
            ),

            // App Logo (uses appBarMainImage)
            appBarMainImageLight = IconData(
                MyAIUtils.prependBaseUrl(entity?.appBarMainImageLight ?: ""),
                R.drawable.light_airindia_logo
            ),
            appBarMainImageDark = IconData(
                MyAIUtils.prependBaseUrl(entity?.appBarMainImageDark ?: ""),
                R.drawable.dark_airindia_logo
            ),

            // Search Icons
            searchIconLight = IconData(
                MyAIUtils.prependBaseUrl(entity?.searchIconLight ?: ""),
                R.drawable.light_search
            ),
            searchIconDark = IconData(
                MyAIUtils.prependBaseUrl(entity?.searchIconDark ?: ""),
                R.drawable.dark_search
            ),

            // Notification Icons
            notificationIconLight = IconData(
                MyAIUtils.prependBaseUrl(entity?.notificationIconLight ?: ""),
                R.drawable.light_notification
            ),
            notificationIconDark = IconData(
                MyAIUtils.prependBaseUrl(entity?.notificationIconDark ?: ""),
                R.drawable.dark_notification
            ),

            // To-do badge
            notificationBadgeCount = count

        )
    }

    /**
     * Same stamping as mapDashboard (id 0, current time, code 25), but this entity carries no
     * favorite flag.
     */
    override fun mapDashboardAem(response: DashboardAemResponse): DashboardAemEntity {
        return DashboardAemEntity(
            0,
            response.title,
            response.description,
            System.currentTimeMillis(),
            25
        )
    }

    /**
     * Each icon path is read through safe calls, so a missing labelsHeader or any missing link in
     * a chain gives null for that field rather than an exception. The profile icon reads
     * iconAvatar.iconSvg directly, with no light or dark variant.
     */
    override fun mapTopBarItemEntity(topBarItemResponse: TopBarItemResponse): TopBarItemEntity {
        return TopBarItemEntity(
            0,
            hamburgerMenuLightIcon = topBarItemResponse.labelsHeader?.iconMenu?.iconLight?.iconSvg,
            hamburgerMenuDarkIcon = topBarItemResponse.labelsHeader?.iconMenu?.iconDark?.iconSvg,
            appBarMainImageLight = topBarItemResponse.labelsHeader?.iconAirIndiaLogo?.iconLight?.iconSvg,
            appBarMainImageDark = topBarItemResponse.labelsHeader?.iconAirIndiaLogo?.iconDark?.iconSvg,
            searchIconLight = topBarItemResponse.labelsHeader?.iconSearch?.iconLight?.iconSvg,
            searchIconDark = topBarItemResponse.labelsHeader?.iconSearch?.iconDark?.iconSvg,
            notificationIconLight = topBarItemResponse.labelsHeader?.iconNotification?.iconLight?.iconSvg,
            notificationIconDark = topBarItemResponse.labelsHeader?.iconNotification?.iconDark?.iconSvg,
            hamburgerProfileIcon = topBarItemResponse.labelsHeader?.iconAvatar?.iconSvg,
            updatedAt = System.currentTimeMillis(),
            buildVersionCode = 25
        )
    }

    /**
     * A null bottomBarLabelsForMobile gives an empty list. Null items are still turned into
     * entries with id, iconDefault and labelTitle set to "" and a null navigationUrl, which
     * buildItemList then gives HOME's else-branch icons and an empty route. Each entry calls
     * currentTimeMillis separately, so updatedAt can differ slightly between entries.
     */
    override fun mapBottomBarItems(response: BottomBarItemResponse): List<BottomBarEntity> {
        return response.bottomBarLabels.bottomBarLabelsForMobile?.map { item ->
            BottomBarEntity(
                id = item?.id ?: "",
                iconHighlight = item?.iconHighlight?.iconSvg,
                iconDefault = item?.iconDefault?.iconSvg ?: "",
                labelTitle = item?.labelTitle ?: "",
                navigationUrl = item?.navigationUrl,
                updatedAt = System.currentTimeMillis(),
                buildVersionCode = 25
            )
        } ?: emptyList()
    }
}
