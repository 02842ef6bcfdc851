// Stand-in for the Adobe Mobile SDK's FloatingButtonEventHandler (not served on Maven Central): the handler type a FloatingButton holds.
package com.adobe.marketing.mobile.services.ui.floatingbutton

interface FloatingButtonEventHandler
