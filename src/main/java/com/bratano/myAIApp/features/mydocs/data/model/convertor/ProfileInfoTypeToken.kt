/*
 * Wraps the ProfileInfo type in a Gson TypeToken subclass so Gson can parse it.
 */
package com.bratano.myAIApp.features.mydocs.data.model.convertor

import com.bratano.myAIApp.features.mydocs.data.model.entity.ProfileInfo
import com.google.gson.reflect.TypeToken

class ProfileInfoTypeToken : TypeToken<ProfileInfo>()
