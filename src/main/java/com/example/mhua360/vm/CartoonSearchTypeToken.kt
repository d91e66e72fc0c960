/*
 * Subclassing TypeToken keeps WrapperBean<SearchBean> available to Gson at runtime.
 */
package com.example.mhua360.vm

import com.example.mhua360.bean.SearchBean
import com.example.mhua360.bean.WrapperBean
import com.google.gson.reflect.TypeToken

class CartoonSearchTypeToken : TypeToken<WrapperBean<SearchBean>>()
