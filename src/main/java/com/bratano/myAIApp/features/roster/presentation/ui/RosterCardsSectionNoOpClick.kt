/*
 * Click handler for roster cards that accepts a card and does nothing with it.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import com.bratano.myAIApp.features.roster.domain.model.RosterCardData

private class RosterCardsSectionNoOpClick : (RosterCardData) -> Unit {
    override fun invoke(card: RosterCardData) = Unit
}
