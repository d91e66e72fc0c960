package app.click

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.example.mhua360.weight.TikTokView

/**
 * The views of one video page, kept as the page view's tag so a recycled page is not looked up
 * again. position is the page the view shows now.
 */
class TikTokViewHolder {
    lateinit var tikTokView: TikTokView
    lateinit var thumb: ImageView
    lateinit var likeIcon: ImageView
    lateinit var userName: TextView
    lateinit var content: TextView
    lateinit var container: FrameLayout
    var position = 0
}
