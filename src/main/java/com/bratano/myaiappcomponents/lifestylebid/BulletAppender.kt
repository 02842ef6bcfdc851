package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Creates a simple bullet point indicator as a circle
 * Reusable bullet component for separating items in lists
 * @param bulletColor Bullet color (defaults to mediumGray)
 * @param radius Bullet radius in dp (defaults to 3)
 * @param bulletBgColor Background color (defaults to white)
 * @param bulletBgPadding Background padding in dp (defaults to 3)
 */
@Composable
fun Bullet(bulletColor: Color? = null, radius: Int? = null, bulletBgColor: Color? = null, bulletBgPadding: Int? = null) {
    val colors = localColors.current
    Canvas(
        modifier = Modifier
            .background(bulletBgColor ?: colors.white, RectangleShape)
            .padding(bulletBgPadding?.dp ?: 3.dp)
    ) {
        // With no explicit size, the padding sets the canvas size: 3dp on each side gives a 6dp
        // square, which a 3dp-radius circle at its center just fills.
        drawCircle((bulletColor?: colors.mediumGray), radius = radius?.dp?.toPx() ?: 3.dp.toPx())
    }
}

/**
 * Appends text items with bullet separators between them
 * Creates a horizontal list of text with bullet points as dividers
 * @param modifier Modifier for the container
 * @param textStyle Text style for all items (defaults to font12W500)
 * @param stringList List of strings to display with bullet separators
 * @param bulletColor Bullet color (defaults to mediumGray)
 * @param bulletSpacing Horizontal spacing around bullets in dp (defaults to 4)
 * @param bulletRadius Bullet radius in dp (defaults to 3)
 */
@Composable
fun BulletAppender(
    modifier: Modifier = Modifier,
    textStyle: TextStyle = nunitoSansTypographyStyles.font12W500,
    stringList: List<String?> = listOf("1", "2", "3"),
    bulletSpacing: Int = 4,
    bulletColor: Color? = null,
    bulletRadius: Int? = 3,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        stringList.forEachIndexed { i, value ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
            )
            {
                // Only items after the first get a leading bullet, so n items show n - 1 bullets
                // and an empty list renders an empty row.
                if (i != 0)
                    // The horizontal padding applies on both sides, so the default 4 puts 4dp
                    // between the bullet and each neighbouring text.
                    Box(modifier = Modifier.padding(horizontal = bulletSpacing.dp)) {
                        // A null radius falls back to 3.
                        Bullet(bulletColor = bulletColor, radius = bulletRadius ?: 3)
                    }
                // A null entry shows as empty text but still gets a bullet before it.
                MyAiText(value.orEmpty(), textStyle)
            }
        }
    }
}
