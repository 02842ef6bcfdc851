/*
 * Gives Gson the HolidayCalendarLabels type through a TypeToken subclass, which the converter uses
 * when it parses stored JSON.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.reflect.TypeToken

internal class HolidayCalendarLabelsTypeToken: TypeToken<HolidayCalendarLabels>()
