// Stand-in for the Adobe Mobile SDK's services UI Presentation (not served on Maven Central): the base of a UI presentation, holding the listener of its events.
package com.adobe.marketing.mobile.services.ui

abstract class Presentation<T : Presentation<T>>(val listener: PresentationEventListener<T>)
