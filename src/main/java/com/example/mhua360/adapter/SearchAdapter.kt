/*
 * Binds search results, each a HomeListBean.ComicBooksDTO.RecordsDTO, to ItemSearchBinding rows.
 * Each row shows a Glide cover with a default drawable, the name, and the author after a "作者："
 * label. Here the holder takes the binding in its constructor, so no separate assignment is needed
 * after inflation. Clicks build an ItemClickListener with this adapter, the position and the code
 * 5.
 */
package com.example.mhua360.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.example.mhua360.App
import com.example.mhua360.R
import com.example.mhua360.bean.HomeListBean
import com.example.mhua360.databinding.ItemSearchBinding

/**
 * 搜索
 */
class SearchAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var activity: Activity
    lateinit var items: ArrayList<Any>

    /**
     * Only this constructor sets items; after the empty one, items stays unset and getItemCount
     * throws.
     */
    constructor(activity: Activity, items: ArrayList<Any>) : this() {
        this.activity = activity
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).let {
            it.binding.also { binding ->
                ((Glide.with(App.instance)
                    .load((items[position] as HomeListBean.ComicBooksDTO.RecordsDTO).coverImageUrl)
                    .placeholder(R.drawable.ic_default))
                    .error(R.drawable.ic_default))
                    .into(binding.ivCover)
                binding.tvTitle.text = "${items[position].let { pos -> (pos as HomeListBean.ComicBooksDTO.RecordsDTO).name }}"
                binding.tvAuthor.text = "作者：${items[position].let { pos -> (pos as HomeListBean.ComicBooksDTO.RecordsDTO).author }}"
                binding.root.setOnClickListener(ItemClickListener(this, position, 5))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        ViewHolder(
            ItemSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).let {
            return it
        }
    }

    /**
     * Holding the binding as a val lets onBindViewHolder reach the row's views directly, without
     * findViewById.
     */
    internal inner class ViewHolder(val binding: ItemSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            ScreenUtils.getScreenWidth()
        }
    }
}
