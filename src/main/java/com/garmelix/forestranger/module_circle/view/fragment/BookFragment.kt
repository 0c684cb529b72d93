/*
 * Shows an organization directory as an expandable tree with a breadcrumb row above it, and a
 * search result list that replaces the tree while a query is active. The view model's department
 * result is rebuilt into TreeNode objects in mList, which TreeNodeAdapter draws with three row
 * delegates chosen by root, middle or leaf position. Tapping a department that has no children
 * asks the view model for its members, and the answer is attached as child nodes. Each tap also
 * rebuilds mListNode from the adapter and creates a new breadcrumb adapter over it. Leaf rows and
 * search results open a detail screen carrying the Book and a hyphen-joined string of labels from
 * the adapter's node list.
 */
package com.garmelix.forestranger.module_circle.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseFragment
import com.garmelix.forestranger.module_base.ext.hideSoftKeyboard
import com.garmelix.forestranger.module_base.view.CircleImageView
import com.garmelix.forestranger.module_circle.R
import com.garmelix.forestranger.module_circle.adapter.BookAdapter
import com.garmelix.forestranger.module_circle.adapter.NodeAdapter
import com.garmelix.forestranger.module_circle.bean.Book
import com.garmelix.forestranger.module_circle.bean.BookLevel
import com.garmelix.forestranger.module_circle.viewmodel.BookViewModel
import com.garmelix.forestranger.module_circle.widget.BookPhonePopup
import com.garmelix.forestranger.module_circle.widget.BookVideoPopup
import com.garmelix.forestranger.module_circle.widget.tree.TreeNode
import com.garmelix.forestranger.module_circle.widget.tree.TreeNodeAdapter
import com.garmelix.forestranger.module_circle.widget.tree.TreeNodeDelegate
import com.garmelix.forestranger.module_circle.widget.tree.ViewHolder
import com.garmelix.forestranger.module_utils.StringUtils

class BookFragment: BaseFragment<BookViewModel>() {

