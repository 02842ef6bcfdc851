/*
 * Reports the page count as the size of the held card list, re-read on each call.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import com.bratano.myAIApp.features.roster.domain.model.RosterCardData

internal class RosterCardsPageCount(
    private val cards: List<RosterCardData>,
) : () -> Int {
    override fun invoke(): Int = cards.size
}
