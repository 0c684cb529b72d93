/*
 * Maps the integer codes carried by task, patrol, review, report, assessment, survey and map-layer
 * data to the text, hint, colour, icon or background of Android views, and returns matching labels
 * and code lists for titles and filters. Generated data-binding code calls the adapters whenever a
 * layout sets one of their attributes, and each adapter writes straight into the view it receives.
 * The plain functions return strings or lists to ordinary callers. An adapter whose when has no
 * else branch leaves the view unchanged for any code it does not list. The filter-list functions
 * read the shared Constants.FIRE_SWITCH_STATUS each time they are called, and the object itself
 * holds no state.
 */
package com.garmelix.forestranger.module_base

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.esri.arcgisruntime.geometry.GeometryType
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.layers.Layer
import com.garmelix.forestranger.module_base.bean.LayerManagerLayerBean
import com.garmelix.forestranger.module_base.utils.SpanUtil

object CommonType {
    /**
     * 任务执行人、任务执行单位
     */
    @BindingAdapter(
        value = ["taskListType", "taskListSingle"],
        requireAll = false
    )
    /**
     * With requireAll = false this adapter runs when either attribute is set, and an unset Int
     * attribute arrives as 0. A layout that sets only taskListType therefore gets isSingle 0 and a
     * cleared text, not a role label.
     */
    @JvmStatic
    fun taskListPersonTitle(textView: TextView, type: Int, isSingle: Int) {
        // Only a single assignee (isSingle 1) shows a role prefix. Types 1 and 2 are the only
        // mapped values, so any other type keeps the view's current text.
        if (isSingle == 1) {
            when (type) {
                1 -> textView.text = "护林员："
                2 -> textView.text = "林长："
            }
        } else {
            // Multi-assignee rows show no prefix, so the text is cleared explicitly rather than
            // left from an earlier binding.
            textView.text = ""
        }
    }

    /**
     * 任务执行人、任务执行单位
     */
    @BindingAdapter(
        value = ["taskListExecuteSingle", "taskListExecuteName", "taskListExecuteNum"],
        requireAll = false
    )
    /**
     * isSingle 1 shows the assignee's name. Any other value, including the 0 of an unset
     * attribute, shows the head count followed by the suffix; for example, executeNum "5" gives
     * "5人".
     */
    @JvmStatic
    fun taskListPerson(
        textView: TextView,
        isSingle: Int,
        executeName: String?,
        executeNum: String?
    ) {
        if (isSingle == 1) {
            textView.text = executeName
        } else {
            textView.text = "${executeNum}人"
        }
    }

    /**
     * 巡护类型加单位
     */
    @BindingAdapter(
        value = ["patrolType", "patrolUnit"],
        requireAll = false
    )
    /**
     * The unit is appended directly after the type label, so type 2 with unit "km" gives "巡林km". A
     * type outside 1..3 leaves the text as it was.
     */
    @JvmStatic
    fun patrolType(textView: TextView, type: Int, unit: String?) {
        when (type) {
            1 -> textView.text = "巡护$unit"
            2 -> textView.text = "巡林$unit"
            3 -> textView.text = "巡航$unit"
        }
    }

    /**
     * 巡护类型
     */
    @BindingAdapter(
        value = ["taskType"],
        requireAll = false
    )
    /**
     * Uses the same 1..3 type codes as patrolType, with a fixed suffix in place of a bound unit.
     * Other codes change nothing.
     */
    @JvmStatic
    fun taskType(textView: TextView, type: Int) {
        when (type) {
            1 -> textView.text = "巡护任务"
            2 -> textView.text = "巡林任务"
            3 -> textView.text = "巡航任务"
        }
    }

    /**
     * 巡护下发
     */
    @BindingAdapter(
        value = ["issueTaskType"],
        requireAll = false
    )
    /**
     * Labels the assigned variant of each of the three task types. Codes outside 1..3 leave the
     * text untouched.
     */
    @JvmStatic
    fun issueTaskType(textView: TextView, type: Int) {
        when (type) {
            1 -> textView.text = "指定巡护"
            2 -> textView.text = "指定巡林"
            3 -> textView.text = "指定巡航"
        }
    }

    /**
     * 巡护类型
     */
    @BindingAdapter(
        value = ["taskTypePerson"],
        requireAll = false
    )
    /**
     * Unlike the type adapters above, this one has an else branch, so every code writes a label.
     * Codes 3 and 4 add roles that the patrol-type adapters do not map.
     */
    @JvmStatic
    fun taskTypePerson(textView: TextView, type: Int) {
        when (type) {
            1 -> textView.text = "护林员"
            2 -> textView.text = "林长"
            3 -> textView.text = "技术员"
            4 -> textView.text = "警员"
            else -> textView.text = "人员"
        }
    }

