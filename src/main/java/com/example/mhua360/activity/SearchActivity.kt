/*
 * Shows a paged list for the category taken from the "cartoon_type" intent extra, and asks for its
 * first page of 20 with vm.requestComicList. The observer on vm.payload replaces the adapter items
 * when page is 1 and appends them otherwise, then shows or hides the empty tip. The page field is
 * shared between this observer and the refresh and load-more listeners, which are built from this
 * activity.
 */
package com.example.mhua360.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.adapter.SearchAdapter
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.bean.SearchBean
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.databinding.ActivitySearchBinding
import app.report.CrashReporter

class SearchActivity : BaseActivity() {
    companion object {
        val DEFAULT_STATIC_PLACEHOLDER = 0
    }
    lateinit var binding: ActivitySearchBinding
    lateinit var vm: CrashReporter
    lateinit var adapter: SearchAdapter
    /**
     * Page numbering starts at 1, and the observer treats page 1 as a full replace.
     */
    var page: Int = 1
    val pageSize: Int = 20
    var category: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        applyStatusBarPadding(binding.rlRoot)
        // vm
        vm = CrashReporter(this, 4)
        (vm.payload as LiveData<Any?>).observe(this) { value ->
            val bean = value as WrapperBean<SearchBean>
            // Both finish calls run on every reply, because one reply can answer either a refresh
            // or a load-more.
            binding.srLayout.finishRefresh()
            binding.srLayout.finishLoadMore()
            if (bean.status == 200) {
                // For example, a reply for page 1 clears the list, adds its records and scrolls
                // back to the top. A reply for page 3 appends its records below the ones already
                // shown.
                if (page == 1) {
                    adapter.items.clear()
                    adapter.items.addAll(bean.data.records)
                    binding.rvCartoon.scrollToPosition(0)
                } else {
                    adapter.items.addAll(bean.data.records)
                }
                adapter.notifyDataSetChanged()
            } else {
                // On a non-200 status the current items are kept unchanged, and a failed later
                // page is asked for again by the next load-more.
                ToastUtils.showShort(bean.message)
                // The page > 1 check keeps page from dropping below 1.
                if (page > 1) page--
            }
            // The tip is also shown when the very first page fails and nothing has been loaded.
            if (adapter.items.size == 0) {
                binding.tvTip.setVisibility(View.VISIBLE)
            } else {
                binding.tvTip.setVisibility(View.GONE)
            }
        }
        // adapter
        val data: ArrayList<Any> = ArrayList<Any>()
        adapter = SearchAdapter(this@SearchActivity, data)
        binding.rvCartoon.setAdapter(adapter)
        binding.rvCartoon.setLayoutManager(LinearLayoutManager(this))

        binding.ivBack.setOnClickListener(SearchClickListener(this, 0))
        binding.ivClean.setOnClickListener(SearchClickListener(this, 2))
        binding.ivSearch.setOnClickListener(SearchClickListener(this, 3))
        binding.tvSearch.setOnClickListener(SearchClickListener(this, 1))
        // et
        binding.etContent.setOnEditorActionListener(SearchEditorActionListener(this))
        // sr
        binding.srLayout.setOnRefreshListener(SearchRefreshListener(this))
        binding.srLayout.setOnLoadMoreListener(SearchRefreshListener(this))
        // Without the extra, no first request is made and category stays null.
        val type: String? = getIntent().getStringExtra("cartoon_type")
        if (type != null) {
            category = type
            vm.requestComicList(page, pageSize, "", category!!)
        }
    }
}
