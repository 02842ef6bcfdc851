/*
 * Holds the arguments of one RosterCardsSection call and, when invoked, calls RosterCardsSection
 * again with the same modifier, cards and callbacks and the given composer.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.bratano.myAIApp.features.roster.domain.model.RosterCardData
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.AdditionalDetailsBottomSheet

private class RosterCardsSectionContent(
    private val modifier: Modifier,
    private val cards: List<RosterCardData>,
    private val onCardClick: (RosterCardData) -> Unit,
    private val onDetailsClick: (AdditionalDetailsBottomSheet, String) -> Unit,
    private val changedFlags: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // The flags passed on are the stored ones with their lowest bit set, run through
        // updateChangedFlags.
        RosterCardsSection(modifier, cards, onCardClick, onDetailsClick, composer, updateChangedFlags(changedFlags or 1))
    }
}