    /**
     * 巡护类型
     */
    @BindingAdapter(
        value = ["taskTypeAddress"],
        requireAll = false
    )
    /**
     * Sets the hint rather than the text, so the result shows only while the field is empty. Type
     * 3 and any unknown code get the generic hint.
     */
    @JvmStatic
    fun taskTypeAddress(textView: TextView, type: Int) {
        when (type) {
            1 -> textView.hint = "选择指定地点巡护"
            2 -> textView.hint = "选择指定地点巡林"
            else -> textView.hint = "选择指定地点"
        }
    }

    /**
     * 巡护类型
     */
    @BindingAdapter(
        value = ["taskTypePersonHint"],
        requireAll = false
    )
    /**
     * Hint only, like taskTypeAddress. Just types 1 and 2 get role-specific wording; everything
     * else gets the neutral prompt.
     */
    @JvmStatic
    fun taskTypePersonHint(textView: TextView, type: Int) {
        when (type) {
            1 -> textView.hint = "请选择护林员"
            2 -> textView.hint = "请选择林长"
            else -> textView.hint = "请选择人员"
        }
    }

    /**
     * 巡护类型
     */
    @BindingAdapter(
        value = ["taskTypeContact"],
        requireAll = false
    )
    /**
     * Only types 1 and 2 are mapped, so a third type keeps whatever label the view already had.
     */
    @JvmStatic
    fun taskTypeContact(textView: TextView, type: Int) {
        when (type) {
            1 -> textView.text = "护林员总数"
            2 -> textView.text = "林长总数"
        }
    }

    /**
     * 巡护类型
     */
    @BindingAdapter(
        value = ["taskTypeContactOnline"],
        requireAll = false
    )
    /**
     * Online-count counterpart of taskTypeContact, with the same two mapped types and the same
     * no-else behaviour.
     */
    @JvmStatic
    fun taskTypeContactOnline(textView: TextView, type: Int) {
        when (type) {
            1 -> textView.text = "在线护林员"
            2 -> textView.text = "在线林长"
        }
    }

    /**
     * 巡护类型
     */
    @BindingAdapter(
        value = ["taskTypeContactHint"],
        requireAll = false
    )
    /**
     * Takes an EditText, so the attribute binds only on edit fields. Unknown types fall back to a
     * name/phone hint with no role.
     */
    @JvmStatic
    fun taskTypeContactHint(editText: EditText, type: Int) {
        when (type) {
            1 -> editText.hint = "请输入护林员姓名/手机号"
            2 -> editText.hint = "请输入林长姓名/手机号"
            else -> editText.hint = "请输入姓名/手机号"
        }
    }

    /**
     * 列表状态
     */
    @BindingAdapter(
        value = ["taskListState"],
        requireAll = false
    )
    /**
     * Codes 1, 2 and 3 choose the to-do, in-progress and done operation icons. Any other code
     * keeps the previous image.
     */
    @JvmStatic
    fun taskListState(imageView: ImageView, state: Int) {
        when (state) {
            1 -> imageView.setImageResource(R.drawable.icon_operate_to)
            2 -> imageView.setImageResource(R.drawable.icon_operate_in)
            3 -> imageView.setImageResource(R.drawable.icon_operated)
        }
    }

    /**
     * 列表审核状态
     */
    @BindingAdapter(
        value = ["taskListReviewState"],
        requireAll = false
    )
    /**
     * Every branch, the else branch included, sets both text and colour, so any state value leaves
     * the view with a matching pair. Unknown codes show "--" in the neutral dark colour.
     */
    @JvmStatic
    fun taskListReviewState(textView: TextView, state: Int) {
        when (state) {
            1 -> {
                textView.text = "待审核"
                textView.setTextColor(textView.context.getColor(R.color.c_FF7C00))
            }
            2 -> {
                textView.text = "审核不通过"
                textView.setTextColor(textView.context.getColor(R.color.c_EA2222))
            }
            3 -> {
                textView.text = "审核通过"
                textView.setTextColor(textView.context.getColor(R.color.app_green))
            }
            else -> {
                textView.text = "--"
                textView.setTextColor(textView.context.getColor(R.color.c_2E2E2E))
            }
        }
    }

    /**
     * 列表审核状态
     */
    @BindingAdapter(
        value = ["taskListImgReviewState"],
        requireAll = false
    )
    /**
     * Icon version of taskListReviewState, using the same codes 1..3. It has no else branch, so 0
     * or an unknown state keeps the current image.
     */
    @JvmStatic
    fun taskListImgReviewState(imageView: ImageView, state: Int) {
        when (state) {
            1 -> imageView.setImageResource(R.drawable.icon_review_wait)//待审核
            2 -> imageView.setImageResource(R.drawable.icon_review_fail)//审核不通过
            3 -> imageView.setImageResource(R.drawable.icon_review_pass)//审核通过
        }
    }

