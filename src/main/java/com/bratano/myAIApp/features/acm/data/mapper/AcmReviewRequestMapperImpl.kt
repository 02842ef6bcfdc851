/*
 * Converts review-request content between three shapes: the raw Aem response, a stored page
 * entity, and the model the review screen draws. toReviewRequestPageEntity flattens the response
 * into LabelsAcmReviewRequest, turning missing optional strings and icon paths into "" and
 * stamping the current time. toReviewRequestUiData later takes those stored labels together with
 * the selected flight tabs. It resolves icon paths through MyAIUtils.getImageUrl, builds one trip
 * card per tab and picks the undertaking list by whether any tab is international. The class keeps
 * no state, so the UI mapping only needs a LabelsAcmReviewRequest, whatever produced it.
 */
package com.bratano.myAIApp.features.acm.data.mapper

import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemReviewRequestPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsAcmReviewRequest
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsFlightCardChangeRequest
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsUploadDocuments
import com.bratano.myAIApp.features.acm.data.model.response.AcmReviewRequestAemResponse
import com.bratano.myAIApp.features.acm.domain.model.AcmReviewRequestUiData
import com.bratano.myAIApp.features.acm.domain.model.ReviewScreenLabels
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.acm.TabsData
import com.bratano.myaiappcomponents.acm.UndertakingList
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardLabels
import com.bratano.myaiappcomponents.acm.acmcard.AcmTrip
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import javax.inject.Inject

/**
 * Implementation of [AcmReviewRequestMapper].
 */
class AcmReviewRequestMapperImpl @Inject constructor() : AcmReviewRequestMapper {

