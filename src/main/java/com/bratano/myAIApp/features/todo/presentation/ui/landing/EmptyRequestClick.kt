/*
 * No-op click handler: invoke does nothing for any click.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing


object EmptyRequestClick : () -> Unit{
    override fun invoke() {}
}