    /**
     * Scoped to this fragment, which is passed as the ViewModelStoreOwner. Built on first use,
     * which must come after the fragment is attached, because requireActivity throws otherwise.
     */
    private val vm by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(BookViewModel::class.java)
    }

    /**
     * Draws mList. Its getTreeNodeList result feeds both the breadcrumb and the unit string passed
     * to the detail screen.
     */
    private var mAdapter: TreeNodeAdapter<BookLevel>? = null
    /**
     * Department last tapped while it had no children. It is the fallback parent for members whose
     * orgId is null or not found in the tree.
     */
    private var curTreeNode:TreeNode<BookLevel>? = null

    /**
     * Top-level nodes of the department tree. They are cleared and refilled on each tree result,
     * and getTreeNode starts its search only from here.
     */
    private var mList: MutableList<TreeNode<BookLevel>> = ArrayList()

    /**
     * Breadcrumb entries, sorted by level. The list is replaced rather than edited on each
     * navigation, so setNodeAdapter has to run after every reassignment to bind the new list.
     */
    private var mListNode: MutableList<TreeNode<BookLevel>> = ArrayList()
    private var mAdapterNode: NodeAdapter? = null

    /**
     * List handed to BookAdapter. The search row handlers index it by adapter position, so it has
     * to stay the adapter's data list.
     */
    private val mListAll: MutableList<Book> = ArrayList()
    /**
     * Members received from the per-department query, searched by getCurBook after mListAll.
     */
    private val mListMember: MutableList<Book> = ArrayList()
    private var mAdapterAll: BookAdapter? = null

    override fun layoutId(): Int {
        return R.layout.circle_fragment_book
    }

    /**
     * Registers the observers first. It then builds the tree adapter with its three delegates,
     * then the search list, and finally an empty breadcrumb.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initListener()

        mAdapter = TreeNodeAdapter(activity, mList)
        mAdapter?.addItemViewDelegate(object : TreeNodeDelegate<BookLevel>() {
            override fun getLayoutId(): Int {
                return R.layout.item_book_dept
            }

            override fun isItemType(treeNode: TreeNode<BookLevel>): Boolean {
                return treeNode.isRoot
            }

            // Indent is 40 px per level, so a level-2 node starts 80 px in.
            override fun convert(holder: ViewHolder, treeNode: TreeNode<BookLevel>) {
                (holder.getView(R.id.testLayout) as LinearLayout)
                    .setPadding(40 * treeNode.level, 0, 0, 0)
                (holder.getView(R.id.textTv) as TextView).text = treeNode.value?.label
                // Root rows show the same top indicator whether expanded or not.
                with(holder.getView(R.id.iv_indicator) as ImageView) {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.ic_book_top)
                }
                (holder.getView(R.id.iv_file) as ImageView).setImageResource(R.drawable.book_svg_arrow)

                holder.convertView.setOnClickListener {
                    // No children yet means members have not been loaded, so a member request goes
                    // out along with the expand call. The new children appear only after the list
                    // result arrives and refreshTreeNode runs.
                    if (treeNode.childCount == 0) {
                        // The members result observer attaches each member to the department
                        // of its orgId, or to curTreeNode when the member has none.
                        curTreeNode = treeNode
                        // If the department has no id, no request is sent, but the node is still
                        // expanded.
                        treeNode.value?.id?.let { it1 -> vm.queryByConditionList(it1) }
                        mAdapter?.expandOrCollapseTreeNode(treeNode)
                    }else{
                        mAdapter?.expandOrCollapseTreeNode(treeNode)
                    }
                    // Empties the list held by the current breadcrumb adapter before a new list
                    // replaces it.
                    mListNode.clear()
                    mListNode = mAdapter?.getTreeNodeList(treeNode) as MutableList<TreeNode<BookLevel>>
                    // Sorting by level puts the shallowest node first, so levels 3, 1, 2 become 1,
                    // 2, 3 and the breadcrumb reads from the top department down.
                    if (mListNode.size > 1) mListNode.sortBy { it.level }
                    setNodeAdapter()
                }
            }
        })

        mAdapter?.addItemViewDelegate(object : TreeNodeDelegate<BookLevel>() {
            override fun getLayoutId(): Int {
                return R.layout.item_book_dept2
            }

            override fun isItemType(treeNode: TreeNode<BookLevel>): Boolean {
                return !treeNode.isRoot && !treeNode.isLeaf
            }

            override fun convert(holder: ViewHolder, treeNode: TreeNode<BookLevel>) {
                (holder.getView(R.id.testLayout) as LinearLayout)
                    .setPadding(40 * treeNode.level, 0, 0, 0)
                (holder.getView(R.id.textTv) as TextView).text = treeNode.value?.label
                with(holder.getView(R.id.iv_indicator) as ImageView) {
                    visibility = View.VISIBLE
                    // The indicator follows the node's expanded state at bind time, so it changes
                    // only when the row is rebound.
                    if (treeNode.isExpand) setImageResource(R.drawable.book_svg_zd)
                        else setImageResource(R.drawable.book_svg_zk)
                }
                (holder.getView(R.id.iv_file) as ImageView).setImageResource(R.drawable.book_svg_arrow)

                // Same as the root delegate: load members on the first tap, toggle afterwards,
                // then rebuild the breadcrumb from this node.
                holder.convertView.setOnClickListener {
                    if (treeNode.childCount == 0) {
                        curTreeNode = treeNode
                        treeNode.value?.id?.let { it1 -> vm.queryByConditionList(it1) }
                        mAdapter?.expandOrCollapseTreeNode(treeNode)
                    }else{
                        mAdapter?.expandOrCollapseTreeNode(treeNode)
                    }
                    mListNode.clear()
                    mListNode = mAdapter?.getTreeNodeList(treeNode) as MutableList<TreeNode<BookLevel>>
                    if (mListNode.size > 1) mListNode.sortBy { it.level }
                    setNodeAdapter()
                }
            }
        })

        mAdapter?.addItemViewDelegate(object : TreeNodeDelegate<BookLevel>() {
            override fun getLayoutId(): Int {
                return R.layout.item_book_detail
            }

            override fun isItemType(treeNode: TreeNode<BookLevel>): Boolean {
                // Leaf rows are drawn as person entries with avatar, account, video and phone
                // actions.
                return treeNode.isLeaf
            }

            override fun convert(holder: ViewHolder, treeNode: TreeNode<BookLevel>) {
                (holder.getView(R.id.testLayout) as LinearLayout)
                    .setPadding(40 * treeNode.level, 0, 0, 0)
                (holder.getView(R.id.tvNickName) as TextView).text = treeNode.value?.label
                val ivAvatar = holder.getView(R.id.ivAvatar) as CircleImageView
                // Glide is used only when picPath is non-empty and at least five characters long.
                // Shorter values fall back to the default avatar.
                if (!StringUtils.isEmpty(treeNode.value?.picPath) && treeNode.value?.picPath?.length!! >= 5) {
                    // Loading is skipped if the fragment has no activity.
                    activity?.let { Glide.with(it).load(treeNode.value?.picPath).into(ivAvatar) }
                }else{
                    ivAvatar.setImageResource(R.drawable.ic_book_default_avatar)
                }
                (holder.getView(R.id.rvAccount) as TextView).text = treeNode.value?.phone

                (holder.getView(R.id.ivVideo) as ImageView).setOnClickListener{
                    // The popup receives the whole BookLevel of this row, not a Book.
                    XPopup.Builder(activity)
                        .asCustom(BookVideoPopup(activity, treeNode.value)).show()
                }
                (holder.getView(R.id.ivPhone) as ImageView).setOnClickListener{
                    XPopup.Builder(activity)
                        .asCustom(BookPhonePopup(activity, treeNode.value?.phone, treeNode.value?.telphone))
                        .show()
                }

                holder.convertView.setOnClickListener{
                    // The book is looked up in the current search results, then in the loaded
                    // department members. If it is in neither, null is passed on as dateBean.
                    val book = treeNode.value?.id?.let { getCurBook(it) }
                    // Labels are joined from the last entry down to index 1, and index 0 is
                    // skipped. For entries [A, B, C, D] the result is "D-C-B". For a list of one
                    // entry it stays empty.
                    var strUnit = ""
                    val listUnit = mAdapter?.getTreeNodeList(treeNode) as MutableList<TreeNode<BookLevel>>
                    for (i in listUnit.size-1 downTo 1){
                        strUnit += listUnit[i].value.label
                        if (i!=1) strUnit+="-"
                    }
                    // Navigation is skipped when the fragment has no activity.
                    activity?.let {
                        ARouterUtils.build(it, "/MODULE_CIRCLE/BOOK_DETAIL")
                            .withSerializable("dateBean", book)
                            .withString("unitStr", strUnit)
                            .navigation()
                    }
                }
            }
        })

        requireView().findViewById<RecyclerView>(R.id.treeNodeView).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.treeNodeView).adapter = mAdapter

        mAdapterAll = BookAdapter(mListAll)
        requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = mAdapterAll
        // The error layout stands in for the search list whenever it has no rows.
        mAdapterAll?.setEmptyView(R.layout.view_error_layout)

        // Only these two child views report clicks to the listener below.
        mAdapterAll?.addChildClickViewIds(R.id.ivVideo, R.id.ivPhone)
        mAdapterAll?.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.ivVideo -> {
                    XPopup.Builder(activity)
                        .asCustom(BookVideoPopup(activity, mListAll[position])).show()
                }
                R.id.ivPhone -> {
                    XPopup.Builder(activity)
                        .asCustom(BookPhonePopup(activity, mListAll[position].phone, mListAll[position].telphone))
                        .show()
                }
            }
        }
        mAdapterAll?.setOnItemClickListener { _, view, i ->
            val bean = mListAll[i]
            // getTreeNode matches BookLevel ids, and member nodes carry book ids. So a search
            // result finds a node only if its member is already in the tree. Otherwise null is
            // passed to getTreeNodeList.
            val node = if (bean.id != null) getTreeNode(bean.id!!) else null
            var strUnit = ""
            val listUnit = mAdapter?.getTreeNodeList(node) as MutableList<TreeNode<BookLevel>>
            // Same label join as the leaf delegate, over this node's list.
            for (i in listUnit.size-1 downTo 1){
                strUnit += listUnit[i].value.label
                if (i!=1) strUnit+="-"
            }
            activity?.let {
                ARouterUtils.build(it, "/MODULE_CIRCLE/BOOK_DETAIL")
                    .withSerializable("dateBean", bean)
                    .withString("unitStr", strUnit)
                    .navigation()
            }
        }

        // Binds the breadcrumb once with the empty mListNode, so the row has an adapter before any
        // tap.
        setNodeAdapter()
    }

    /**
     * Depth-first search to five levels from mList that returns the first node whose value id
     * equals id. Nodes below the fifth level are not visited, so they give null.
     */
    private fun getTreeNode(id: Long): TreeNode<BookLevel>? {
        mList.forEach { treeNode -> //1
            if (treeNode.value.id != null && treeNode.value.id == id) return treeNode
            treeNode.children?.forEach { treeNode2 -> //1-2
                if (treeNode2.value.id != null && treeNode2.value.id == id) return treeNode2
                treeNode2.children?.forEach { treeNode3 -> //1-2-3
                    if (treeNode3.value.id != null && treeNode3.value.id == id) return treeNode3
                    treeNode3.children?.forEach { treeNode4 ->  //1-2-3-4
                        if (treeNode4.value.id != null && treeNode4.value.id == id) return treeNode4
                        treeNode4.children?.forEach { treeNode5 ->  //1-2-3-4-5
                            if (treeNode5.value.id != null && treeNode5.value.id == id) return treeNode5
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * A new NodeAdapter and layout manager are created on every call. That is how a reassigned
     * mListNode gets shown.
     */
    private fun setNodeAdapter(){
        mAdapterNode = NodeAdapter(mListNode)
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.rlv).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.rlv).adapter = mAdapterNode
        // position comes from the tapped entry before mListNode is replaced. The expand call then
        // indexes the new, sorted list with that same position.
        mAdapterNode?.setOnItemClickListener { _, _, position ->
            mListNode = mAdapter?.getTreeNodeList(mListNode[position]) as MutableList<TreeNode<BookLevel>>
            if (mListNode.size > 1) mListNode.sortBy { it.level }
            setNodeAdapter()
            mAdapter?.expandOrCollapseTreeNode(mListNode[position])
        }
    }

    /**
     * Returns the first book in mListAll, then in mListMember, with a matching non-null id, or null.
     */
    private fun getCurBook(id: Long): Book? {
        (mListAll + mListMember).forEach { book ->
            if (book.id != null && book.id == id) return book
        }
        return null
    }

    /**
     * Loads the department tree and runs a search with the current trimmed text of the search box.
     */
    override fun initData() {
        vm.queryByCondition()
        vm.queryByConditionListAll(requireView().findViewById<EditText>(R.id.etSearch).text.toString().trim())
    }

    private fun initListener() {
        vm.queryByConditionResult.observe(viewLifecycleOwner){
            // Each emission replaces the tree in mList.
            mList.clear()
            // Nodes are built five levels deep. children is read with !! at levels one to four, so
            // a null list there throws. Children of level-five entries are not read.
            it.forEach { bookLevelList ->
                val treeNodeLevel1 = TreeNode<BookLevel>(bookLevelList)
                mList.add(treeNodeLevel1)
                bookLevelList.children!!.forEach { bookLevel2 ->
                    val treeNodeLevel2 = TreeNode<BookLevel>(bookLevel2)
                    treeNodeLevel1.addChild(treeNodeLevel2)
                    bookLevel2.children!!.forEach { bookLevel3 ->
                        val treeNodeLevel3 = TreeNode<BookLevel>(bookLevel3)
                        treeNodeLevel2.addChild(treeNodeLevel3)
                        bookLevel3.children!!.forEach { bookLevel4 ->
                            val treeNodeLevel4 = TreeNode<BookLevel>(bookLevel4)
                            treeNodeLevel3.addChild(treeNodeLevel4)
                            bookLevel4.children!!.forEach { bookLevel5 ->
                                val treeNodeLevel5 = TreeNode<BookLevel>(bookLevel5)
                                treeNodeLevel4.addChild(treeNodeLevel5)
                            }
                        }
                    }
                }
            }
            // Redraws once, after the whole tree is rebuilt.
            mAdapter?.refreshTreeNode()
        }

        vm.queryByConditionResultList.observe(viewLifecycleOwner){
            // Members pile up across requests; nothing in this fragment clears this list.
            mListMember.addAll(it)
            it.forEach { book ->
                // A member goes under its own department (orgId), so a late answer does not land
                // under a department tapped after it was asked for.
                val parent = book.orgId?.let { orgId -> getTreeNode(orgId.toLong()) } ?: curTreeNode
                val bookLevel = BookLevel()
                bookLevel.id = book.id
                // With no parent, parentId stays null and addChild below is skipped, so the
                // member is not shown in the tree.
                bookLevel.parentId = parent?.value?.id
                bookLevel.label = book.realname
                // Set to false on both the value and the node, while the department nodes built
                // above leave it unset.
                bookLevel.isUnit = false
                bookLevel.picPath = book.picPath
                bookLevel.phone = book.phone
                bookLevel.telphone = book.telphone
                bookLevel.realname = book.realname

                val treeNode = TreeNode(bookLevel)
                treeNode.isUnit = false
                parent?.addChild(treeNode)
            }
            mAdapter?.refreshTreeNode()
        }

        // Search results replace the list contents through setDate.
        vm.queryByConditionResultListAll.observe(viewLifecycleOwner){
            setDate(it)
        }

        requireView().findViewById<View>(R.id.tvSearch).clickNoRepeat {
            search()
        }
        requireView().findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val value = requireView().findViewById<EditText>(R.id.etSearch).text.toString()
                // An empty box brings the tree back. Non-blank edits change nothing here; the list
                // appears only when search runs.
                if (StringUtils.isEmpty(value.trim())){
                    requireView().findViewById<LinearLayout>(R.id.layoutLevel).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rvList).visibility = View.GONE
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        requireView().findViewById<View>(R.id.ivBackLast).clickNoRepeat {
            // Goes back one breadcrumb step: with entries [A, B, C] it rebuilds from B, then
            // toggles the last entry of the new list. With one entry or none, nothing happens.
            if (mListNode.size-1>0){
                mListNode = mAdapter?.getTreeNodeList(mListNode[mListNode.size-2]) as MutableList<TreeNode<BookLevel>>
                if (mListNode.size > 1) mListNode.sortBy { it.level }
                setNodeAdapter()
                mAdapter?.expandOrCollapseTreeNode(mListNode[mListNode.size-1])
            }
        }
    }

    private fun setDate(otcPageBeanPageRecord: List<Book>) {
        mAdapterAll?.setList(otcPageBeanPageRecord)
        // Reads the box at delivery time, which can differ from the text the request was sent
        // with.
        mAdapterAll?.updateSearchContent(requireView().findViewById<EditText>(R.id.etSearch).text.toString().trim())
    }

    private fun search() {
        val value = requireView().findViewById<EditText>(R.id.etSearch).text.toString()
        // Blank or whitespace-only input is ignored, so no request is sent and the tree stays
        // visible.
        if (StringUtils.isNotEmpty(value.trim())){
            activity.hideSoftKeyboard()
            vm.queryByConditionListAll(requireView().findViewById<EditText>(R.id.etSearch).text.toString().trim())
            // The tree hides and the result list shows as soon as the request is sent, before any
            // results arrive.
            requireView().findViewById<LinearLayout>(R.id.layoutLevel).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvList).visibility = View.VISIBLE
        }
    }

}
