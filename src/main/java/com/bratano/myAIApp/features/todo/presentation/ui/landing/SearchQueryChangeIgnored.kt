/*
 * A query-change callback that ignores every string it receives and does nothing.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

internal val SearchQueryChangeIgnored: (String) -> Unit = {}