    /**
     * 任务状态
     */
    @BindingAdapter(
        value = ["taskState"],
        requireAll = false
    )
    /**
     * Codes 1..3 map to orange, green and red. With no else branch, an unknown state changes
     * neither the text nor the colour.
     */
    @JvmStatic
    fun taskState(textView: TextView, state: Int) {
        when (state) {
            1 -> {
                textView.text = "待执行"
                textView.setTextColor(textView.context.getColor(R.color.c_FF7C00))
            }
            2 -> {
                textView.text = "执行中"
                textView.setTextColor(textView.context.getColor(R.color.app_green))
            }
            3 -> {
                textView.text = "已完成"
                textView.setTextColor(textView.context.getColor(R.color.c_EA2222))
            }
        }
    }

    /**
     * 任务状态
     */
    @BindingAdapter(
        value = ["taskMultiState"],
        requireAll = false
    )
    /**
     * Behaves exactly like taskState and differs only in its attribute name, so a change to one
     * adapter does not reach layouts that bind the other.
     */
    @JvmStatic
    fun taskMultiState(textView: TextView, state: Int) {
        when (state) {
            1 -> {
                textView.text = "待执行"
                textView.setTextColor(textView.context.getColor(R.color.c_FF7C00))
            }
            2 -> {
                textView.text = "执行中"
                textView.setTextColor(textView.context.getColor(R.color.app_green))
            }
            3 -> {
                textView.text = "已完成"
                textView.setTextColor(textView.context.getColor(R.color.c_EA2222))
            }
        }
    }

    /**
     * 任务是否过期
     */
    @BindingAdapter(
        value = ["taskBeOverdue"],
        requireAll = false
    )
    /**
     * Only 0 and 1 are mapped; any other value leaves the text unchanged.
     */
    @JvmStatic
    fun taskBeOverdue(textView: TextView, beOverdue: Int) {
        when (beOverdue) {
            0 -> textView.text = "否"
            1 -> textView.text = "是"
        }
    }

    /**
     * 列表、详情异常类型
     */
    @BindingAdapter(
        value = ["exceptionType"],
        requireAll = false
    )
    /**
     * Maps categories 1..5. Code 5 has its own label, but codes outside 1..5 do not fall to it and
     * leave the text as it was.
     */
    @JvmStatic
    fun exceptionType(textView: TextView, type: Int) {
        when (type) {
            1 -> textView.text = "火情异常"
            2 -> textView.text = "自然灾害"
            3 -> textView.text = "人为破坏"
            4 -> textView.text = "修复建设"
            5 -> textView.text = "其他"
        }
    }

    /**
     * 列表处置状态
     */
    @BindingAdapter(
        value = ["handleState"],
        requireAll = false
    )
    /**
     * Text-only form of detailHandleState. Its codes start at 0, while most adapters here start at
     * 1.
     */
    @JvmStatic
    fun handleState(textView: TextView, state: Int) {
        when (state) {
            0 -> textView.text = "待处置"
            1 -> textView.text = "处置中"
            2 -> textView.text = "已处置"
            3 -> textView.text = "已评价"
        }
    }

    /**
     * 详情处置状态
     */
    @BindingAdapter(
        value = ["detailHandleState"],
        requireAll = false
    )
    /**
     * Codes 2 and 3 share the red colour, so only the text tells the disposed state from the
     * evaluated state.
     */
    @JvmStatic
    fun detailHandleState(textView: TextView, state: Int) {
        when (state) {
            0 -> {
                textView.text = "待处置"
                textView.setTextColor(textView.context.getColor(R.color.c_FF7C00))
            }
            1 -> {
                textView.text = "处置中"
                textView.setTextColor(textView.context.getColor(R.color.app_green))
            }
            2 -> {
                textView.text = "已处置"
                textView.setTextColor(textView.context.getColor(R.color.c_EA2222))
            }
            3 -> {
                textView.text = "已评价"
                textView.setTextColor(textView.context.getColor(R.color.c_EA2222))
            }
        }
    }

    /**
     * 列表处置状态
     */
    @BindingAdapter(
        value = ["textColorState"],
        requireAll = false
    )
    /**
     * Sets colour only. State 0 is green, and every other value, negative ones included, gets the
     * dark text colour.
     */
    @JvmStatic
    fun textColorState(textView: TextView, state: Int) {
        if (state == 0) {
            textView.setTextColor(textView.context.getColor(R.color.app_green))
        } else {
            textView.setTextColor(textView.context.getColor(R.color.c_2E2E2E))
        }
    }

