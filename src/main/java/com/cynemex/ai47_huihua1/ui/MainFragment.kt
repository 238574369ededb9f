/*
 * Shows MyApplication's originality list in a two-column staggered grid and narrows it by style
 * label. initData builds the adapter, so filter must not be called before it. Item taps store the
 * chosen index and bean on MyApplication and clear keyword before opening another screen: the
 * check button goes to CreateImgAIModelActivity, the item body to OriginalityActivity with its
 * index. Every filter starts again from the full shared list, so switching labels never narrows
 * results step by step.
 */
package com.cynemex.ai47_huihua1.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.qiaoxl.ncart.R
import com.cynemex.ai47_huihua1.MyApplication
import com.cynemex.ai47_huihua1.databinding.FragmentMainBinding
import com.cynemex.ai47_huihua1.entity.OriginalityBean
import com.cynemex.ai47_huihua1.ui.adapter.MainListAdapter

class MainFragment : BaseFragment<FragmentMainBinding?>() {
    var mainListAdapter: MainListAdapter? = null
    private fun initAdapter() {
        mainListAdapter = MainListAdapter()
        viewBinding!!.recyclerView.setItemAnimator(DefaultItemAnimator())
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding!!.recyclerView.setLayoutManager(manager)
        viewBinding!!.recyclerView.setAdapter(mainListAdapter)

        // The adapter is first handed MyApplication's list; filter later replaces it with either
        // that list or a filtered copy.
        val mOriginalityList=MyApplication.getInstance().originalityList

        mainListAdapter!!.setItems(mOriginalityList)
        mainListAdapter!!.setListener(object : MainListAdapter.OnItemActionListener {
            // Unlike onItemClick, this also sets selectedPosition to 0 before opening the create
            // screen.
            override fun onCheckClick(itemView: View, index: Int, data: OriginalityBean) {
                MyApplication.getInstance().selectedIndex = index
                MyApplication.getInstance().selectedOriginality = data
                MyApplication.getInstance().keyword = ""
                MyApplication.getInstance().selectedPosition = 0
                CreateImgAIModelActivity.startIntent(requireActivity(), 1)
            }

            override fun onItemClick(itemView: View, index: Int, data: OriginalityBean) {
                MyApplication.getInstance().selectedIndex = index
                MyApplication.getInstance().selectedOriginality = data
                MyApplication.getInstance().keyword = ""
                OriginalityActivity.startIntent(requireActivity(), index)
            }
        })
    }


    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_main
    }

    public override fun initData() {
        initAdapter()
    }

    /**
     * Dereferences mainListAdapter with !!, so it needs initData to have run; matching uses
     * contains, which is case-sensitive, and no match leaves an empty grid.
     */
    fun filter(keyword: String) {
        // Otherwise keeps items whose name contains the keyword, in the original order; for
        // example "油画" keeps "古典油画" but drops "水彩".
        if (keyword == "全部") {
            mainListAdapter!!.setItems(MyApplication.getInstance().originalityList)
        } else {
            val lists = ArrayList<OriginalityBean>()
            for (bean in MyApplication.getInstance().originalityList) {
                val name = bean.name
                if (name.contains(keyword)) {
                    lists.add(bean)
                }
            }
            mainListAdapter!!.setItems(lists)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newFragments(): MainFragment {
            return MainFragment()
        }
    }
}
