/*
 * Parses one quick-links JSON with Gson, maps it to an entity, then checks what mapToUiData makes
 * of it. Four of the five actions are quick actions: a known key with an icon, a Leave key, a
 * content path and an unknown key. The second test varies the third argument, the flag that
 * decides where Leave goes.
 */
package com.bratano.myAIApp.features.quicklinks.data.mapper

import com.bratano.myAIApp.features.quicklinks.data.model.response.QuickLinksResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class QuickLinksMapperImplTest {

    private val mapper = QuickLinksMapperImpl()

    private val entity = mapper.mapToEntity(
        Gson().fromJson(
            """{"labelsQuickActions":{"label":"Quick Links","actionList":[
                 {"label":"My Documents","linkPath":"MY_DOCUMENTS","isQuickAction":true,"icon":{"iconPng":"icons/docs.png"}},
                 {"label":"Leave","linkPath":"LEAVE","isQuickAction":true},
                 {"label":"Payroll","linkPath":"/content/payroll","isQuickAction":true},
                 {"label":"Unknown","linkPath":"SOMETHING","isQuickAction":true},
                 {"label":"Hidden","linkPath":"TRIPS","isQuickAction":false}]}}""",
            QuickLinksResponse::class.java
        ).labelsQuickActions
    )

    @Test
    fun `only quick actions become buttons, each routed by its link key`() {
        val data = mapper.mapToUiData(entity, "persona", "false").quickLinksUIData

        assertEquals("Quick Links", data.title.plainText)
        assertEquals(listOf("My Documents", "Leave", "Payroll", "Unknown"), data.dataList.map { it.title })
        // Known keys turn into routes, a path starting with a slash passes through unchanged, and
        // an unknown key gives an empty route.
        assertEquals(listOf("my_docs/0/", "leaves", "/content/payroll", ""), data.dataList.map { it.item?.first })
        assertEquals(listOf("persona"), data.dataList.map { it.item?.third }.distinct())
        // The relative iconPng comes back with a base URL in front of it.
        assertEquals("https://portal.example/icons/docs.png", data.dataList[0].icon)
    }

    @Test
    fun `leave opens the international landing unless the user is flagged not international`() {
        fun leaveRoute(flag: String?) =
            mapper.mapToUiData(entity, null, flag).quickLinksUIData.dataList.first { it.title == "Leave" }.item?.first

        // "false" and "FALSE" both give leaves, so the comparison ignores case; "true" and null
        // both give the international landing.
        assertEquals("leaves", leaveRoute("FALSE"))
        assertEquals("international_leaves_landing", leaveRoute("true"))
        assertEquals("international_leaves_landing", leaveRoute(null))
        assertEquals(0L, mapper.mapToEntity(null).updatedAt)
    }
}
