/*
 * Checks how AllAppsMapperImpl turns a fetched action list, a stored list of frequent ids and
 * content labels into the All Apps screen data. Each case builds items with app(), passes them
 * through uiData(), which wraps them in the two entities, calls createUiData and keeps only
 * allAppsData. The first case covers which apps are listed and how labels are cased; the second
 * covers the order and limit of frequent apps.
 */
package com.bratano.myAIApp.features.allapps.data.mapper

import com.bratano.myAIApp.features.allapps.data.model.entity.AllAppsEntity
import com.bratano.myAIApp.features.allapps.data.model.entity.AllsAppAemEntity
import com.bratano.myAIApp.features.allapps.data.model.entity.LabelAemAllApps
import com.bratano.myAIApp.features.allapps.data.model.response.ActionItem
import com.bratano.myAIApp.features.allapps.data.model.response.PersonalNavList
import org.junit.Assert.assertEquals
import org.junit.Test

class AllAppsMapperImplTest {

    private val mapper = AllAppsMapperImpl()

    /**
     * The label defaults to the id and the link to an https address built from the id, so a plain
     * app("mail") passes the web-link filter.
     */
    private fun app(appId: String?, label: String? = appId, link: String? = "https://apps.example/$appId", deviceType: List<String>? = null) =
        ActionItem(appId = appId, label = label, linkPath = link, deviceType = deviceType)

    private fun uiData(apps: List<ActionItem>, frequent: List<String>?) = mapper.createUiData(
        AllAppsEntity(PersonalNavList(actionList = apps), frequent, 0L),
        AllsAppAemEntity(LabelAemAllApps(labelFrequentlyUsed = "Frequently used", labelOtherApps = "Other apps"))
    ).allAppsData

    @Test
    fun `only web links for every device are listed, and NA ids come from the label`() {
        val data = uiData(
            listOf(
                app("mail"),
                app("NA", label = "Flight Status", link = "HTTP://status.example"),
                app("ios-only", deviceType = listOf("ios")),
                app("local", link = "/content/local"),
                app("empty", link = ""),
            ),
            frequent = null
        )

        // Of five items only two survive. "NA" takes its id from its label, with the space turned
        // to a hyphen, and its upper-case HTTP scheme still counts. The iOS-only, relative and
        // empty links are all dropped.
        assertEquals(listOf("mail", "Flight-Status"), data.dataListAllApps.map { it.appId })
        assertEquals(emptyList<String>(), data.dataListFreqUsedApps.map { it.appId })
        assertEquals("FREQUENTLY USED", data.labelAllApps?.labelFrequentlyUsed)
        assertEquals("OTHER APPS", data.labelAllApps?.labelOtherApps)
    }

    @Test
    fun `frequent apps follow the stored order, match by id or label, skip NA and stop at twelve`() {
        val apps = (1..14).map { app("app$it") } + app("NA", label = "Pay Slips")
        val stored = listOf("app3", "NA", "Pay-Slips", "app1", "missing") + (4..14).map { "app$it" }

        val frequent = uiData(apps, stored).dataListFreqUsedApps.map { it.appId }

        // Trace: app3 kept, "NA" skipped, "Pay-Slips" matched by label, app1 kept, "missing"
        // dropped, then app4 to app14 follow until the total reaches twelve. That is 3 + 9, so the
        // list ends at app12.
        assertEquals(listOf("app3", "Pay-Slips", "app1") + (4..12).map { "app$it" }, frequent)
        // A stored "NA" never matches the app whose raw id is "NA", so the frequent list is empty.
        assertEquals(emptyList<String>(), uiData(apps, listOf("NA")).dataListFreqUsedApps)
    }
}
