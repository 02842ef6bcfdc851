/*
 * Captures List<RosterItem> as a runtime type for Gson list parsing.
 */
package com.bratano.myAIApp.features.home.data.model.converter

import com.bratano.myAIApp.features.home.data.model.response.RosterItem
import com.google.gson.reflect.TypeToken

class RosterItemListType : TypeToken<List<RosterItem>>()
