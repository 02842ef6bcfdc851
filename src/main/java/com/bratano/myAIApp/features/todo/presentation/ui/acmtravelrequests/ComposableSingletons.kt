/*
 * Holds, per screen, single instances of composable content lambdas, each built once when its
 * holder object is first used and then shared by every caller. Each instance pairs a fixed integer
 * key with a block, and tracking is turned off. Most blocks are empty: the no-argument ones render
 * nothing, and the String ones ignore their argument. The only blocks with content show a
 * full-size approvals card shimmer or the dashboard loading screen.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.acmtravelrequests

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.bratano.myAIApp.features.dashboard.presentation.ui.LoadingScreen
import com.bratano.myaiappcomponents.shimmer.ApprovalsProfileCardShimmer

// Shared content lambdas of the history requests screen; none of them draws anything.
object `ComposableSingletons$AcmHistoryRequestsScreenKt` {
    val lambda_1: ComposableLambda = composableLambdaInstance(
        key = -74631029,
        tracked = false,
        block = @Composable {}
    )
    val lambda_2: ComposableLambda = composableLambdaInstance(
        key = 1751004748,
        tracked = false,
        block = @Composable {}
    )
    val lambda_3: ComposableLambda = composableLambdaInstance(
        key = -718326771,
        tracked = false,
        block = @Composable {}
    )
    /**
     * The block takes one String and discards it, so invoking it with any text renders nothing.
     */
    val lambda_4: ComposableLambda = composableLambdaInstance(
        key = -1528882307,
        tracked = false,
        block = @Composable { _: String -> }
    )
    val lambda_5: ComposableLambda = composableLambdaInstance(
        key = 9752269,
        tracked = false,
        block = @Composable { _: String -> }
    )
}

// Shared content lambdas of the past requests screen.
object `ComposableSingletons$AcmPastRequestsScreenKt` {
    val lambda_1: ComposableLambda = composableLambdaInstance(
        key = 1214418407,
        tracked = false,
        block = @Composable {
            // fillMaxSize makes the shimmer take all the space the caller's layout gives it.
            ApprovalsProfileCardShimmer(Modifier.fillMaxSize())
        }
    )
    val lambda_2: ComposableLambda = composableLambdaInstance(
        key = -685498072,
        tracked = false,
        block = @Composable {}
    )
    val lambda_3: ComposableLambda = composableLambdaInstance(
        key = 1664249641,
        tracked = false,
        block = @Composable { _: String -> }
    )
}

// Shared content lambdas of the view-all requests screen.
object `ComposableSingletons$AcmViewAllRequestsScreenKt` {
    val lambda_1: ComposableLambda = composableLambdaInstance(
        key = 858963054,
        tracked = false,
        block = @Composable {
            LoadingScreen()
        }
    )
    /**
     * This has the same body as lambda_1 but a different key, so it is a separate object and not
     * an alias of lambda_1.
     */
    val lambda_2: ComposableLambda = composableLambdaInstance(
        key = -1610368465,
        tracked = false,
        block = @Composable {
            LoadingScreen()
        }
    )
    val lambda_3: ComposableLambda = composableLambdaInstance(
        key = -595288224,
        tracked = false,
        block = @Composable { _: String -> }
    )
    /**
     * Like lambda_3, this accepts a String and ignores it.
     */
    val lambda_4: ComposableLambda = composableLambdaInstance(
        key = 943346352,
        tracked = false,
        block = @Composable { _: String -> }
    )
}