    /**
     * Works in two passes over the inputs. It first derives the international flag, then maps each
     * tab to a card. That order matters because the undertaking choice further down reads the
     * flag. For example, two tabs whose primary flights have isDomesticFlight true and false give
     * isInternational = true and the international undertakings.
     */
    override fun toReviewRequestUiData(
        tabsData: List<TabsData>,
        aemLabels: LabelsAcmReviewRequest,
    ): AcmReviewRequestUiData {

        // Comparing with == false means a tab whose primaryFlight is null, or whose flag is true,
        // does not count. For example, tabs [no primary flight, domestic flight] give false. An
        // empty tabsData also gives false.
        val hasInternationalFlights = tabsData.count {
            it.primaryFlight?.isDomesticFlight == false
        } > 0

        // Build tabs data
        val tabsUiData = tabsData.map { tabsData ->
            val flightCardLabels = aemLabels.labelsFlightCard.let { cardLabels ->
                AcmFlightCardLabels(
                    MyAIUtils.getImageUrl(cardLabels.imageAroundWorld) ?: "",
                    Label(cardLabels.labelPrimary),
                    Label(cardLabels.labelSecondary),
                    Label(cardLabels.labelOneWay),
                    Label(cardLabels.labelRoundTrip),
                    Label(cardLabels.labelMultiCity),
                    "",
                    Label(""),
                    "",
                    Label(cardLabels.labelFlightNumber),
                    Label(cardLabels.labelDepartureDate),
                    Label(cardLabels.labelTerminal),
                    Label(cardLabels.labelNonStop),
                    Label(cardLabels.labelStop),
                    Label(cardLabels.labelStops),
                    MyAIUtils.getImageUrl(cardLabels.iconBlackPlane) ?: "",
                    "",
                    MyAIUtils.getImageUrl(cardLabels.iconLongArrowRight) ?: "",
                    Label(""),
                    Label(""),
                    Label(""),
                    Label(cardLabels.labelChangeFlights),
                    "",
                    MyAIUtils.getImageUrl(cardLabels.iconLongArrowRight) ?: "",
                )
            }
            // The primary card is null when the tab has no primary flight, and that null is passed
            // on into AcmTrip unchanged.
            val primaryFlightCardData = tabsData.primaryFlight?.let { AcmMapperHelper.flightInfoToCardData(it) }
            // The secondary card is built the same way, then copied with isPrimary = false so the
            // card renders it as the alternate. hasAlternateFlight below repeats this null check,
            // so the two stay consistent.
            val secondaryFlightCardData = tabsData.secondaryFlight?.let { AcmMapperHelper.flightInfoToCardData(it).copy(isPrimary = false) }
            // Each tab becomes one AcmTripCardItem holding exactly one AcmTrip, and requestId is
            // left empty. The flightCardLabels built above come only from aemLabels, so every card
            // gets equal label values. Fields the card labels do not use here are filled with ""
            // or Label("").
            AcmTripCardItem(
                requestId = "",
                acmFlightCardLabels = flightCardLabels,
                trips = listOf(
                    AcmTrip(
                        primary = primaryFlightCardData,
                        alternate = secondaryFlightCardData,
                    )
                ),
                tripType = tabsData.tripType,
                hasAlternateFlight = tabsData.secondaryFlight != null,
            )
        }

        // Icon paths resolve to "" when getImageUrl returns null, except backIcon, which passes
        // the nullable result straight into IconData. The accepted-documents text is a template
        // that gets its numbers filled in. With maxSize 5 and maxDocuments 3, "{{ maxSize }} MB,
        // {{ maxDocument }} files" becomes "5 MB, 3 files". The placeholder spellings must match
        // the stored text exactly or stay unreplaced.
        return AcmReviewRequestUiData(
            selectedFlightCard = tabsUiData,
            isInternational = hasInternationalFlights,
            labels = ReviewScreenLabels(
                backIcon = IconData(MyAIUtils.getImageUrl(aemLabels.backUrl)),
                pageTitle = Label(aemLabels.pageTitle)
            ),
            labelsUploadDocuments = aemLabels.labelsUploadDocuments.let { uploadDocuments ->
                LabelsUploadDocuments(
                    iconUpload = MyAIUtils.getImageUrl(uploadDocuments.iconUpload) ?: "",
                    labelUploadDocuments = uploadDocuments.labelUploadDocuments,
                    labelOptional = uploadDocuments.labelOptional,
                    // Fill in the size and count limits
                    labelAcceptedDocumentsInfo = uploadDocuments.labelAcceptedDocumentsInfo
                        .replace("{{ maxSize }}", uploadDocuments.maxSize.toString())
                        .replace("{{ maxDocument }}", uploadDocuments.maxDocuments.toString()),
                    labelUploadSupportingDocuments = uploadDocuments.labelUploadSupportingDocuments,
                    iconDocument = MyAIUtils.getImageUrl(uploadDocuments.iconDocument) ?: "",
                    iconCross = MyAIUtils.getImageUrl(uploadDocuments.iconCross) ?: "",
                    labelUploadError = uploadDocuments.labelUploadError,
                    labelDocumentSizeExceed = uploadDocuments.labelDocumentSizeExceed,
                    labelRetry = uploadDocuments.labelRetry,
                    labelUpload = uploadDocuments.labelUpload,
                    maxSize = uploadDocuments.maxSize,
                    maxDocuments = uploadDocuments.maxDocuments,
                    isRequired = uploadDocuments.isRequired,
                    isEnabled = uploadDocuments.isEnabled,
                    isActive = uploadDocuments.isActive,
                )
            },
            labelsComment = aemLabels.labelsComment,
            labelsUndertaking = aemLabels.labelsUndertaking.let { undertakingLabels ->
                UndertakingList(
                    undertakingLabels.labelTitle,
                    // International trips use their own undertaking list
                    (if (hasInternationalFlights) {
                        // The international list is used as soon as one tab counted as
                        // international above.
                        undertakingLabels.undertakingsInternational
                    } else {
                        // The domestic list is used otherwise, including when tabsData is empty.
                        // For either list, only entries with isEnabled are kept, and each keeps
                        // its isSelected as the starting check state. The result is a mutable list
                        // of Undertaking.
                        undertakingLabels.undertakings
                    })
                        .filter { it.isEnabled }
                        .map { com.bratano.myaiappcomponents.acm.Undertaking(it.label, it.isSelected) }.toMutableList(),
                )
            },
            labelCancel = aemLabels.labelCancel,
            labelSubmit = aemLabels.labelSubmit,

            labelsCancelRequestConfirmationDialog = aemLabels.labelsCancelRequestConfirmationDialog.let {
                // Only iconClose is resolved to an image URL; every other dialog field is carried
                // over unchanged by copy.
                it.copy(iconClose = MyAIUtils.getImageUrl(it.iconClose) ?: "")
            },

            labelsSubmittedRequestDialog = aemLabels.labelsSubmittedRequestDialog.let {
                // Same pattern as the cancel dialog: only iconCross is resolved and the rest is
                // copied as is.
                it.copy(iconCross = MyAIUtils.getImageUrl(it.iconCross) ?: "")
            },
        )
    }

