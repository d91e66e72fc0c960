/*
 * Holds WrapperBean<TokenBean> as a runtime Type for Gson deserialization.
 */
package com.example.mhua360.vm

import com.example.mhua360.bean.TokenBean
import com.example.mhua360.bean.WrapperBean
import com.google.gson.reflect.TypeToken

class WechatLoginTypeToken: TypeToken<WrapperBean<TokenBean>>()
