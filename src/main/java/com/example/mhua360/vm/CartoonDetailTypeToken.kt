/*
 * Keeps WrapperBean<CartoonDetailBean> as a runtime Type for Gson to parse.
 */
package com.example.mhua360.vm

import com.example.mhua360.bean.CartoonDetailBean
import com.example.mhua360.bean.WrapperBean
import com.google.gson.reflect.TypeToken

class CartoonDetailTypeToken: TypeToken<WrapperBean<CartoonDetailBean>>()
