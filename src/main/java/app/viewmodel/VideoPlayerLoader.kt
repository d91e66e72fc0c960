/*
 * Sends video requests through JsonRequest. playVideo asks for the play URL of an id and routes
 * the reply through ViewModelCallback, which posts the parsed result to liveData.
 * reportVideoWatchInfo sends a watch position and sets no listener.
 */
package app.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.request.ApiConstants
import app.request.JsonRequest
import java.util.HashMap

class VideoPlayerLoader(var context: Context) {
    var liveData = MutableLiveData<Any?>()
    fun playVideo(id: String) {
        Log.e("=============", "========videoPlayer===${id}")

        val params = HashMap<String, Any>()
        params["id"] = id
        val fetcher = JsonRequest(context)
        // Type 2 falls into ViewModelCallback's default branch, the only one that casts its target
        // to VideoPlayerLoader.
        val listener = ViewModelCallback(this, 2)
        fetcher.methodName = ApiConstants.COMIC_VIDEO_PLAY_URL
        fetcher.params = params
        fetcher.listener = listener
        fetcher.send()
    }

    /** Tells the server how far (in ms) the video was watched; the answer is not read. */
    fun reportVideoWatchInfo(id: String, position: String) {
        val fetcher = JsonRequest(context)
        fetcher.methodName = ApiConstants.COMIC_VIDEO_WATCH
        fetcher.params = hashMapOf("id" to id, "position" to position)
        fetcher.send()
    }
}
