/*
 * Handles the reply to a like request for one video: a success reply is parsed from JSON into a
 * wrapper whose data is the new like state, stored on the item and shown through the row's like
 * icon.
 */
package app.click

import com.bytedance.tools.callback.Callback2
import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.R
import com.example.mhua360.bean.VideoModel
import com.example.mhua360.bean.WrapperBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LikeCallback(val item: VideoModel, val viewHolder: TikTokViewHolder) : Callback2 {
    override fun onSuccess(string: String) {
        val likeResult: WrapperBean<Boolean?> = Gson().fromJson(
            string, object : TypeToken<WrapperBean<Boolean?>>() {}.type
        )
        // A reply without data throws here, leaving item and icon unchanged.
        item.isLike = likeResult.data!!
        viewHolder.likeIcon.setImageResource(if (item.isLike) R.drawable.ic_like_clicked else R.drawable.ic_lick_normal)
    }

    /**
     * On failure the message is shown as a toast, and the like state and icon stay unchanged.
     */
    override fun onError(code: Int, s: String) {
        ToastUtils.showShort(s)
        val beanWrapper: WrapperBean<*> = WrapperBean<Any?>()
        beanWrapper.message = s
        beanWrapper.status = code
    }
}