    /**
     * 评价状态
     */
    @BindingAdapter(
        value = ["assessStatus", "assessPublishState"],
        requireAll = false
    )
    /**
     * Both parameters are nullable, so a null or unset state matches no branch and leaves the view
     * alone. Only state 4 reads assessPublishState: 0 gives the unpublished label in green, and
     * any other value, null included, gives the published label in red. For example, state 4 with
     * a null publish state shows "已完成已公示".
     */
    @JvmStatic
    fun assessStatus(textView: TextView, state: Int?, assessPublishState: Int?) {
        when (state) {
            0 -> {
                textView.text = "未开始"
                textView.setTextColor(textView.context.getColor(R.color.c_FF7C00))
            }
            1 -> {
                textView.text = "上传资料中"
                textView.setTextColor(textView.context.getColor(R.color.app_green))
            }
            2 -> {
                textView.text = "待考核评分"
                textView.setTextColor(textView.context.getColor(R.color.c_FF7C00))
            }
            3 -> {
                textView.text = "考核评分中"
                textView.setTextColor(textView.context.getColor(R.color.app_green))
            }
            4 -> {
                if (assessPublishState == 0) {
                    textView.text = "已完成未公示"
                    textView.setTextColor(textView.context.getColor(R.color.app_green))
                } else {
                    textView.text = "已完成已公示"
                    textView.setTextColor(textView.context.getColor(R.color.c_EA2222))
                }
            }
            5 -> {
                textView.text = "已结束"
                textView.setTextColor(textView.context.getColor(R.color.c_EA2222))
            }
        }
    }

    /**
     * 评价状态提示
     */
    @BindingAdapter(
        value = ["assessStatusTips"],
        requireAll = false
    )
    @JvmStatic
    fun assessStatusTips(textView: TextView, state: Int) {
        // Tip texts come from string resources, and -1 is the empty-list case. State 5, which
        // assessStatus labels as ended, has no tip here, so the text stays as it was.
        when (state) {
            -1 -> textView.text = textView.context.getString(
                R.string.assess_empty
            )
            0 -> textView.text = textView.context.getString(
                R.string.assess_notStart
            )
            1 -> textView.text = textView.context.getString(
                R.string.assess_assess
            )
            2 -> textView.text = textView.context.getString(
                R.string.assess_waitScore
            )
            3 -> textView.text = textView.context.getString(
                R.string.assess_score
            )
            4 -> textView.text = textView.context.getString(
                R.string.assess_complete
            )
        }
    }

    /**
     * 上报列表状态
     */
    @BindingAdapter(
        value = ["reportListExceptionType", "reportListHandleState", "reportListMisreport"],
        requireAll = false
    )
    @JvmStatic
    fun reportListStatus(imageView: ImageView, exceptionType: Int, handleState: Int, misreport: Int) {
        // The order of checks decides the icon. misreport 2 overrides everything, handleState -3
        // comes next, and only then does the per-state icon apply. For example, misreport 2 with
        // handleState 1 shows the misreport icon, not the in-progress one.
        if (misreport == 2) {//误报
            imageView.setImageResource(R.drawable.icon_report_misreport)
        }else if (handleState == -3) {//撤销
            imageView.setImageResource(R.drawable.icon_report_withdraw)
        }else {
            // Any unlisted handleState, such as 3, falls to the wait-receive icon, so this path
            // always sets an image. With requireAll = false an unset handleState arrives as 0 and
            // shows the wait-dispose icon.
            when (handleState) {
                -2 -> imageView.setImageResource(R.drawable.icon_report_wait_receive_police)//待接警
                -1 -> imageView.setImageResource(R.drawable.icon_report_wait_check)//待核查
                0 -> imageView.setImageResource(R.drawable.icon_report_wait_dispose)//待处置
                1 -> imageView.setImageResource(R.drawable.icon_report_disposing)//处置中
                2 -> imageView.setImageResource(R.drawable.icon_report_complete_dispose)//已处置
                else -> imageView.setImageResource(R.drawable.icon_report_wait_receive)
            }

        }
    }

    /**
     * 采集调查状态图标
     */
    @BindingAdapter(
        value = ["gatherStatusSrc"],
        requireAll = false
    )
    /**
     * Survey statuses 0..2 map to icons; other values leave the image unchanged.
     */
    @JvmStatic
    fun gatherStatusSrc(imageView: ImageView, status: Int) {
        when (status) {
            0 -> imageView.setImageResource(R.drawable.icon_gather_survey_wait)
            1 -> imageView.setImageResource(R.drawable.icon_gather_survey_complete)
            2 -> imageView.setImageResource(R.drawable.icon_gather_survey_handle)
        }
    }

