/*
 * Asks the view model for the question types and, when they arrive, replaces the pager adapter
 * with one fragment per type that has an id and links the tab strip to it. Search and refresh both
 * post the current text of the edit box, and the activity listens only for the refresh-success
 * event, whose subscription it drops in onDestroy.
 */
package com.garmelix.forestranger.module_person.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.garmelix.forestranger.module_base.adapter.TabRecyclerAdapter
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.ext.hideSoftKeyboard
import com.garmelix.forestranger.module_person.R
import com.garmelix.forestranger.module_person.bean.PersonQuestionType
import com.garmelix.forestranger.module_person.event.PersonQuestionRefreshEvent
import com.garmelix.forestranger.module_person.event.PersonQuestionRefreshSuccessEvent
import com.garmelix.forestranger.module_person.event.PersonQuestionSerachEvent
import com.garmelix.forestranger.module_person.view.fragment.PersonHelpQuestionFragment
import com.garmelix.forestranger.module_person.viewmodel.PersonHelpQuestionViewModel
import com.hjq.bar.TitleBar
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import kotlinx.android.synthetic.main.person_activity_help_question.*

/**
 * 常见问题: one tab per question type, each a PersonHelpQuestionFragment. The search text and
 * pull-to-refresh reach the tabs' lists as RxBus events; a list that has loaded ends the refresh.
 */
@Route(path = "/MODULE_PERSON/QUESTION")
class PersonHelpQuestionActivity : BaseActivity<PersonHelpQuestionViewModel>() {

    // Built on first use with the Android view-model factory and this activity as owner, so a
    // configuration change returns the same instance.
    private val vm: PersonHelpQuestionViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[PersonHelpQuestionViewModel::class.java]
    }

    override fun layoutId(): Int = R.layout.person_activity_help_question

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title = getString(R.string.person_question)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The observer is attached before queryAllClassification starts, and each new result
        // rebuilds the whole pager.
        vm.queryAllClassificationResult.observe(this) { showTypes(it) }
        tvSearch.clickNoRepeat {
            hideSoftKeyboard()
            // The text is read at the moment of the click; an empty box posts an empty string.
            RxBus.getDefault().post(PersonQuestionSerachEvent(etSearch.text.toString()))
        }
        refreshLayout.setOnRefreshListener {
            RxBus.getDefault().post(PersonQuestionRefreshEvent(etSearch.text.toString()))
        }
        // Keyed by this activity, so unSubscribe(this) in onDestroy removes it.
        RxBus.getDefault().addSubscription(this, RxBus.getDefault()
            .toDefaultFlowable(PersonQuestionRefreshSuccessEvent::class.java) {
                refreshLayout.finishRefresh()
            })
        vm.queryAllClassification()
    }

    private fun showTypes(types: List<PersonQuestionType>?) {
        // Types without an id are dropped before both mappings, so the fragments and titles stay
        // the same length and order and id!! cannot fail; a null list gives no tabs, and a missing
        // name becomes an empty title.
        val shown = types.orEmpty().filter { it.id != null }
        vp.adapter = TabRecyclerAdapter(
            supportFragmentManager,
            shown.map { PersonHelpQuestionFragment.newInstance(it.id!!) },
            shown.map { it.typeName ?: "" }
        )
        // Called after the adapter is set, so the tabs are built for the new pages.
        tabLayout.setupWithViewPager(vp)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unSubscribe(this)
    }
}
