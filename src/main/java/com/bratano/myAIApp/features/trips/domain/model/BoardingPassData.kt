/*
 * Holds everything one boarding pass screen shows: the close icon, title, header image and QR code
 * bitmap, the flight, passenger, seat, gate, terminal, zone and timing details, and the departure
 * and arrival route. Most values come with an optional Label as their caption. It also carries the
 * labels, result messages and icon for the add-to-wallet, email and download actions, plus the
 * pass URL, viewer title and file name.
 */
package com.bratano.myAIApp.features.trips.domain.model

import android.graphics.Bitmap
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

/**
 * Callers must always pass boardingPassFileName, the only non-null property with no default; the
 * zone pair and the add-to-wallet and download messages may be left out as null.
 */
data class BoardingPassData(
    val closeIconData: IconData?,
    val labelTitle: Label?,

    val headerImage: IconData?,
    val qrCodeStream: Bitmap?,

    val flightLogo: IconData?,
    val flightName: String?,
    val flightId: String?,

    val passengerName: PassengersUIData.PassengersNameDetails?,

    val labelPnr: Label?,
    val pnr: String?,

    val labelClass: Label?,
    val seatClass: Label?,

    val labelGate: Label?,
    val gate: String?,

    val labelSeatNo: Label?,
    val seatNo: String?,

    val labelTerminal: Label?,
    val terminal: String?,

    val labelZone: Label? = null,
    val zone: String? = null,

    val labelBoardingTime: Label?,
    val boardingTime: String?,

    val labelStops: Label?,

    val departureDate: String?,
    val departureTime: String?,
    val departureCity: String?,
    val arrivalDate: String?,
    val arrivalTime: String?,
    val arrivalCity: String?,

    val flightDuration: String?,
    val labelSequenceNumber: Label?,
    val sequenceNumber: String?,
    val labelETicketNumber: Label?,
    val eTicketNumber: String?,

    val labelAddToWallet: Label?,
    val labelEmail: Label?,
    val labelDownload: Label?,

    val labelAddToWalletMessage: Label? = null,
    val labelEmailMessage: Label?,
    val labelDownloadMessage: Label? = null,

    val boardingPassUrl: String?,
    val boardingPassViewerTitle: Label?,
    val boardingPassFileName: String,

    val labelBoardingPassSuccessMessage: Label?,
    val labelAddToWalletSuccessMessage: Label? ,

    val iconAddToWallet: IconData?
)
