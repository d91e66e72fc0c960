/*
 * Subclassing TypeToken keeps WrapperBean<VideoModel> available to Gson at runtime.
 */
package com.example.mhua360.vm

import com.example.mhua360.bean.VideoModel
import com.example.mhua360.bean.WrapperBean
import com.google.gson.reflect.TypeToken

class VideoModelTypeToken : TypeToken<WrapperBean<VideoModel>>()
