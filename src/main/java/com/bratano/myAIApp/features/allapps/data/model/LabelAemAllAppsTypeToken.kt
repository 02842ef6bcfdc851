/*
 * Declares a file-private Gson TypeToken subclass that captures the LabelAemAllApps type.
 */
package com.bratano.myAIApp.features.allapps.data.model

import com.bratano.myAIApp.features.allapps.data.model.entity.LabelAemAllApps
import com.google.gson.reflect.TypeToken

private class LabelAemAllAppsTypeToken:TypeToken<LabelAemAllApps>()
