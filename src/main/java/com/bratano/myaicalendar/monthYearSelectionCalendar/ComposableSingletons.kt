/*
 * Supplies four composable lambdas that each take a click callback and draw a 24dp chevron Icon
 * from a drawable resource, with the whole icon clickable. Callers use them as content slots and
 * pass in onClick. They hold no state, and the rotated ones reuse a single drawable.
 */
package com.bratano.myaicalendar.monthYearSelectionCalendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratano.myaicalendar.R

object ComposableSingletons {
    object MonthYearSelectionKt {

        /**
         * Draws ic_chevron_up without rotation; each tap calls the passed onClick.
         */
        val clickableIcon: @Composable ((() -> Unit)) -> Unit = { onClick ->
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_up),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onClick() }
            )
        }
        /**
         * Works like clickableIcon but uses the ic_chevron_up_right_alt drawable, still unrotated.
         */
        val clickableIconAlt: @Composable ((() -> Unit)) -> Unit = { onClick ->
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_up_right_alt),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onClick() }
            )
        }


        /**
         * Turns the alt drawable 90 degrees clockwise. Rotate comes before clickable, so the touch
         * area turns too; for a square 24dp icon the target stays the same.
         */
        val rotatedIconRight: @Composable ((() -> Unit)) -> Unit = { onClick ->
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_up_right_alt),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .rotate(90f)
                    .clickable { onClick() }
            )
        }
        /**
         * Turns the same drawable 90 degrees counter-clockwise.
         */
        val rotatedIconLeft: @Composable ((() -> Unit)) -> Unit = { onClick ->
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_up_right_alt),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .rotate(-90f)
                    .clickable { onClick() }
            )
        }


    }

}
