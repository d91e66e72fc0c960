/*
 * Keeps the nested type WrapperBean<List<ButtonInfo>> at runtime, so Gson can build the list
 * elements.
 */
package com.example.mhua360.vm

import com.example.mhua360.bean.ButtonInfo
import com.example.mhua360.bean.WrapperBean
import com.google.gson.reflect.TypeToken

class ButtonInfoListTypeToken: TypeToken<WrapperBean<List<ButtonInfo>>>()
