/*
 * Holds one reusable lazy list item lambda that ignores the index and renders PolicyCardItem.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsSearchPolicyCardShimmerKt {
  internal val policyCardListItem: @Composable LazyItemScope.(Int) -> Unit = {
    PolicyCardItem()
  }
}
