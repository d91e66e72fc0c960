/*
 * Shows video records in a two-column staggered grid with pull-to-refresh and load-more, paging
 * through VideoListViewModel. One observer both appends results and drives paging. Page 1 clears
 * the list first, a full page of 10 advances page, and anything shorter marks no more data.
 */
package com.example.mhua360.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.mhua360.adapter.VideoListAdapter
import com.example.mhua360.base.BaseFragment
import com.example.mhua360.databinding.FragmentVideoListBinding
import viewmodel.VideoListViewModel

class VideoListFragment : BaseFragment() {
    private lateinit var binding: FragmentVideoListBinding
    /**
     * Lazy, so requireContext is first called in onCreateView once the fragment is attached.
     */
    private val adapter by lazy {
        VideoListAdapter(requireContext(), arrayListOf())
    }
    lateinit var vm: VideoListViewModel
    /**
     * Next page to request; while it is 1, incoming results replace the list instead of being
     * appended.
     */
    var page=1
    companion object {
        const val ZERO_VALUE: Int = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding= FragmentVideoListBinding.inflate(layoutInflater)
        binding.videoRv.layoutManager=StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        binding.videoRv.adapter=adapter
        // Two separate listener instances are created, each holding this fragment.
        binding.srLayout.setOnRefreshListener(VideoListRefreshListener(this))
        binding.srLayout.setOnLoadMoreListener(VideoListRefreshListener(this))
        vm=VideoListViewModel(requireContext())
        vm.loadPage(page)

        // Observer is bound to the fragment view's lifecycle, so it goes with the view.
        vm.liveData.observe(viewLifecycleOwner) { bean ->
            val list=bean.data?.records ?: emptyList()
            if (page==1) {
                adapter.videos.clear()
                adapter.notifyDataSetChanged()
            }
            // A full page of 10 records: advance to the next page
            if (list.size==10) {
                // For example, a first load of 10 sets page to 2; a later load of 7 leaves page at
                // 2 and shows no-more-data.
                page++
                binding.srLayout.setNoMoreData(false)
            } else {
                binding.srLayout.setNoMoreData(true)
            }
            // Both are finished because this one observer serves refresh and load-more alike.
            binding.srLayout.finishRefresh()
            binding.srLayout.finishLoadMore()
            adapter.apply {
                videos.addAll(list)
                notifyDataSetChanged()
            }
        }
        return binding.root
    }

}
