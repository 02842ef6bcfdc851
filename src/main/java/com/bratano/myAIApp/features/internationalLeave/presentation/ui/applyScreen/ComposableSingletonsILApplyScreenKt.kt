/*
 * Builds two reusable composable lambdas, one for the shimmer placeholder and one for the empty
 * content, so callers share each instance.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsILApplyScreenKt {
    /**
     * The second argument is false, so this instance is created untracked.
     */
    val shimmerLambda: ComposableLambda = composableLambdaInstance(-264223290, false, ilApplyShimmerContent)

    val emptyLambda: ComposableLambda = composableLambdaInstance(1846468069, false, ilApplyEmptyContent)
}
