/*
 * Holds a floating button's settings and listener and hands the listener to Presentation; only
 * code in the same module can construct it.
 */
package com.adobe.marketing.mobile.services.ui

import com.adobe.marketing.mobile.services.ui.floatingbutton.FloatingButtonEventHandler
import com.adobe.marketing.mobile.services.ui.floatingbutton.FloatingButtonEventListener
import com.adobe.marketing.mobile.services.ui.floatingbutton.FloatingButtonSettings

class FloatingButton internal constructor(
    settings: FloatingButtonSettings,
    eventListener: FloatingButtonEventListener
) : Presentation<FloatingButton>(eventListener) {
    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var eventHandler : FloatingButtonEventHandler
    val settings : FloatingButtonSettings = settings
    val eventListener : FloatingButtonEventListener = eventListener
}
