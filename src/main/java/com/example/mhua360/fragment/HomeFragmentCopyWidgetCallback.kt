package com.example.mhua360.fragment

import android.view.ViewGroup
import com.bytedance.sdk.dp.IDPElement
import com.bytedance.sdk.dp.IDPWidgetFactory

/**
 * 类描述：Callback
 */
class HomeFragmentCopyWidgetCallback(private val fragment: HomeFragmentCopy) : IDPWidgetFactory.Callback {

    /**
     * 当出错时
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    override fun onError(code: Int, msg: String) {
        HomeFragmentCopy.logMessage(fragment, "onError code = $code, msg = $msg")
    }

    /**
     * 请求成功
     */
    override fun onSuccess(data: IDPElement) {
        // The previous element is destroyed and this one stored even if it has no view. In that
        // case the container keeps its old views and no show is reported.
        fragment.dpElement?.destroy()
        fragment.dpElement = data
        val view = data.view
        if (view == null) {
            return
        }
        fragment.binding.videoContainer.apply {
            // 移除所有view
            removeAllViews()
            // Android's addView throws if the child already has a parent, so the view is first
            // detached from any earlier container.
            if (view.parent != null && view.parent is ViewGroup) {
                (view.parent as ViewGroup).removeAllViews()
            }
            // 添加此view
            addView(view)
        }
        // 上报曝光
        fragment.dpElement?.reportShow()
    }
}
