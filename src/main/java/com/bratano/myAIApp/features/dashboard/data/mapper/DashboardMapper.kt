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
import com.bratano.myaiappcomponents.dashboard.BottomBarItem
import com.bratano.myaiappcomponents.dashboard.TopBarItem

/**
 * Mapper interface for transforming dashboard response objects to entities and UI data
 */
interface DashboardMapper {

    /**
     * Maps dashboard AEM response to entity
     */
    fun mapDashboardAem(
        response: DashboardAemResponse
    ): DashboardAemEntity

    /**
     * Maps dashboard response to entity
     */
    fun mapDashboard(
        response: DashboardResponse
    ): DashboardEntity

    /**
     * Maps dashboard entity to UI data
     */
    fun mapToUiData(
        entity: DashboardEntity
    ): DashboardUiData

    /**
     * Maps a bottom bar response to its list of entities
     */
    fun mapBottomBarItems(
        items: BottomBarItemResponse
    ): List<BottomBarEntity>

    /**
     * Maps top bar item response to entity
     */
    fun mapTopBarItemEntity(
        response: TopBarItemResponse
    ): TopBarItemEntity

    /**
     * Maps top bar item entity to UI model
     */
    fun mapTopBarItem(
        entity: TopBarItemEntity?,
        userPersona: String?,
        count: String?
    ): TopBarItem

    /**
     * Builds the bottom bar items from the stored entities.
     */
    fun buildItemList(
        role: String?,
        items: List<BottomBarEntity>
    ): ArrayList<BottomBarItem>
}
