/*
 * Checks StatusActionHandler, which turns a request card's status into an action from the view-all
 * screen's ActionHandler or NavigationHandler. Each callback appends a line to calls, so the tests
 * assert both which callbacks ran and in what order. requestId and selectedCard are the Compose
 * states the handler writes for a withdraw. JUnit makes a new instance for each test, so calls and
 * both states start empty every time.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.runtime.mutableStateOf
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** What a request card's status button does on the "view all" list. */
class StatusActionHandlerTest {

    private val calls = mutableListOf<String>()
    private val requestId = mutableStateOf("")
    private val selectedCard = mutableStateOf<RequestDocCardData?>(null)
    /**
     * Only requestId is set on the card; every other field is null.
     */
    private val card = RequestDocCardData(
        requestId = "R7", comment = null, destinationTitle = null, destinationValue = null,
        submittedDateTitle = null, labelApprover = null, submittedDateValue = null, docTypeTitle = null,
        docTypeValue = null, leaveDataSpecifiedTitle = null, leaveDataSpecifiedValue = null
    )

    private val handler = StatusActionHandler(
        MyDocsRequestDocumentViewAllScreenHandler.ActionHandler(
            onHideLoader = {},
            onViewDetailBottomSheetDismiss = {},
            onViewDetailBottomSheetOpen = {},
            onDownloadClick = { id, type, c -> calls += "download $id $type ${c.requestId}" },
            onHideAlreadyExistsDialog = {},
            onSaveDocumentToLocal = { _, _, _, _, _ -> },
            getVisaWithdrawScreenData = { c -> calls += "withdrawData ${c?.requestId}" },
            onWithdrawBottomSheetOpen = { calls += "withdrawOpen" }
        ),
        MyDocsRequestDocumentViewAllScreenHandler.NavigationHandler(
            navigateToEditScreen = { id, cta, type, isEdit -> calls += "edit $id ${cta.rawValue} $type $isEdit" }
        ),
        requestId,
        selectedCard
    )

    @Test
    fun `pending opens the withdraw sheet with the request kept, approved ones download, rejected resubmits`() {
        // The arguments are visa type, request id, status and card.
        handler("Official Visit", "R7", "PENDING", card)
        assertEquals("R7", requestId.value)
        assertEquals(card, selectedCard.value)
        // The withdraw sheet opens first, then the withdraw data is requested for the stored card.
        assertEquals(listOf("withdrawOpen", "withdrawData R7"), calls)

        calls.clear()
        handler("Official Visit", "R7", "APPROVED", card)
        // The third download field reads R7 even for R8, because it comes from the card, not from
        // the id argument.
        handler("Personal Visit", "R8", "AUTO_APPROVED", card)
        // A rejected request opens the edit screen with the Resubmit Request CTA and false as the
        // last argument.
        handler("Official Visit", "R9", "REJECTED", card)
        assertEquals(
            listOf(
                "download R7 Official Visit R7",
                "download R8 Personal Visit R7",
                "edit R9 Resubmit Request Official Visit false"
            ),
            calls
        )
    }

    @Test
    fun `any other status does nothing`() {
        handler("Official Visit", "R7", "WITHDRAWN", card)
        // Neither callbacks nor state writes happen for an unmatched status.
        assertEquals(emptyList<String>(), calls)
        assertEquals("", requestId.value)
        assertNull(selectedCard.value)
    }
}
