/*
 * Checks that a TabData's key is its given value, else its title's text, and that its differently
 * named parameters build equal tabs.
 */
package com.bratano.myaiappcomponents.tab

import com.bratano.myaiappcomponents.common.Label
import org.junit.Assert.assertEquals
import org.junit.Test

class TabDataTest {
    @Test fun keyIsTheGivenValueElseTheTitleText() {
        assertEquals("all", TabData(label = Label("All"), value = "all").key)
        assertEquals("Pending", TabData(title = Label("Pending")).key)
        val title = Label("x")
        assertEquals(TabData(title, key = "k"), TabData(tabText = title, filterKey = "k"))
    }
}
