/*
 * Checks how MyDocsMapperImpl and MyDocsHrLandingMapperImpl turn one shared content entity into
 * screen data. aem is parsed once from inline JSON with Gson, converted by toEntity, and then read
 * by both tests. The documents test checks which tabs pass the isEnabled filter and which
 * positions they keep. The HR test checks which action pills become filter tabs.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper

import com.bratano.myAIApp.features.mydocs.data.mapper.hr.MyDocsHrLandingMapperImpl
import com.bratano.myAIApp.features.mydocs.data.model.response.MyDocAemResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which tabs the documents screen and the HR landing page show, from the content labels. */
class MyDocsTabMappersTest {

    /**
     * There are three tabs (enabled, disabled, no flag) and three pills (enabled with a value, a
     * value with no flag, enabled with no value), so each filter case has one entry.
     */
    private val aem = MyDocsMapperImpl().toEntity(
        Gson().fromJson(
            """{"labelsDocuments":{"pageTitle":"My Documents",
                 "labelsDocumentsTabs":[{"label":"HR","value":"hr","isEnabled":true},
                                        {"label":"Work","value":"work","isEnabled":false},
                                        {"label":"Requests","value":"requests"}],
                 "labelsHr":{"labelsActionPills":[{"label":"Increment","value":"increment","isEnabled":true},
                                                  {"label":"Bonus","value":"bonus"},
                                                  {"label":"Appraisal","isEnabled":true}]}}}""",
            MyDocAemResponse::class.java
        )
    )

    @Test
    fun `only enabled tabs are shown and each keeps its place in the full list`() {
        val ui = MyDocsMapperImpl().mapMyDocAemEntityToMyDocsUiData(aem, showFilter = true)

        // A tab without isEnabled counts as enabled (the label's default), a false one is dropped.
        assertEquals(listOf("hr", "requests"), ui.myDocsTabs?.map { it.docTabType })
        // Positions index the full label list, so dropping the disabled tab at index 1 leaves a
        // gap: hr keeps 0 and requests keeps 2.
        assertEquals(listOf(0, 2), ui.myDocsTabs?.map { it.position })
        assertEquals("My Documents", ui.screenTitle.label)
        assertTrue(ui.showFilter)
        // A null entity still yields a non-null, empty tab list; the !! would throw on null.
        assertTrue(MyDocsMapperImpl().mapMyDocAemEntityToMyDocsUiData(null, showFilter = false).myDocsTabs!!.isEmpty())
    }

    @Test
    fun `HR pills become tabs only when enabled, a missing value gives an empty key`() {
        val landing = MyDocsHrLandingMapperImpl().toLandingPageUiData(aem)

        // Unlike the tab with no flag, the Bonus pill with no isEnabled is expected to be left
        // out. Appraisal is enabled but has no value, so it is kept with an empty string as its
        // key.
        assertEquals(listOf("increment", ""), landing.filterTabs.map { it.key })
        assertEquals(0, landing.currentTab)
        // A null entity gives no filter tabs at all.
        assertFalse(MyDocsHrLandingMapperImpl().toLandingPageUiData(null).filterTabs.isNotEmpty())
    }
}
