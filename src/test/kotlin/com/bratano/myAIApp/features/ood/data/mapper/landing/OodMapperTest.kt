/*
 * Exercises OodMapperImpl as it turns out-of-office-duty responses into card, overview and landing
 * UI data. Each response is parsed with Gson from JSON text. The JSON keys must therefore match
 * the response classes' field names, because Gson ignores unknown keys and leaves those fields
 * unset instead of failing. The third test runs toEntity and then toLandingUiData, so labels reach
 * the UI only through the stored entity's field names.
 */
package com.bratano.myAIApp.features.ood.data.mapper.landing

import com.bratano.myAIApp.features.ood.data.model.enitiy.ApprovedOODOverview
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodAemEntity
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodCard
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodCount
import com.bratano.myAIApp.features.ood.data.model.response.ApprovedOODOverviewResponse
import com.bratano.myAIApp.features.ood.data.model.response.AwayFromOfficeData
import com.bratano.myAIApp.features.ood.data.model.response.OodAemResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodDurationResponse
import com.bratano.myAIApp.utils.formattedCurrentFinancialYear
import com.bratano.myAIApp.utils.getCurrentMonthOnly
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class OodMapperTest {

    private val gson = Gson()
    /**
     * The reified type parameter lets each call name its target class once in angle brackets;
     * fromJson needs that class at run time.
     */
    private inline fun <reified T> json(text: String): T = gson.fromJson(text, T::class.java)

    private val mapper = OodMapperImpl()

    @Test
    fun `a request becomes a card with formatted dates, duration, status and a dash for missing text`() {
        // toCardDetail takes the card labels, one request, a return-to-work date and a day count.
        // The request's timestamps arrive as two-digit year, month, day and time, and they come
        // out as day, short month name and two-digit year.
        val card = mapper.toCardDetail(
            OodCard(iconClock = "clock.svg", labelDay = "day", labelDays = "days", labelLeaves = "OOD"),
            json<AwayFromOfficeData>(
                """{"requestId":"R1","startDate":"25-03-10 08:00:00.000000","endDate":"25-03-12 18:00:00.000000",
                   "submittedDate":"25-03-01 09:30:00.000000","status":"pending approval","isViewDocumentEnabled":true,
                   "documents":[{"docId":"D1","docName":"ticket.pdf","fileSize":2048}]}"""
            ),
            "2025-03-13",
            3
        )
        val details = card.oodDetails!!
        // The values, in order, are id, from, to, submitted, return to work, duration and reason.
        // The count 3 becomes "03 days": it is padded to two digits and gets the plural label. The
        // JSON has no reason, so that slot shows a dash.
        assertEquals(
            listOf("R1", "10 Mar 25", "12 Mar 25", "01 Mar 25", "13 Mar 25", "03 days", "-"),
            listOf(details.id, details.leaveFrom, details.leaveTo, details.leaveSubmittedDate, details.returnToWork, details.oodDuration, details.leaveReason)
        )
        // The lowercase status from the response is title-cased word by word.
        assertEquals("Pending Approval", card.leaveStatus)
        // For this pending request with documents and the view flag set, withdraw, edit and view
        // document are all enabled.
        assertEquals(listOf(true, true, true), listOf(card.isWithdrawEnabled, card.isEditEnabled, card.isViewDocumentEnabled))
        assertEquals("-", card.viewComment)
        assertEquals("OOD", card.leavesLabel!!.plainText)
        // The icon file name from the labels is appended to a fixed base address.
        assertEquals("https://portal.example/clock.svg", card.clockIcon)
        assertEquals("D1", card.supportedDocumentList!!.single().docId)
    }

    @Test
    fun `overview cards count the financial year for an empty id and the month otherwise`() {
        val entity = OodAemEntity(
            labelsOodOverview = ApprovedOODOverview(
                "Overview",
                listOf(
                    OodCount(id = "", labelCardSubTitle = "This year", days = "days", day = "day"),
                    OodCount(id = "month", labelCardSubTitle = "This month", days = "days", day = "day")
                )
            )
        )
        // The card with the empty id takes the year count, so 4 becomes "04 days" with the plural
        // label. The "month" card takes the month count, so 1 becomes "01 day" with the singular
        // label.
        val cards = mapper.toApprovedOodList(
            json<ApprovedOODOverviewResponse>("""{"data":{"currentYearRequestCount":4,"currentMonthRequestCount":1}}"""),
            entity
        )!!
        assertEquals(listOf("04 days", "01 day"), cards.map { it.duration })
        // Subtitles depend on the current date, so the expectation calls the same helper functions
        // rather than using fixed text.
        assertEquals(listOf(formattedCurrentFinancialYear(), getCurrentMonthOnly()), cards.map { it.subTitle })
        assertEquals("This year", cards[0].title)
    }

    @Test
    fun `labels are stored under the entity's names and return-to-work dates are reformatted`() {
        val entity = mapper.toEntity(
            json<OodAemResponse>(
                """{"labelsOutOfOfficeDuty":{"pageTitle":"OOD",
                   "labelsApprovedOODOverview":{"labelTitle":"Overview","labelsApprovedOODOverviewCard":[]},
                   "labelsManageOOD":{"labelTitle":"My requests","labelsActionPills":[],
                     "labelsFilterPills":[{"label":"All","icon":{"iconSvg":"all.svg"},"selectedIcon":{"iconSvg":"all-on.svg"}}],
                     "labelsOODCard":{"labelOOD":"OOD","labelReturnToOffice":"Back on","iconOOD":{"iconSvg":"clock.svg"},
                       "iconEdit":{"iconSvg":"e"},"iconDownArrow":{"iconSvg":"d"},"iconUpArrow":{"iconSvg":"u"},"iconEye":{"iconSvg":"v"}},
                     "labelsViewDocuments":{"labelViewDocuments":"Documents","iconDocument":{"iconSvg":"doc.svg"}},
                     "labelsEmptyCard":{"labelTitle":"No OOD yet","imageNoData":{"imageSvg":"none.svg"}}}}}"""
            )
        )
        // Built from the entity rather than the response, so only what toEntity stored is visible
        // here.
        val ui = mapper.toLandingUiData(entity)
        assertEquals("Overview", ui.labelOODOverview!!.plainText)
        assertEquals(listOf("All"), ui.oodStatusTabs!!.map { it.title.plainText })
        assertEquals("https://portal.example/doc.svg", ui.iconPdfAttachment!!.icon)
        assertEquals("No OOD yet", ui.labelOodStatus!!.labelNoOodRequested)
        // The response's labelReturnToOffice is stored under the entity's labelReturnToWork.
        assertEquals("Back on", entity.labelOodStatus!!.labelOodCard!!.labelReturnToWork)

        // mapToDurationList keeps the request id and turns the integer duration into plain text,
        // "2", without the padding cards use. It reformats the full-year return date to the short
        // form.
        val dates = mapper.mapToDurationList(
            json<OodDurationResponse>("""{"data":[{"requestId":"R1","duration":2,"returnDate":"2025-03-13"}]}""")
        )!!
        assertEquals(listOf("R1", "2", "13 Mar 25"), dates.single().let { listOf(it.requestId, it.duration, it.returnToWork) })
    }
}
