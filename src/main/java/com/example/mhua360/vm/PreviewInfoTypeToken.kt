/*
 * Holds WrapperBean<PreviewBean> as a runtime Type for Gson deserialization.
 */
package com.example.mhua360.vm

import com.example.mhua360.bean.PreviewBean
import com.example.mhua360.bean.WrapperBean
import com.google.gson.reflect.TypeToken

class PreviewInfoTypeToken : TypeToken<WrapperBean<PreviewBean>>()