    /**
     * 采集调查状态
     */
    @BindingAdapter(
        value = ["gatherStatus"],
        requireAll = false
    )
    /**
     * Text and colour for the same 0..2 survey codes that gatherStatusSrc turns into icons.
     */
    @JvmStatic
    fun gatherStatus(textView: TextView, status: Int) {
        when (status) {
            0 -> {
                textView.text = "未调查"
                textView.setTextColor(textView.context.getColor(R.color.c_FF7C00))
            }
            1 -> {
                textView.text = "已调查"
                textView.setTextColor(textView.context.getColor(R.color.app_green))
            }
            2 -> {
                textView.text = "已处置"
                textView.setTextColor(textView.context.getColor(R.color.c_EA2222))
            }
        }
    }

    /**
     * layer类型
     */
    @BindingAdapter(
        value = ["layerManagerBean"],
        requireAll = false
    )
    /**
     * layerType 0 reads the geometry type from a live FeatureLayer, layerType 2 reads the geometry
     * type stored on the bean, and every other layerType gets the graphic icon without any
     * geometry check.
     */
    @JvmStatic
    fun layerGraphic(imageView: ImageView, layerManagerBean: LayerManagerLayerBean) {
        when (layerManagerBean.layerType) {
            0 -> {
                val layer: Layer = layerManagerBean.layer
                // Only a FeatureLayer has a feature table. Any other Layer yields null here and
                // drops to the else branch, which shows the polygon icon.
                when (if (layer is FeatureLayer) layer.featureTable.geometryType else null) {
                    // Point and multipoint share one icon, and envelope shares the polygon icon.
                    GeometryType.POINT,
                    GeometryType.MULTIPOINT -> imageView.setImageResource(
                        R.drawable.icon_layer_point
                    )
                    GeometryType.POLYLINE -> imageView.setImageResource(
                        R.drawable.icon_layer_polyline
                    )
                    GeometryType.POLYGON,
                    GeometryType.ENVELOPE -> imageView.setImageResource(
                        R.drawable.icon_layer_polygon
                    )

                    else -> {
                        imageView.setImageResource(R.drawable.icon_layer_polygon)
                    }
                }
            }

            2 -> {
                // Unlike the layerType 0 branch, an unmatched or null geometry type here sets
                // nothing, so the view keeps its previous icon.
                when (layerManagerBean.geometryType) {
                    GeometryType.POINT,
                    GeometryType.MULTIPOINT -> imageView.setImageResource(
                        R.drawable.icon_layer_point
                    )
                    GeometryType.POLYLINE -> imageView.setImageResource(
                        R.drawable.icon_layer_polyline
                    )
                    GeometryType.POLYGON,
                    GeometryType.ENVELOPE -> imageView.setImageResource(
                        R.drawable.icon_layer_polygon
                    )

                    else -> {}
                }
            }

            else -> imageView.setImageResource(R.drawable.icon_layer_graphic)
        }
    }

    /**
     * 任务统计标题
     */
    @BindingAdapter(
        value = ["statisticsPatrolType"],
        requireAll = false
    )
    /**
     * Has an else branch, so 0 or any unknown code still gets the generic statistics title.
     */
    @JvmStatic
    fun taskTypeStatisticsTaskTitle(textView: TextView, type: Int) {
        when (type) {
            1 -> {
                textView.text = "巡护任务统计"
            }
            2 -> {
                textView.text = "巡林任务统计"
            }
            3 -> {
                textView.text = "巡航任务统计"
            }
            else -> {
                textView.text = "任务统计"
            }
        }
    }

    /**
     * 任务类型
     */
    @BindingAdapter(
        value = ["taskGradeType"],
        requireAll = false
    )
    /**
     * Grade codes 1..7 map to short names, and anything else gets the placeholder label. This
     * function and the next share a Kotlin name but bind different attributes, so data binding
     * chooses between them by attribute set, not by name.
     */
    @JvmStatic
    fun taskGradeTypeSmall(textView: TextView, gradeType: Int) {
        when (gradeType) {
            1 -> textView.text = "日常"
            2 -> textView.text = "指定"
            3 -> textView.text = "热点"
            4 -> textView.text = "火情核实"
            5 -> textView.text = "火情监测"
            6 -> textView.text = "火烧迹地"
            7 -> textView.text = "事件核实"
            else -> textView.text = "任务类型"
        }
    }

