/*
 * Shows comic records in handpick rows: each row gets the record's name, its theme names joined by
 * spaces, and a Glide-loaded cover that uses a default drawable as both placeholder and error
 * image. Items are untyped, so each must be a HomeListBean.ComicBooksDTO.RecordsDTO or the casts
 * throw. onCreateViewHolder stores the binding on the holder before onBindViewHolder reads it.
 * Each row's click goes to an ItemClickListener given this adapter, the position and the code 2.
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
import com.example.mhua360.databinding.ItemHandpickBinding

/**
 * home-漫画
 */
class HomeECYAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    lateinit var items: ArrayList<Any>

    /**
     * Use this constructor rather than the empty one, or items and context stay unset and
     * getItemCount throws on the lateinit.
     */
    constructor(context: Context, items: ArrayList<Any>) : this() {
        this.context = context
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).let {
            it.binding.also { binding ->
                binding.title.text = (items[position] as HomeListBean.ComicBooksDTO.RecordsDTO).name
                var classify = ""
                // Each theme gets a leading space, and the first character is cut off afterwards:
                // themes [A, B] give " A B", then "A B". An empty list leaves the string empty,
                // and the check below keeps substring(1) from running on it.
                for (name in (items[position] as HomeListBean.ComicBooksDTO.RecordsDTO).comicBookThemesStr) {
                    classify += " " + name
                }
                if (classify.isNotEmpty()) {
                    classify = classify.substring(1)
                }
                binding.classifyText.text = classify
                ((Glide.with(App.instance)
                    .load((items[position] as HomeListBean.ComicBooksDTO.RecordsDTO).coverImageUrl)
                    .placeholder(R.drawable.ic_default))
                    .error(R.drawable.ic_default))
                    .into(binding.ivCover)
                binding.root.setOnClickListener(ItemClickListener(this, position, 2))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemHandpickBinding.inflate(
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
        lateinit var binding: ItemHandpickBinding
    }
}
