/*
 * Gives Gson the full generic type WrapperBean<Any>, which erasure would otherwise lose.
 */
package com.example.mhua360.vm

import com.example.mhua360.bean.WrapperBean
import com.google.gson.reflect.TypeToken

class AppLogoutTypeToken: TypeToken<WrapperBean<Any>>()