    /**
     * 任务类型
     */
    @BindingAdapter(
        value = ["secondTaskType", "secondTaskGradeType","secondTypeDefault"],
        requireAll = false
    )
    /**
     * taskType 1 gives the 巡护 suffix. Every other value, including 3 and the 0 of an unset
     * attribute, gives 巡林.
     */
    @JvmStatic
    fun taskGradeTypeSmall(textView: TextView, taskType: Int, gradeType: Int, secondTypeDefault: String?) {
        // 巡护(taskType == 1)或巡林
        val typeName = if (taskType == 1) "巡护" else "巡林"
        when (gradeType) {
            1 -> textView.text = "日常$typeName"
            2 -> textView.text = "指定$typeName"
            3 -> textView.text = "热点$typeName"
            4 -> textView.text = "火情核实$typeName"
            5 -> textView.text = "火情监测$typeName"
            6 -> textView.text = "火烧迹地$typeName"
            // Grade 7 ignores the type suffix and always shows the same label.
            7 -> textView.text = "事件核实"
            else -> {
                // For an unknown grade, a non-null secondTypeDefault wins. Otherwise the label is
                // built from taskType; for example, taskType 2 with gradeType 9 and no default
                // gives "巡林任务".
                textView.text = secondTypeDefault ?: if (taskType == 1) {
                    "巡护任务"
                } else {
                    "巡林任务"
                }
            }
        }
    }

    /**
     * 任务类型背景
     */
    @BindingAdapter(
        value = ["taskGradeTypeBg"],
        requireAll = false
    )
    /**
     * Grades 2..6 each get their own background drawable. Grade 1 and every other value, 7
     * included, share the default one.
     */
    @JvmStatic
    fun taskGradeTypeBg(textView: TextView, gradeType: Int) {
        when (gradeType) {
            1 -> textView.setBackgroundResource(R.drawable.bg_btn_17r)
            2 -> textView.setBackgroundResource(R.drawable.bg_btn_17r_3ec286)
            3 -> textView.setBackgroundResource(R.drawable.bg_btn_17r_13d6c2)
            4 -> textView.setBackgroundResource(R.drawable.bg_btn_17r_f9b258)
            5 -> textView.setBackgroundResource(R.drawable.bg_btn_17r_fb5c3e)
            6 -> textView.setBackgroundResource(R.drawable.bg_btn_17r_ff7c01)
            else -> textView.setBackgroundResource(R.drawable.bg_btn_17r)
        }
    }

    /**
     * 任务地址类型，地址详情
     */
    @BindingAdapter(
        value = ["taskGradeTypeAddress"],
        requireAll = false
    )
    /**
     * Grade 1 and unknown grades clear the prefix, and grades 4 and 5 use the same wording.
     */
    @JvmStatic
    fun taskGradeTypeAddress(textView: TextView, gradeType: Int) {
        when (gradeType) {
            1 -> textView.text = ""
            2 -> textView.text = "指定地点："
            3 -> textView.text = "热点地点："
            4 -> textView.text = "火情地点："
            5 -> textView.text = "火情地点："
            6 -> textView.text = "火情信息："
            else -> textView.text = ""
        }
    }

    /**
     * 任务地址类型，地址详情
     */
    @BindingAdapter(
        value = ["addressSpanGradeType", "addressSpanContent"],
        requireAll = false
    )
    @JvmStatic
    fun taskGradeTypeAddressSpan(textView: TextView, gradeType: Int, content: String?) {
        // A null content returns before touching the view, so the old text stays in place.
        if (content == null) {
            return
        }
        // Grades 2 and 3 pass the plain address icon to SpanUtil.setDrawableInTxt and grades 4..6
        // pass the fire variant. Grade 1 and any other value do nothing.
        when (gradeType) {
            2 -> {
                SpanUtil.setDrawableInTxt(textView.context, textView, content, R.drawable.icon_patrol_taskinfo_address)
            }
            3 -> {
                SpanUtil.setDrawableInTxt(textView.context, textView, content, R.drawable.icon_patrol_taskinfo_address)
            }
            4, 5, 6 -> {
                SpanUtil.setDrawableInTxt(textView.context, textView, content, R.drawable.icon_patrol_taskinfo_address_fire)
            }
        }
    }

    /**
     * 任务级别筛选, 巡林任务、巡护任务
     */
    @JvmStatic
    fun getLzIssuePatrolHlySecondType() = mutableListOf(1, 2)

    /**
     * 任务级别筛选, 巡林任务、巡护任务
     */
    @JvmStatic
    fun getLzIssuePatrolHlySecondTypeValue(type: Int): List<String>? {
        // Only codes 1 and 2 have labels, and these are the two codes
        // getLzIssuePatrolHlySecondType returns. Each list holds the general task label first and
        // the assigned label second. Any other code returns null, so callers must handle a missing
        // list.
        return when (type) {
            1 -> mutableListOf("巡护任务", "指定巡护")
            2 -> mutableListOf("巡林任务", "指定巡林")
            else -> null
        }
    }

