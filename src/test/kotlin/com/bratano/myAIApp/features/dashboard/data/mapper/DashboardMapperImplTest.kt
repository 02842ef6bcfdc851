/*
 * Checks that DashboardMapperImpl turns a Gson-parsed bottom bar response into tab items, and
 * builds the top bar from stored data, the persona and the to-do count. The bottom bar takes two
 * calls in order: mapBottomBarItems makes entities from the response, then buildItemList turns
 * those entities into positioned items that carry the badge.
 */
package com.bratano.myAIApp.features.dashboard.data.mapper

import com.bratano.myAIApp.features.dashboard.data.model.BottomBarItemResponse
import com.bratano.myaiappcomponents.R
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class DashboardMapperImplTest {

    private val mapper = DashboardMapperImpl()

    @Test
    fun `bottom bar tabs take their route from the AEM key, the bundled icon as fallback and the to-do badge`() {
        // Three tabs: one with a known key and an icon path, one with a known key and no icon, and
        // one whose key matches no tab.
        val entities = mapper.mapBottomBarItems(
            Gson().fromJson(
                """{"bottomBarLabels":{"bottomBarLabelsForMobile":[
                     {"id":"home","labelTitle":"Home","navigationUrl":"HOME","iconDefault":{"iconSvg":"icons/home.svg"}},
                     {"id":"approvals","labelTitle":"Approvals","navigationUrl":"APPROVALS"},
                     {"id":"new","labelTitle":"New","navigationUrl":"NOT_A_TAB"}]}}""",
                BottomBarItemResponse::class.java
            )
        )

        // The badge string given here is expected on every item, whatever its key.
        val items = mapper.buildItemList("5", entities)

        assertEquals(listOf(0, 1, 2), items.map { it.position })
        assertEquals(listOf("dashboard", "toDo", ""), items.map { it.route })
        assertEquals(listOf("Home", "Approvals", "New"), items.map { it.label.label })
        assertEquals(listOf("5"), items.map { it.badgeCount }.distinct())
        // A stored icon path is joined onto the portal base URL. Without a path, the bundled
        // drawable for the route is used, and the unknown key falls back to the home drawable.
        assertEquals("https://portal.example/icons/home.svg", items[0].iconDefault?.icon)
        assertEquals(R.drawable.default_approval, items[1].iconDefault?.iconRes)
        assertEquals(R.drawable.default_home, items[2].iconDefault?.iconRes)
        assertEquals(R.drawable.selected_approval, items[1].iconSelected?.iconRes)
    }

    @Test
    fun `the top bar carries the persona and the to-do count, with bundled icons when nothing is stored`() {
        // Passing null as the stored data makes every top bar icon fall back to a bundled
        // drawable.
        val topBar = mapper.mapTopBarItem(null, "Cabin Crew", "99+")

        assertEquals("Cabin Crew", topBar.userRole)
        assertEquals("99+", topBar.notificationBadgeCount)
        assertEquals(R.drawable.light_hamburger, topBar.hamburgerMenuLightIcon.iconRes)
        assertEquals(R.drawable.dark_search, topBar.searchIconDark.iconRes)
    }
}
