/*
 * Sends a like request for the tapped video with its id as the only parameter, and hands the reply
 * to a LikeCallback that updates the same item and row.
 */
package app.click

import android.content.Context
import android.view.View
import app.request.ApiConstants
import app.request.JsonRequest
import com.example.mhua360.bean.VideoModel

class LikeClickListener(
    val item: VideoModel,
    val context: Context?,
    val viewHolder: TikTokViewHolder,
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val like = HashMap<String, Any>()
        // A null id or context throws before any request is sent.
        like["id"] = item.id!!
        JsonRequest(context!!).apply { methodName = ApiConstants.COMIC_VIDEO_LIKE }
            .apply { params = like }.apply {
                listener = LikeCallback(item, viewHolder)
            }.send()
    }
}
