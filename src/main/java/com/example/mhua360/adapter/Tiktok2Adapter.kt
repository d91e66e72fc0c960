/*
 * Pages a list of VideoModel entries for a ViewPager in a short-video feed, reusing page views and
 * feeding a shared preload cache. instantiateItem takes a recycled view or inflates item_tik_tok
 * and caches its child views in a TikTokViewHolder tag. It then registers a PreloadTask for the
 * video url unless PreloadManager already has one, and fills the cover, like icon, author and
 * title. destroyItem reverses this: it removes the page, cancels a queued task for that url, drops
 * it from the map and keeps the view for reuse.
 */
package com.example.mhua360.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.click.LikeClickListener
import app.click.TikTokViewHolder
import com.bumptech.glide.Glide
import com.example.mhua360.R
import com.example.mhua360.bean.VideoModel
import com.example.mhua360.weight.TikTokView
import preload.PreloadManager
import preload.PreloadTask
import xyz.doikki.videoplayer.util.L

/**
 * 抖音仿写
 */
class Tiktok2Adapter (videos: ArrayList<VideoModel>?) : PagerAdapter()
{
    val videos: List<VideoModel>? = videos
    /**
     * Detached page views kept for reuse; destroyItem appends to the end and instantiateItem takes
     * from the front.
     */
    val recycledViews = ArrayList<View>()
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
        val videoModel = videos!![position]
        val preloadManager = PreloadManager.getInstance(container.context)
        val url = videoModel.url
        //Remove preloaded task
        val preloadTasks = preloadManager.preloadTasks
        var preloadTask = preloadTasks.get(url)
        if (preloadTask != null) {
            // The cancel flag is set only while isQueued is true; in both cases the entry leaves
            // preloadTasks.
            if (preloadTask.isQueued) {
                preloadTask.isCancelled = true
            }
            preloadTasks.remove(url)
        }
        recycledViews.add(view)
    }

    override fun getCount(): Int {
        // A null list yields zero pages, so the methods that use videos!! are reached only when
        // the list is non-null.
        return videos?.size ?: 0
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // Each page's key object is the view itself, since instantiateItem returns the view it
        // adds.
        return view === o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        var view: View? = null
        if (recycledViews.isNotEmpty()) {
            view = recycledViews[0]
            recycledViews.removeAt(0)
        }
        val viewHolder: TikTokViewHolder
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false)
            viewHolder = TikTokViewHolder()
            viewHolder.tikTokView = view.findViewById<TikTokView>(R.id.tiktok_View)
            viewHolder.thumb =
                viewHolder.tikTokView.findViewById<ImageView>(R.id.iv_thumb)
            viewHolder.likeIcon =
                viewHolder.tikTokView.findViewById<ImageView>(R.id.likeIv)
            viewHolder.userName =
                viewHolder.tikTokView.findViewById<TextView>(R.id.mUserNameTv)
            viewHolder.content =
                viewHolder.tikTokView.findViewById<TextView>(R.id.mContentTv)
            viewHolder.container = view!!.findViewById<FrameLayout>(R.id.container)
            view.setTag(viewHolder)
        } else {
            // A recycled view already carries its TikTokViewHolder as its tag, so findViewById
            // runs only for freshly inflated pages.
            viewHolder = view.tag as TikTokViewHolder
        }

        //Add video to preload task when item is detected initialized.
        val videoModel = videos!![position]
        val preloadManager = PreloadManager.getInstance(context)
        val url = videoModel.url
        // Skipping urls that already have a task keeps a revisited page from registering a second
        // preload task for the same video.
        val taskExists = preloadManager.hasTask(url)
        if (!taskExists) {//Check if current task is preloading or preloaded.
            val task = PreloadTask()
            task.url = url
            task.position = position
            task.cacheDir = preloadManager.cacheDir
            L.i("addPreloadTask: $position")
            preloadManager.preloadTasks[url] = task
            //Submit only when preloading is enabled and the task is not running yet
            if (preloadManager.isEnabled && !task.isQueued) {
                task.isQueued = true
                preloadManager.executor.submit(task)
            }
        }

        (Glide.with(context)
            .load(videoModel.coverImageUrl)
            .placeholder(android.R.color.black))
            .into(viewHolder.thumb)
        // The cover shows until this page's video plays; TikTokView hides it then.
        viewHolder.thumb.setVisibility(View.VISIBLE)
        //Sets like icon
        val resId: Int = if (videoModel.isLike) {
            R.drawable.ic_like_clicked
        } else {
            R.drawable.ic_lick_normal
        }
        viewHolder.likeIcon.setImageResource(resId)
        viewHolder.userName.text = String.format("@%s", videoModel.author)
        viewHolder.content.text = videoModel.name
        viewHolder.likeIcon.setOnClickListener(LikeClickListener(videoModel, context, viewHolder))
        // The position is set on every bind because a recycled holder still holds the index of the
        // page it showed before.
        viewHolder.position = position
        container.addView(view)
        return view!!
    }
}
