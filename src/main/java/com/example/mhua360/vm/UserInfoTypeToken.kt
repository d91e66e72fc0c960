/*
 * Keeps WrapperBean<UserInfoBean> at runtime, so Gson can parse the wrapped bean.
 */
package com.example.mhua360.vm

import com.example.mhua360.bean.UserInfoBean
import com.example.mhua360.bean.WrapperBean
import com.google.gson.reflect.TypeToken

class UserInfoTypeToken: TypeToken<WrapperBean<UserInfoBean>>()
