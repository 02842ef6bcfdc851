/*
 * Holds one reusable lazy grid item lambda that ignores the cell index and always renders
 * LinksItem.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.bratano.myaiappcomponents.home.LinksItem

object ComposableSingletonsMyDocNocLetterShimmerKt {
  internal val linksGridItem: @Composable LazyGridItemScope.(Int) -> Unit = {
    LinksItem()
  }
}
