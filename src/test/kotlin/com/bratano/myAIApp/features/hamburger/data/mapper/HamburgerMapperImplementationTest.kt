/*
 * Checks HamburgerMapperImplementation: menu items become UI data, with the workplace entry gated
 * by a flag, and the parsed menu response becomes the stored entity.
 */
package com.bratano.myAIApp.features.hamburger.data.mapper

import com.bratano.myAIApp.features.hamburger.data.model.HamburgerAemResponse
import com.bratano.myAIApp.features.hamburger.data.model.MenuItem
import com.bratano.myaiappcomponents.R
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HamburgerMapperImplementationTest {

    private val mapper = HamburgerMapperImplementation()
    private val gson = Gson()

    /**
     * Three items: workplace, logout with an icon path, and one whose redirectUrl matches no known
     * action.
     */
    private val items = listOf(
        """{"label":"Workplace","value":"workplace","redirectUrl":"workplace"}""",
        """{"label":"Log out","value":"logout","redirectUrl":"logout","iconLogo":{"iconSvg":"icons/logout.svg"}}""",
        """{"label":"Something new","value":"new","redirectUrl":"not-known"}""",
    ).map { gson.fromJson(it, MenuItem::class.java) }

    @Test
    fun `workplace shows only when the flag is true, logout is marked and unknown links get the apps icon`() {
        // A null flag hides the workplace item and true shows it. The other items keep their order
        // either way.
        val hidden = mapper.mapToMenuUiData(items, null).menuItems
        val shown = mapper.mapToMenuUiData(items, true).menuItems

        assertEquals(listOf("logout", "new"), hidden.map { it.actionName })
        assertEquals(listOf("workplace", "logout", "new"), shown.map { it.actionName })
        assertEquals(listOf(false, true, false), shown.map { it.isLogout })
        val logout = shown[1]
        // The logout item gets both a URL built from its icon path and its bundled drawable.
        assertEquals("https://portal.example/icons/logout.svg", logout.icon?.icon)
        assertEquals(R.drawable.hamburger_logout, logout.icon?.iconRes)
        assertEquals(R.drawable.hamburger_apps, shown[2].icon?.iconRes)
        // A null item list gives an empty menu rather than an error.
        assertTrue(mapper.mapToMenuUiData(null, true).menuItems.isEmpty())
    }

    @Test
    fun `the stored menu keeps workplace on when the response leaves the flag out`() {
        val menu = gson.fromJson(
            """{"hamburgerMenu":{"labelsProfile":{"labelEmpId":"Emp ID"},"labelVersion":"Version","menuItems":[]}}""",
            HamburgerAemResponse::class.java
        ).hamburgerMenu
        val flagless = gson.fromJson(
            """{"hamburgerMenu":{"labelsProfile":{},"isWorkVivoEnable":null,"menuItems":[]}}""",
            HamburgerAemResponse::class.java
        ).hamburgerMenu

        val entity = mapper.mapToAemEntity(menu)

        // The id 1 and the build version 25 are expected even though neither value appears in the
        // JSON.
        assertEquals(1, entity.hamburgerId)
        assertEquals("Emp ID", entity.labelEmpId)
        assertEquals(25, entity.buildVersionCode)
        // A missing flag, an explicit null and a null menu all store workplace as enabled.
        assertEquals(true, mapper.mapToAemEntity(flagless).isWorkVivoEnable)
        assertEquals(true, mapper.mapToAemEntity(null).isWorkVivoEnable)
    }
}
