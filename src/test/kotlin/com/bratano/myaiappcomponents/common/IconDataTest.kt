package com.bratano.myaiappcomponents.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IconDataTest {
    @Test fun remoteIconAndResourceArePickedFromTheirNames() {
        val both = IconData(iconUrl = "https://host/a.svg", drawableRes = 7)
        assertEquals("https://host/a.svg", both.icon)
        assertEquals(7, both.iconRes)
        // an Int given as `icon` is a resource, not a path
        val resource = IconData(icon = 9)
        assertNull(resource.icon)
        assertEquals(9, resource.iconRes)
    }
}
