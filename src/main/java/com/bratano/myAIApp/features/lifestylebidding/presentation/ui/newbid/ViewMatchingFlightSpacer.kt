/*
 * Emits a fixed 40dp spacer as lazy-list item content; the scope is only the receiver and does not
 * change the spacer's size.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ViewMatchingFlightSpacer(scope: LazyItemScope) = 
        with(scope) {
            Spacer(modifier = Modifier.size(40.dp))
        }
