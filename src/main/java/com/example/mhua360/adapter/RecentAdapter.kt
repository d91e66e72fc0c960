/*
 * Shows recently browsed comics as ItemRecentBinding rows, one per
 * HomeListBean.ComicBookBrowsesDTO. Each entry's custom flag picks how its row is filled. Custom
 * entries show their no value as is, with a local drawable icon. Other entries show the no value
 * wrapped as a chapter label, with a cover loaded by Glide that falls back to a default drawable.
 * Items start empty and are filled by callers. Every row's click builds an ItemClickListener with
 * this adapter, the position and the code 4.
 */
package com.example.mhua360.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import com.bumptech.glide.Glide
import com.example.mhua360.App
import com.example.mhua360.R
import com.example.mhua360.bean.HomeListBean
import com.example.mhua360.databinding.ItemRecentBinding

/**
 * 我的-最近浏览
 */
class RecentAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<Any>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).let { it ->
            it.binding.also { binding ->
                binding.tvTitle.text = "${items[position].let { pos -> (pos as HomeListBean.ComicBookBrowsesDTO).name }}"
                // Custom entries skip Glide, so their icon must be a valid drawable resource id.
                if (items[position].let { pos -> (pos as HomeListBean.ComicBookBrowsesDTO).custom }) {
                    binding.tvProgress.text = "${items[position].let { pos -> (pos as HomeListBean.ComicBookBrowsesDTO).no }}"
                    binding.ivCover.setImageResource(items[position].let { pos -> (pos as HomeListBean.ComicBookBrowsesDTO).icon })
                } else {
                    // Wraps the number in the chapter prefix and suffix, so a no of 12 shows as
                    // 第12话.
                    binding.tvProgress.text = "${"第" + items[position].let { pos -> (pos as HomeListBean.ComicBookBrowsesDTO).no } + "话"}"
                    ((Glide.with(App.instance)
                        .load(items[position].let { pos -> (pos as HomeListBean.ComicBookBrowsesDTO).coverImageUrl })
                        .placeholder(R.drawable.ic_default))
                        .error(R.drawable.ic_default))
                        .into(binding.ivCover)
                }

                binding.root.setOnClickListener(ItemClickListener(this, position, 4))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemRecentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        ViewHolder(binding.root).let {
            it.binding = binding
            return it
        }
    }

    internal inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemRecentBinding
    }
}
