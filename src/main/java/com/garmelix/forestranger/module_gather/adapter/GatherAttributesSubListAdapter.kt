/*
 * Binds editable attribute rows for a gathered record: each row shows its value both as text and
 * in an edit field, and any change goes to mEditListener.attributeEdit with the row's key. Tapping
 * the value or its arrow opens a chooser; typing is reported by a TextWatcher that is attached
 * only while the field has focus. Rows share GatherFigureDetailActivity.detailObservable, whose
 * focusKey records the last touched field so focus can return to it when rows are rebound.
 */
package com.garmelix.forestranger.module_gather.adapter

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.garmelix.forestranger.module_gather.GatherAttributeEditListener
import com.garmelix.forestranger.module_gather.R
import com.garmelix.forestranger.module_gather.bean.DictionaryBean
import com.garmelix.forestranger.module_gather.bean.GatherAttributeBean
import com.garmelix.forestranger.module_gather.databinding.ItemGatherDetailAttributeSubBinding
import com.garmelix.forestranger.module_gather.view.GatherFigureDetailActivity

class GatherAttributesSubListAdapter(
    private val mActivity: Activity,
    val mEditListener: GatherAttributeEditListener,
) :
    BaseQuickAdapter<GatherAttributeBean, BaseDataBindingHolder<ItemGatherDetailAttributeSubBinding>>(
        R.layout.item_gather_detail_attribute_sub
    ),
    LoadMoreModule {
    /**
     * Holds at most one watcher per EditText. Holders are recycled, so the watcher from an earlier
     * bind must be taken off before a new item is bound, or edits would be reported under the old
     * item's key.
     */
    private val textWatchers = HashMap<EditText, TextWatcher>()

    override fun convert(
        holder: BaseDataBindingHolder<ItemGatherDetailAttributeSubBinding>,
        item: GatherAttributeBean
    ) {
        holder.dataBinding?.apply {
            attributeBean = item
            detailObservable = GatherFigureDetailActivity.detailObservable
            // Detaches the old watcher before the setText calls below, so filling the field during
            // binding is not reported as an edit.
            textWatchers.remove(attributeValueEdit)?.let { attributeValueEdit.removeTextChangedListener(it) }
            // A null value shows as empty text in both views.
            if (item.value != null) {
                attributeValue.text = item.value.toString()
                attributeValueEdit.setText(item.value.toString())
            } else {
                attributeValue.text = ""
                attributeValueEdit.setText("")
            }
            // The value text and the arrow open the same chooser.
            attributeValue.clickNoRepeat {
                showChooseDictionary(holder, item)
            }

            attributeEditArrow.clickNoRepeat {
                showChooseDictionary(holder, item)
            }

            // remember which field was touched so focus can be restored after rebinding
            attributeValueEdit.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    val attributeData = view as EditText
                    // The tag holds this row's item key (set below), so on release the touched
                    // row's key becomes the shared focusKey.
                    GatherFigureDetailActivity.detailObservable?.focusKey = attributeData.tag.toString()
                }
                // Returning false lets the EditText still handle the touch itself, placing focus
                // and the cursor.
                return@setOnTouchListener false
            }
            // Set on every bind, because a recycled view would otherwise carry the previous item's
            // key.
            attributeValueEdit.tag = item.key
            // Only the row whose key equals a non-empty focusKey asks for focus. Every other row,
            // and all rows when no key is stored, clears it.
            val focusKey = GatherFigureDetailActivity.detailObservable?.focusKey
            if (!focusKey.isNullOrEmpty()) {
                if (item.key == focusKey) {
                    attributeValueEdit.requestFocus()
                } else {
                    attributeValueEdit.clearFocus()
                }
            } else {
                attributeValueEdit.clearFocus()
            }

            // Each focus change drops the current watcher, and gaining focus adds a fresh one, so
            // a field reports typing only while focused.
            attributeValueEdit.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                textWatchers.remove(attributeValueEdit)?.let { attributeValueEdit.removeTextChangedListener(it) }
                if (hasFocus) {
                    // Moves the cursor to the end of the existing text.
                    attributeValueEdit.setSelection(attributeValueEdit.length())
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                        }

                        override fun afterTextChanged(s: Editable) {
                            GatherFigureDetailActivity.detailObservable?.focusKey?.let { focusKey ->
                                val value = s.toString()
                                // Reports only when a focusKey is stored and the trimmed text is
                                // not blank. Typing "  " reports nothing, and typing "12" reports
                                // (item.key, "12"). Clearing the field is never reported.
                                if (focusKey.isNotEmpty() && value.trim { it <= ' ' } != "") {
                                    mEditListener.attributeEdit(item.key, value)
                                }
                            }
                        }
                    }
                    attributeValueEdit.addTextChangedListener(watcher)
                    textWatchers[attributeValueEdit] = watcher
                }
            }
            // A field that already has focus gets no new focus event. The listener is called by
            // hand so the watcher removed above is replaced with one for this item.
            if (attributeValueEdit.hasFocus()) {
                attributeValueEdit.onFocusChangeListener?.onFocusChange(attributeValueEdit, true)
            }
            // Applies the binding variables now rather than on the next frame.
            executePendingBindings()
        }
    }

    private fun showChooseDictionary(
        holder: BaseDataBindingHolder<ItemGatherDetailAttributeSubBinding>,
        item: GatherAttributeBean
    ) {
        holder.dataBinding?.apply {
            detailObservable?.let {
                // Opens a chooser only when editStatus is 1 and the item allows editing.
                if (it.editStatus == 1 && item.canEdit) {
                    // The key is compared ignoring case.
                    if (item.key.equals("dcrq", true)) {
                        val picker = DatePicker(mActivity).apply {
                            wheelLayout.apply {
                                setDateMode(0)
                                setDateLabel("年", "月", "日")
                                // Allows dates from five years back to ten years ahead and starts
                                // on today.
                                setRange(DateEntity.yearOnFuture(-5), DateEntity.yearOnFuture(10), DateEntity.today())
                            }
                            setBackgroundResource(R.drawable.bg_btn_8r_white_top)
                            setOnDatePickedListener { year, month, day ->
                                val s = "%04d%02d%02d".format(year, month, day)
                                // Shows the choice right away instead of waiting for a rebind.
                                attributeValue.text = s
                                mEditListener.attributeEdit(item.key, s)
                            }
                        }
                        picker.show()
                    } else {
                        item.dicList?.apply {
                            // A null or empty dicList opens nothing.
                            if (isNotEmpty()) {
                                val picker = OptionPicker(mActivity).apply {
                                    setBackgroundResource(R.drawable.bg_btn_8r_white_top)
                                    setData(item.dicList)
                                    setOnOptionPickedListener { position, _item ->
                                        _item as DictionaryBean
                                        attributeValue.text = _item.name
                                        // Shows the entry's name but reports its code.
                                        mEditListener.attributeEdit(item.key, _item.code)
                                    }
                                }
                                picker.show()
                            }
                        }
                    }
                }
            }

        }
    }

}
