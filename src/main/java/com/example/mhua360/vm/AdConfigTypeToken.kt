/*
 * Keeps WrapperBean<Boolean> as a runtime Type, so Gson can parse it despite erasure.
 */
package com.example.mhua360.vm

import com.example.mhua360.bean.WrapperBean
import com.google.gson.reflect.TypeToken

class AdConfigTypeToken: TypeToken<WrapperBean<Boolean>>()
