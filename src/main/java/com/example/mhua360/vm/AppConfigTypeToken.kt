/*
 * Subclassing TypeToken keeps WrapperBean<AppConfigBean> available to Gson at runtime.
 */
package com.example.mhua360.vm

import com.example.mhua360.bean.AppConfigBean
import com.example.mhua360.bean.WrapperBean
import com.google.gson.reflect.TypeToken

class AppConfigTypeToken: TypeToken<WrapperBean<AppConfigBean>>()
