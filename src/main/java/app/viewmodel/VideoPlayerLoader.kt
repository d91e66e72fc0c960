package app.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.request.ApiConstants
import app.request.JsonRequest
import java.util.HashMap

class VideoPlayerLoader {
    lateinit var liveData: MutableLiveData<Any?>
    lateinit var context: Context
    fun playVideo(id: String) {
        Log.e("=============", "========videoPlayer===${id}")

        val params = HashMap<String, String>()
        params["id"] = id
        val fetcher = JsonRequest(context)
        val listener = ViewModelCallback(this, 2)
        fetcher.methodName = ApiConstants.COMIC_VIDEO_PLAY_URL
        fetcher.params = params
        fetcher.listener = listener
        fetcher.send()
    }
}
