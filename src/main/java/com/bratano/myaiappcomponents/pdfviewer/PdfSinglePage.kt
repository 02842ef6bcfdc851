/*
 * Shows a list of page bitmaps one at a time in Compose, with an image that can be zoomed. When
 * there is more than one page, Back and Next buttons and a "Page n of m" label sit above the
 * image. The page index is remembered state keyed on the list size, so a list of a different
 * length starts again at the first page. A new list of the same length keeps the current index.
 */
package com.bratano.myaiappcomponents.pdfviewer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.utils.rememberZoomState
import com.bratano.myaiappcomponents.utils.zoomable

/**
 * Button content slots that render the plain text labels Previous and Next.
 */
internal val previousButtonLabel: @Composable (RowScope.() -> Unit) = { Text(text = "Previous") }
internal val nextButtonLabel: @Composable (RowScope.() -> Unit) = { Text(text = "Next") }

@Composable
fun ShowAllPageOneByOne(imageBitmap: List<Bitmap>) {

    // Keyed on the size, so if the list grows from 3 to 5 bitmaps the index goes back to 0.
    val currentPage = remember(imageBitmap.size) { mutableIntStateOf(0) }
    // Taken from the list size and taken again whenever that size changes.
    val totalPage = remember(imageBitmap.size) { mutableIntStateOf(imageBitmap.size) }


    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A single page gets no navigation row; only the image is drawn.
        if (totalPage.intValue > 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both the enabled flag and the click check test the index, so Back can never move
                // it below 0.
                Button(
                    onClick = {
                        if (currentPage.intValue > 0) currentPage.intValue -= 1
                    },
                    enabled = currentPage.intValue > 0
                ) {
                    Icon(
                        modifier = Modifier.size(20.dp),
                        painter = painterResource(R.drawable.ic_arrow_left_nav),
                        contentDescription = "Back"
                    )
                }
                // The index is 0-based but the label is 1-based: index 0 of 3 pages reads "Page 1
                // of 3".
                Text(
                    text = "Page ${currentPage.intValue + 1} of ${totalPage.intValue}"
                )
                // The last valid index is total minus one. With 3 pages, index 2 disables Next, so
                // the index never passes the end of the list.
                Button(
                    onClick = {
                        if (currentPage.intValue < totalPage.intValue - 1) currentPage.intValue += 1
                    }, enabled = currentPage.intValue < totalPage.intValue - 1
                ) {
                    Icon(
                        modifier = Modifier.size(20.dp),
                        painter = painterResource(R.drawable.ic_arrow_right_nav),
                        contentDescription = "Next"
                    )
                }
            }
        }

        // weight(1f) gives the image whatever height the Column has left after the navigation row,
        // and FillHeight scales the bitmap to that height.
        Image(
            bitmap = imageBitmap[currentPage.intValue].asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(8.dp)
                .zoomable(rememberZoomState()), // Apply zoomable modifier
            contentScale = ContentScale.FillHeight
        )

    }
}
