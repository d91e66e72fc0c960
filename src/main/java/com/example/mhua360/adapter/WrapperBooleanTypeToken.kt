package com.example.mhua360.adapter

import com.example.mhua360.bean.WrapperBean
import com.google.gson.reflect.TypeToken

/**
 * WrapperBean<T>类型泛型转换
 */
class WrapperBooleanTypeToken : TypeToken<WrapperBean<Boolean>>() {}
