/*
 * Converts hamburger menu data for storage and for the UI. mapToAemEntity flattens a nested
 * HamburgerMenu into a HamburgerAemEntity, and mapToFooterUiData reads such an entity to build the
 * footer. mapToMenuUiData turns menu items into HamburgerItem rows and filters out the workplace
 * entry unless a flag allows it. The class keeps no state, so each call depends only on its
 * arguments.
 */
package com.bratano.myAIApp.features.hamburger.data.mapper

import com.bratano.myAIApp.features.hamburger.data.model.HamburgerAemEntity
import com.bratano.myAIApp.features.hamburger.data.model.HamburgerMenu
import com.bratano.myAIApp.features.hamburger.data.model.MenuItem
import com.bratano.myAIApp.features.hamburger.domain.model.HamburgerFooterUiData
import com.bratano.myAIApp.features.hamburger.domain.model.HamburgerMenuUiData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.hamburger.HamburgerFooterItem
import com.bratano.myaiappcomponents.hamburger.HamburgerItem
import javax.inject.Inject

/**
 * The empty Inject constructor lets Hilt create this stateless mapper.
 */
class HamburgerMapperImplementation @Inject constructor() : HamburgerMapper {

    override fun mapToFooterUiData(entity: HamburgerAemEntity?): HamburgerFooterUiData {
        // A null entity still yields a footer, with null passed for the logo path and the version
        // text. The trailing string argument is a fixed literal and is not read from the entity.
        val footer = HamburgerFooterItem(
            IconData(
                MyAIUtils.prependBaseUrl(entity?.imageAirIndiaLogoBnw),
                R.drawable.hamburger_air_india
            ),
            versionLabel = Label(text = entity?.version),
            "1.1.9 (25)"
        )
        return HamburgerFooterUiData(footer)
    }

    /**
     * Flattens the nested menu into one entity with hamburgerId fixed at 1, taking svg paths out
     * of nested icon objects. If the menu or its flag is null, isWorkVivoEnable is set to true,
     * while every other copied field becomes null.
     */
    override fun mapToAemEntity(menu: HamburgerMenu?): HamburgerAemEntity {
        // updatedAt records when this entity was built, read from the wall clock.
        return HamburgerAemEntity(
            hamburgerId = 1,
            updatedAt = System.currentTimeMillis(),
            iconLeftArrow = menu?.iconLeftArrow?.iconSvg,
            iconRightArrow = menu?.labelProfile?.iconRightArrow?.iconSvg,
            labelEmpId = menu?.labelProfile?.labelEmpId,
            version = menu?.labelVersion,
            showVersionDetails = menu?.showVersionDetails,
            imageAirIndiaLogoBnw = menu?.imageAirIndiaLogoBnw?.iconSvg,
            menuItems = menu?.menuItems,
            buildVersionCode = 25.toInt(),
            isWorkVivoEnable = menu?.isWorkVivoEnable ?: true
        )

    }

    /**
     * Builds one HamburgerItem for each kept menu item. A null list yields an empty menu.
     */
    override fun mapToMenuUiData(items: List<MenuItem>?, isWorkplaceEnabled: Boolean?): HamburgerMenuUiData {
        val uiItems = items?.mapNotNull {
            // Keeps every item except workplace, which stays only when isWorkplaceEnabled is
            // exactly true. For example, given values apps, workplace and logout with the flag
            // null or false, two items remain, and the logout item gets isLogout set.
            if(it.value != "workplace" || isWorkplaceEnabled == true) {
                // The placeholder drawable is chosen from reDirectUrl, and an unknown or null
                // route falls back to the apps drawable. isLogout follows value, not reDirectUrl.
                HamburgerItem(
                    icon = IconData(
                        iconUrl = MyAIUtils.prependBaseUrl(it.iconLogo?.iconSvg.orEmpty()),
                        placeHolderIcon = when(it.reDirectUrl){
                            "about-air-india" -> R.drawable.hamburger_about_air_india
                            "logout" -> R.drawable.hamburger_logout
                            "service-request" -> R.drawable.hamburger_service_request
                            "privacy-policy" -> R.drawable.hamburger_policies
                            "app-feedback" -> R.drawable.hamburger_app_feedback
                            "apps" -> R.drawable.hamburger_apps
                            "dg-chat" -> R.drawable.hamburger_dg_chat
                            else -> R.drawable.hamburger_apps
                        }
                    ),
                    title = it.label,
                    redirectUrl = it.reDirectUrl,
                    actionName = it.value.orEmpty(),
                    isLogout = it.value == "logout",
                    isArrowEnabled = it.isArrowEnabled,
                    iconRightArrow = IconData(
                        iconUrl = MyAIUtils.prependBaseUrl(it.iconArrow?.iconSvg.orEmpty()),
                        placeHolderIcon = R.drawable.hamburger_right_arrow
                    ),
                    isWorkVivoEnable = isWorkplaceEnabled

                )
            }else{
                // Returning null here makes mapNotNull drop the workplace item.
                null
            }
        } ?: emptyList()

        return HamburgerMenuUiData(menuItems = uiItems)
    }
}
