/*
 * Binds comic detail pages, each a CartoonAdWrapBean, to rows that can carry an express ad and a
 * square image. activity and items are lateinit, so both must be set before the RecyclerView first
 * asks for a count or a binding. For each row the ad, if present, is shown and rendered, and the
 * image gets a default drawable before Glide loads the bitmap into CoverBitmapTarget, which
 * receives the holder and this adapter.
 */
package com.example.mhua360.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.example.mhua360.R
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.bean.CartoonAdWrapBean
import com.example.mhua360.databinding.ItemCartoonDetailBinding

class CartoonDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var activity: BaseActivity
    lateinit var items: ArrayList<CartoonAdWrapBean>
    var imageSize = 0
    inner class ViewHolder(val binding: ItemCartoonDetailBinding) : RecyclerView.ViewHolder(binding.root){
        init {
            // Every new holder writes the screen width into the shared imageSize, so it stays 0
            // only until the first holder exists; on a 1080-pixel-wide screen each image slot
            // becomes 1080 by 1080.
            imageSize = ScreenUtils.getScreenWidth()
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_cartoon_detail, parent, false)
        val viewBinding = ItemCartoonDetailBinding.bind(inflate)
        return ViewHolder(viewBinding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        //广告
        val ad = items[position].ad

        if (ad != null) {
            holder.binding.llAd.visibility = View.VISIBLE
            ad.setExpressInteractionListener(AdInteractionListener(holder))
            ad.render()
            // The dislike callback receives the adapter and the position this row was bound at.
            ad.setDislikeCallback(activity, AdDislikeCallback(this,position))
        }else{
            holder.binding.llAd.visibility = View.GONE
        }
        //漫画详情图片
        val imageUrl = items[position].url
        if(imageUrl.isNullOrEmpty()){
            with(holder.binding.ivContent) {
                layoutParams.width = imageSize
                layoutParams.height = imageSize
                setImageResource(R.drawable.ic_default)
            }
        }else {
            with(holder.binding.ivContent) {
                layoutParams.width = imageSize
                layoutParams.height = imageSize
                // Resetting to the default first keeps a recycled row from showing the previous
                // page while Glide loads.
                setImageResource(R.drawable.ic_default)
                Glide.with(activity).asBitmap().load(imageUrl).into(CoverBitmapTarget(holder, this@CartoonDetailAdapter))
            }
        }
    }
}
