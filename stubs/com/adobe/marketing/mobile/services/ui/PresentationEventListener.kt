// Stand-in for the Adobe Mobile SDK's services UI PresentationEventListener (not served on Maven Central): the listener type a Presentation holds.
package com.adobe.marketing.mobile.services.ui

interface PresentationEventListener<T : Presentation<T>>
