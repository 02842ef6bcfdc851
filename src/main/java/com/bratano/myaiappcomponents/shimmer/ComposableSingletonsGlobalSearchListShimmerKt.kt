/*
 * Holds one reusable lazy list item lambda that passes each item's index on to ShimmerItem.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsGlobalSearchListShimmerKt {
  internal val shimmerListItem: @Composable LazyItemScope.(Int) -> Unit = { index ->
    ShimmerItem(index)
  }
}
