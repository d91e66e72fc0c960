/*
 * Binds video records to list rows. Each row loads its cover and author portrait through
 * ImageLoader, then shows the title, the author name and a shortened like count. A tap on the like
 * area goes to an ItemClickListener built from this adapter, the row position and the code 6.
 */
package com.example.mhua360.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import com.example.mhua360.R
import com.example.mhua360.bean.VideoBean
import com.example.mhua360.databinding.ItemVideoListBinding
import image.ImageLoader

class VideoListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    lateinit var videos: ArrayList<VideoBean.RecordsBean>

    /**
     * The no-arg primary constructor leaves context and videos uninitialized, and getItemCount
     * throws until videos is assigned.
     */
    constructor(context: Context, videos: ArrayList<VideoBean.RecordsBean>) : this() {
        this.context = context
        this.videos = videos
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemVideoListBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video_list, parent, false)
        val binding = ItemVideoListBinding.bind(view)
        val holder = ViewHolder(view)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder

        val coverImageUrl = videos[position].coverImageUrl
        ImageLoader.loadImage(holder.binding.videoCoverIv, coverImageUrl)
        holder.binding.titleTv.text = videos[position].name

        // 赞数太多做个换算
        val likeNum = videos[position].likeNum
        // Counts above 10000 are shown in units of ten thousand with one decimal. For example,
        // 12345 becomes "1.2w", while 10000 itself stays "10000".
        if (likeNum > 10000) {
            holder.binding.likeNumTv.text = String.format("%.1f", likeNum * 1.0 / 10000) + "w"
        }
        else {
            holder.binding.likeNumTv.text = videos[position].likeNum.toString()
        }

        val portraitFileUrl = videos[position].portraitFileUrl
        ImageLoader.loadImage(holder.binding.userIconIv, portraitFileUrl)
        Log.e("===userIconIv", "==========" + videos[position].portraitFileUrl)
        holder.binding.userNameTv.text = videos[position].author

        // The listener captures the position at bind time, so it refers to the row index from the
        // row's most recent bind.
        val listener = ItemClickListener(this, position, 6)
        holder.binding.likeLayout.setOnClickListener(listener)
    }
}
