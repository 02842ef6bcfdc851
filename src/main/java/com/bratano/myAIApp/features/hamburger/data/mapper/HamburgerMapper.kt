/*
 * Contract for turning hamburger menu data into the stored entity and into footer and menu UI
 * models. HamburgerMapperImplementation implements it.
 */
package com.bratano.myAIApp.features.hamburger.data.mapper

import com.bratano.myAIApp.features.hamburger.data.model.HamburgerAemEntity
import com.bratano.myAIApp.features.hamburger.data.model.HamburgerMenu
import com.bratano.myAIApp.features.hamburger.data.model.MenuItem
import com.bratano.myAIApp.features.hamburger.domain.model.HamburgerFooterUiData
import com.bratano.myAIApp.features.hamburger.domain.model.HamburgerMenuUiData

interface HamburgerMapper {
    fun mapToFooterUiData(entity: HamburgerAemEntity?): HamburgerFooterUiData
    fun mapToAemEntity(menu: HamburgerMenu?): HamburgerAemEntity
    /**
     * isWorkplaceEnabled decides whether the workplace item is kept in the returned menu.
     */
    fun mapToMenuUiData(items: List<MenuItem>?, isWorkplaceEnabled: Boolean?): HamburgerMenuUiData
}
