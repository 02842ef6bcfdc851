/*
 * Joins the request id (empty if null), a space and a fresh random UUID, for example "R1 <uuid>".
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import java.util.UUID

object RequestIdGenerator : (RequestDocCardData) -> String {
    override fun invoke(data: RequestDocCardData): String {
        return "${data.requestId.orEmpty()} ${UUID.randomUUID()}"
    }
}
