// Stand-in for the Adobe Mobile SDK's FloatingButtonSettings (not served on Maven Central): the settings type a FloatingButton holds.
package com.adobe.marketing.mobile.services.ui.floatingbutton

class FloatingButtonSettings
