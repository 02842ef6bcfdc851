// Stand-in for the Adobe Mobile SDK's FloatingButtonEventListener (not served on Maven Central): the listener type of a FloatingButton presentation.
package com.adobe.marketing.mobile.services.ui.floatingbutton

import com.adobe.marketing.mobile.services.ui.FloatingButton
import com.adobe.marketing.mobile.services.ui.PresentationEventListener

interface FloatingButtonEventListener : PresentationEventListener<FloatingButton>
