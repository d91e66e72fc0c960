package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.request.ApiConstants
import app.request.JsonRequest
import app.viewmodel.ViewModelCallback
import com.example.mhua360.bean.VideoBean
import com.example.mhua360.bean.WrapperBean

/**
 * The video list's view model: liveData holds the latest page of videos.
 */
class VideoListViewModel(val context: Context) {
    val liveData = MutableLiveData<WrapperBean<VideoBean>>()

    /** Requests one page (1-based) of 10 videos. */
    fun loadPage(page: Int) {
        val request = JsonRequest(context)
        request.methodName = ApiConstants.COMIC_VIDEO_LIST
        request.params = hashMapOf("pageNum" to page, "pageSize" to 10)
        request.listener = ViewModelCallback(this, 1)
        request.send()
    }
}
