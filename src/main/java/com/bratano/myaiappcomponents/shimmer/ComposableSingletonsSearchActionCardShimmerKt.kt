/*
 * Holds one reusable lazy list item lambda that ignores the index and renders ActionItem.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsSearchActionCardShimmerKt {
  internal val actionListItem: @Composable LazyItemScope.(Int) -> Unit = {
    ActionItem()
  }
}
