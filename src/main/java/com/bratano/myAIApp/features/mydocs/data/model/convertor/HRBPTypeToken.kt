/*
 * Wraps the HRBP type in a Gson TypeToken subclass for reflective parsing.
 */
package com.bratano.myAIApp.features.mydocs.data.model.convertor

import com.bratano.myAIApp.features.mydocs.data.model.entity.HRBP
import com.google.gson.reflect.TypeToken

class HRBPTypeToken : TypeToken<HRBP>()