    /**
     * Maps in the other direction, from the network response into the stored entity. Icon fields
     * keep raw svg paths, and labelAcceptedDocumentsInfo keeps its placeholders. Both are only
     * resolved later in toReviewRequestUiData, so the entity holds unresolved values.
     */
    override fun toReviewRequestPageEntity(aemResponse: AcmReviewRequestAemResponse): AcmAemReviewRequestPageEntity {
        // labelsAcmReviewRequest, labelsHeader.iconArrowLeft and the upload-document icon objects
        // are read without null checks. The flight-card fields are null-safe and fall back to "".
        val labels = aemResponse.labelsAcmReviewRequest
        // updatedAt records when this mapping ran, via System.currentTimeMillis(). The leading 0L
        // and buildVersionCode are fixed literals rather than values read from the response.
        return AcmAemReviewRequestPageEntity(
            0L,
            aemLabels = LabelsAcmReviewRequest(
                pageTitle = labels.pageTitle,
                backUrl = labels.labelsHeader.iconArrowLeft.iconSvg ?: "",
                labelsFlightCard = LabelsFlightCardChangeRequest(
                    labelChangeFlights = labels.labelsFlightCard.labelChangeFlights ?: "",
                    imageAroundWorld = labels.labelsFlightCard.imageAroundWorld?.imageSvg
                        ?: "",
                    labelPrimary = labels.labelsFlightCard.labelPrimary ?: "",
                    labelSecondary = labels.labelsFlightCard.labelSecondary ?: "",
                    labelOneWay = labels.labelsFlightCard.labelOneWay ?: "",
                    labelRoundTrip = labels.labelsFlightCard.labelRoundTrip ?: "",
                    labelMultiCity = labels.labelsFlightCard.labelMultiCity ?: "",
                    iconLongArrowRight = labels.labelsFlightCard.iconLongArrowRight?.iconSvg
                        ?: "",
                    labelFlightNumber = labels.labelsFlightCard.labelFlightNumber ?: "",
                    labelDepartureDate = labels.labelsFlightCard.labelDepartureDate ?: "",
                    labelTerminal = labels.labelsFlightCard.labelTerminal ?: "",
                    labelNonStop = labels.labelsFlightCard.labelNonStop ?: "",
                    labelStop = labels.labelsFlightCard.labelStop ?: "",
                    labelStops = labels.labelsFlightCard.labelStops ?: "",
                    iconBlackPlane = labels.labelsFlightCard.iconBlackPlane?.iconSvg ?: "",

                ),
                labelsUploadDocuments = LabelsUploadDocuments(
                    iconUpload = labels.labelsUploadDocuments.iconUpload.iconSvg ?: "",
                    labelUploadDocuments = labels.labelsUploadDocuments.labelUploadDocuments,
                    labelOptional = labels.labelsUploadDocuments.labelOptional,
                    labelAcceptedDocumentsInfo = labels.labelsUploadDocuments.labelAcceptedDocumentsInfo,
                    labelUploadSupportingDocuments = labels.labelsUploadDocuments.labelUploadSupportingDocuments,
                    iconDocument = labels.labelsUploadDocuments.iconDocument.iconSvg ?: "",
                    iconCross = labels.labelsUploadDocuments.iconCross.iconSvg ?: "",
                    labelUploadError = labels.labelsUploadDocuments.labelUploadError,
                    labelDocumentSizeExceed = labels.labelsUploadDocuments.labelDocumentSizeExceed,
                    labelRetry = labels.labelsUploadDocuments.labelRetry,
                    labelUpload = labels.labelsUploadDocuments.labelUpload,
                    maxSize = labels.labelsUploadDocuments.maxSize,
                    maxDocuments = labels.labelsUploadDocuments.maxDocuments,
                    isRequired = labels.labelsUploadDocuments.isRequired,
                    isEnabled = labels.labelsUploadDocuments.isEnabled,
                    isActive = labels.labelsUploadDocuments.isActive,
                ),
                labelsComment = with(AcmMapperHelper) { labels.labelsComment.toCommentLabels() },
                labelsUndertaking = with(AcmMapperHelper) { labels.labelsUndertaking.toUndertakingLabels() },

                labelsCancelRequestConfirmationDialog = with(AcmMapperHelper) {
                    // with(AcmMapperHelper) brings that object's extension functions into scope,
                    // so the dialog conversion is delegated there.
                    labels.labelsCancelRequestConfirmationDialog.toCancelRequestConfirmationDialog()
                },
                labelsSubmittedRequestDialog = with(AcmMapperHelper) {
                    // The submitted-request dialog conversion is delegated to AcmMapperHelper in
                    // the same way.
                    labels.labelsSubmittedRequestDialog.toSubmittedRequestDialog()
                },
                labelCancel = labels.labelCancel,
                labelSubmit = labels.labelSubmit
            ),
            updatedAt = System.currentTimeMillis(),
            buildVersionCode = 25
        )
    }
}