    /**
     * 任务级别筛选, 巡护任务
     */
    @JvmStatic
    fun getPatrolHlySecondType(): List<Int> {
        // The fire switch sets how many grade codes are offered: seven for OPEN and three for
        // CLOSE. The order is not numeric, since 7 comes third, and getPatrolHlySecondTypeValue
        // keeps its labels in the same positions, so index i of one list names code i of the
        // other. The when has no else, so for this to compile OPEN and CLOSE must cover every
        // value of the switch's type.
        return when (Constants.FIRE_SWITCH_STATUS) {
            Constants.FIRE_SWITCH_MODE.OPEN -> mutableListOf(1, 2, 7, 3, 4, 5, 6)//日常+指定+事件核实+热点+火情核实+火情监测+火烧迹地
            Constants.FIRE_SWITCH_MODE.CLOSE -> mutableListOf(1, 2, 7)//日常+指定+事件核实
        }
    }

    /**
     * 任务级别筛选, 巡护任务
     */
    @JvmStatic
    fun getPatrolHlySecondTypeValue(): List<String> {
        // Labels line up by index with getPatrolHlySecondType for the same switch value; for
        // example, index 2 is the event-check label for code 7. Reordering one list without the
        // other pairs codes with the wrong labels.
        return when (Constants.FIRE_SWITCH_STATUS) {
            Constants.FIRE_SWITCH_MODE.OPEN -> mutableListOf(
                "日常巡护",
                "指定巡护",
                "事件核实",
                "热点巡护",
                "火情核实巡护",
                "火情监测巡护",
                "火烧迹地巡护"
            )
            Constants.FIRE_SWITCH_MODE.CLOSE -> mutableListOf(
                "日常巡护",
                "指定巡护",
                "事件核实"
            )
        }
    }

    /**
     * 任务级别筛选, 巡林任务
     */
    @JvmStatic
    fun getPatrolLzSecondType(): List<Int> {
        // This list has no code 7, so CLOSE yields just 1 and 2. Labels in
        // getPatrolLzSecondTypeValue line up with it by index.
        return when (Constants.FIRE_SWITCH_STATUS) {
            Constants.FIRE_SWITCH_MODE.OPEN -> mutableListOf(1, 2, 3, 4, 5, 6)//日常+指定+热点+火情核实+火情监测+火烧迹地
            Constants.FIRE_SWITCH_MODE.CLOSE -> mutableListOf(1, 2)//日常+指定
        }
    }

    /**
     * 任务级别筛选, 巡林任务
     */
    @JvmStatic
    fun getPatrolLzSecondTypeValue(): List<String> {
        // Must keep the same length and order as getPatrolLzSecondType for each switch value: six
        // entries for OPEN and two for CLOSE.
        return when (Constants.FIRE_SWITCH_STATUS) {
            Constants.FIRE_SWITCH_MODE.OPEN -> mutableListOf(
                "日常巡林",
                "指定巡林",
                "热点巡林",
                "火情核实巡林",
                "火情监测巡林",
                "火烧迹地巡林"
            )
            Constants.FIRE_SWITCH_MODE.CLOSE -> mutableListOf(
                "日常巡林",
                "指定巡林"
            )
        }
    }

    /**
     * 任务类型名称
     */
    @JvmStatic
    fun taskTypeGradeName(type: Int): String {
        // Returns the same short names as the taskGradeType adapter for codes 1..7. For any other
        // code it returns an empty string, where the adapter shows a placeholder.
        return when (type) {
            1 -> "日常"
            2 -> "指定"
            3 -> "热点"
            4 -> "火情核实"
            5 -> "火情监测"
            6 -> "火烧迹地"
            7 -> "事件核实"
            else -> ""
        }
    }

    /**
     * 任务详情标题
     */
    @JvmStatic
    fun taskTypeTitle(type: Int): String {
        // Unknown types get a generic detail title rather than an empty string.
        return when (type) {
            1 -> "巡护任务详情"
            2 -> "巡林任务详情"
            3 -> "巡航任务详情"
            else -> "任务详情"
        }
    }

    /**
     * 记录详情标题
     */
    @JvmStatic
    fun taskTypeRecordsTitle(type: Int): String {
        // Same three types as taskTypeTitle, with a generic record title for anything else.
        return when (type) {
            1 -> "巡护记录详情"
            2 -> "巡林记录详情"
            3 -> "巡航记录详情"
            else -> "记录详情"
        }
    }

    /**
     * 人员类型
     */
    @JvmStatic
    fun personTypePatrol(type: Int): String {
        // Only types 1 and 2 are mapped. Type 3 returns "", unlike the title functions, which
        // accept 3.
        return when (type) {
            1 -> "巡护"
            2 -> "巡林"
            else -> ""
        }
    }

