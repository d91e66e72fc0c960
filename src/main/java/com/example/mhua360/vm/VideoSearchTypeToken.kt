/*
 * Gives Gson the full generic type WrapperBean<VideoBean>, which erasure would otherwise lose.
 */
package com.example.mhua360.vm

import com.example.mhua360.bean.VideoBean
import com.example.mhua360.bean.WrapperBean
import com.google.gson.reflect.TypeToken

class VideoSearchTypeToken: TypeToken<WrapperBean<VideoBean>>()
