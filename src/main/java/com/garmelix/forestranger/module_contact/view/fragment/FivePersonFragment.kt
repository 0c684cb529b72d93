/*
 * Builds a one- or two-tab pager listing people of one role, or planning schemes for role -1. The
 * role code passed through newInstance arguments selects a pair of tab titles. A this-zone tab
 * with page filter 1 is added only while FiveMainActivity.Constant.zoneBean is set, and an all tab
 * with filter 2 always follows it. Titles and fragments go into parallel lists that
 * TabRecyclerAdapter pairs by index.
 */
package com.garmelix.forestranger.module_contact.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.garmelix.forestranger.module_base.adapter.TabRecyclerAdapter
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.view.flyco.SlidingTabLayout
import com.garmelix.forestranger.module_contact.R
import com.garmelix.forestranger.module_contact.view.FiveMainActivity
import com.garmelix.forestranger.module_contact.viewmodel.FiveViewModel

class FivePersonFragment : BaseFragment<FiveViewModel>() {

    private var tabTitleAdapter: TabRecyclerAdapter? = null
    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))
            .get(FiveViewModel::class.java)
    }
    var roleType = 1
    private var tabTitleList = ArrayList<String>()
    private var tabFragmentList = ArrayList<Fragment>()

    companion object {
        private const val ROLETYPE = "roleType"
        // Creating the fragment through here is what lets initView see the role; without arguments
        // the role falls back to 1.
        fun newInstance(roleType: Int) = FivePersonFragment().apply {
            arguments = Bundle().apply {
                putInt(ROLETYPE, roleType)
            }
        }
    }

    override fun layoutId() = R.layout.fragment_five_person

    override fun initView(savedInstanceState: Bundle?) {
        roleType = arguments?.getInt(ROLETYPE, 1)!!

        // Unknown role codes yield null, so no tabs, adapter or strip binding are set up at all.
        zoneRoleName(roleType)?.let {
            // Role -1 pages use FivePolicyListFragment, which takes only the filter, while other
            // roles also pass their role code to FivePersonListFragment.
            if (roleType == -1) {
                if (null != FiveMainActivity.Constant.zoneBean) {
                    tabTitleList.add(it[0])
                    tabFragmentList.add(FivePolicyListFragment.newInstance(1))
                    view?.findViewById<SlidingTabLayout>(R.id.slidingTabLayout)!!.visibility = View.VISIBLE
                } else {
                    // With no zone selected only the all tab exists and the strip is hidden; for
                    // example, roleType 4 gives a single page titled with the second entry.
                    view?.findViewById<SlidingTabLayout>(R.id.slidingTabLayout)!!.visibility = View.GONE
                }
                tabTitleList.add(it[1])
                tabFragmentList.add(FivePolicyListFragment.newInstance(2))
            } else {
                if (null != FiveMainActivity.Constant.zoneBean) {
                    tabTitleList.add(it[0])
                    tabFragmentList.add(FivePersonListFragment.newInstance(roleType, 1))
                    view?.findViewById<SlidingTabLayout>(R.id.slidingTabLayout)!!.visibility = View.VISIBLE
                } else {
                    view?.findViewById<SlidingTabLayout>(R.id.slidingTabLayout)!!.visibility = View.GONE
                }
                tabTitleList.add(it[1])
                tabFragmentList.add(FivePersonListFragment.newInstance(roleType, 2))
            }

            tabTitleAdapter = TabRecyclerAdapter(childFragmentManager, tabFragmentList, tabTitleList)
            // The adapter is set before the strip is bound so the strip sees the finished page
            // list; each !! throws if the fragment's view is not yet created when initView runs.
            view?.findViewById<ViewPager>(R.id.contentViewPager)!!.adapter = tabTitleAdapter
            view?.findViewById<SlidingTabLayout>(R.id.slidingTabLayout)!!
                .setViewPager(view?.findViewById<ViewPager>(R.id.contentViewPager))
        }
    }

    /**
     * Index 0 holds the this-zone title and index 1 the all-zones title, matching the order in
     * which tabs are added above.
     */
    private fun zoneRoleName(roleType: Int) = when (roleType) {
        1 -> arrayOf("本责任区林长", "全部林长")
        2 -> arrayOf("本责任区科技服务人员", "全部科技服务人员")
        3 -> arrayOf("本责任区公安民警", "全部公安民警")
        4 -> arrayOf("本责任区护林员", "全部护林员")
        -1 -> arrayOf("本责任区规划实施方案", "全部规划实施方案")
        else -> null
    }

    override fun loadLazyData() {

    }

}