    /**
     * 人员类型
     */
    @JvmStatic
    fun personTypePatrolRecods(type: Int): String {
        return when (type) {
            1 -> "巡护记录"
            2 -> "巡林记录"
            else -> ""
        }
    }

    /**
     * 数据统计标题
     */
    @JvmStatic
    fun taskTypeStatisticsTitle(type: Int): String {
        // Unknown types fall back to the generic statistics title.
        return when (type) {
            1 -> "巡护数据统计"
            2 -> "巡林数据统计"
            3 -> "巡航数据统计"
            else -> "数据统计"
        }
    }

    /**
     * 指定巡护
     */
    @JvmStatic
    fun taskTypeAssign(type: Int): String {
        // Unknown types return "", so a caller that concatenates the result gets no prefix.
        return when (type) {
            1 -> "指定巡护"
            2 -> "指定巡林"
            3 -> "指定巡航"
            else -> ""
        }
    }

    /**
     * 任务列表标题
     */
    @JvmStatic
    fun taskTypeList(type: Int): String {
        return when (type) {
            1 -> "巡护任务列表"
            2 -> "巡林任务列表"
            3 -> "巡航任务列表"
            else -> ""
        }
    }

    /**
     * 日常巡护
     */
    @JvmStatic
    fun taskTypeDaily(type: Int): String {
        return when (type) {
            1 -> "日常巡护"
            2 -> "日常巡林"
            3 -> "日常巡航"
            else -> ""
        }
    }

    /**
     * 热点巡护
     */
    @JvmStatic
    fun taskTypeHotSpot(type: Int): String {
        return when (type) {
            1 -> "热点巡护"
            2 -> "热点巡林"
            3 -> "热点巡航"
            else -> ""
        }
    }

    /**
     * 事件核实
     */
    @JvmStatic
    fun taskTypeEventCheck(type: Int): String {
        return when (type) {
            else -> "事件核实"
        }
    }

    /**
     * 火烧迹地巡护
     */
    @JvmStatic
    fun taskTypeFireTrack(type: Int): String {
        // Follows the same 1..3 pattern as the other grade-label functions, and returns "" for
        // anything else.
        return when (type) {
            1 -> "火烧迹地巡护"
            2 -> "火烧迹地巡林"
            3 -> "火烧迹地巡航"
            else -> ""
        }
    }

    /**
     * 火情核实巡护
     */
    @JvmStatic
    fun taskTypeFireCheck(type: Int): String {
        return when (type) {
            1 -> "火情核实巡护"
            2 -> "火情核实巡林"
            3 -> "火情核实巡航"
            else -> ""
        }
    }

    /**
     * 火情监测巡护
     */
    @JvmStatic
    fun taskTypeFireMonitor(type: Int): String {
        return when (type) {
            1 -> "火情监测巡护"
            2 -> "火情监测巡林"
            3 -> "火情监测巡航"
            else -> ""
        }
    }

    /**
     * 巡护轨迹、巡林轨迹
     */
    @JvmStatic
    fun taskTypeLocus(type: Int): String {
        // Unknown types get the bare track label rather than an empty string.
        return when (type) {
            1 -> "巡护轨迹"
            2 -> "巡林轨迹"
            3 -> "巡航轨迹"
            else -> "轨迹"
        }
    }

    /**
     * 数据统计数值格式化（万、亿）
     */
    @JvmStatic
    fun numFormat(valueStr: String?): String {
        var value = 0L
        // Null and empty input return "0" before any parsing.
        if (valueStr == null || valueStr == "") return "0"
        // toLong accepts only an optional sign followed by digits. Input such as "12.5" or "1,000"
        // throws, and the function returns "0" instead of propagating the exception.
        try {
            value = valueStr.toLong()
        } catch (e:Exception) {
            return "0"
        }

        // From 100000000 upward the value is divided by 100000000 and gets the 亿 suffix; for
        // example, "123456789" gives "1.2亿". Values from 10000 to 99999999 are divided by 10000;
        // for example, "15000" gives "1.5万". Anything below 10000, negative numbers included, is
        // returned as the plain integer, so "-20000" stays "-20000".
        return if (value >= 100000000L) {
            // Dividing by a Float keeps the fraction for the one-decimal format. String.format
            // uses the default locale, so the decimal separator follows the device setting.
            val num = value / 100000000f
            "${String.format("%.1f", num)}亿"
        } else if (10000L <= value && value <= 99999999L) {
            val num = value / 10000f
            "${String.format("%.1f", num)}万"
        }else {
            "${value}"
        }
    }
}
