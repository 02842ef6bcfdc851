/*
 * Writes leave page content entities through the Room DAOs of an in-memory AppDatabase and reads
 * them back, checking that nested sections, lists and icons survive storage and that a section
 * never set reads back as null.
 */
package com.bratano.myAIApp.features.leave.data.source.local

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bratano.myAIApp.data.database.AppDatabase
import com.bratano.myAIApp.features.leave.data.model.entity.LabelGuide
import com.bratano.myAIApp.features.leave.data.model.entity.LabelGuideCardItem
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveAemEntity
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryAemEntity
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryStatusTab
import com.bratano.myAIApp.features.leave.data.model.entity.WithdrawBottomSheet
import com.bratano.myaiappcomponents.common.IconData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeaveDaosTest {

    /**
     * A new in-memory database for each test instance; main-thread queries are allowed because the
     * DAO calls run inside runBlocking on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @Test
    fun `the stored leave page content reads back section by section, a missing section as null`() = runBlocking {
        // Only the title and two sections are set; labelFaq is left unset.
        val page = LeaveAemEntity(
            pageTitle = "Leaves",
            labelGuides = LabelGuide(LabelGuideCardItem(title = "How to apply"), "Guides"),
            withdrawBottomSheet = WithdrawBottomSheet(labelCancel = "Cancel", labelYesWithdraw = "Yes, Withdraw"),
        )
        database.leaveDao().insertLeave(page)

        // !! fails the test if nothing was stored.
        val stored = database.leaveDao().getLeave()!!
        assertEquals(page.labelGuides, stored.labelGuides)
        assertEquals(page.withdrawBottomSheet, stored.withdrawBottomSheet)
        assertNull(stored.labelFaq)
    }

    @Test
    fun `the stored leave history content keeps its filter tabs and icon`() = runBlocking {
        // Two tabs in order; the list read back must equal it element by element.
        val tabs = listOf(LeaveHistoryStatusTab("All"), LeaveHistoryStatusTab("Pending"))
        database.leaveHistoryDao().insertLeaveHistory(LeaveHistoryAemEntity(backIcon = IconData(icon = "back.svg"), filterTabs = tabs))

        val stored = database.leaveHistoryDao().getLeaveHistory()!!
        assertEquals(tabs, stored.filterTabs)
        // The icon nested inside the entity must keep its file name.
        assertEquals("back.svg", stored.backIcon?.icon)
    }
}
