/*
 * Holds the route path strings for the app's screens as compile-time constants, grouped by module.
 * Each group has a private prefix such as "/MODULE_PERSON". Each public constant joins that
 * prefix, a slash and a page segment through a string template, so "$PERSON/MAIN" becomes
 * "/MODULE_PERSON/MAIN". Because both parts are const val, the joined string is fixed at compile
 * time and can be passed where Kotlin requires a constant, such as an annotation argument. Under
 * ARouter's rules the first path segment acts as the group, so routes with the same first segment
 * share a group; nothing here holds state or needs a call order.
 */
package com.garmelix.forestranger.module_base.arouter

/**
 * ARouter 路由路径
 */
object RouterHub {
    //<editor-fold desc="module:person 个人中心">
    private const val PERSON = "/MODULE_PERSON"

    //个人中心
    const val PERSON_MAIN = "$PERSON/MAIN"

    //问题反馈
    const val PERSON_FEED_BACK = "$PERSON/FEED_BACK"

    //问题反馈记录
    const val PERSON_FEED_BACK_RECORDS = "$PERSON/FEED_BACK_RECORDS"

    //个人中心-无账号
    const val PERSON_SIMPLE = "$PERSON/SIMPLE"

    //个人信息-身份信息
    const val PERSON_USER_INFO = "$PERSON/USER_INFO"

    //个人信息-地址
    const val PERSON_USER_ADDRESS = "$PERSON/USER_ADDRESS"

    //账户和安全
    const val PERSON_ACCOUNT_SECURITY = "$PERSON/ACCOUNT_SECURITY"

    //帮助中心-问题列表
    const val PERSON_HELP_CENTER = "$PERSON/HELP_CENTER"

    //帮助中心-问题
    const val PERSON_QUESTION = "$PERSON/QUESTION"

    //帮助中心-问题详情
    const val PERSON_QUESTION_DETAIL = "$PERSON/QUESTION_DETAIL"

    // 使用手册
    const val PERSON_USER_MANUAL = "$PERSON/USER_MANUAL"

    // 使用手册详情
    const val PERSON_USER_MANUAL_DETAIL = "$PERSON/USER_MANUAL_DETAIL"

    //关于我们
    const val PERSON_ABOUT_US = "$PERSON/ABOUT_US"

    //用户协议
    const val PERSON_USER_AGREEMENT = "$PERSON/USER_AGREEMENT"

    //隐私协议
    const val PERSON_PRIVACY_CLAUSE = "$PERSON/PRIVACY_CLAUSE"

    //</editor-fold desc="个人中心">

    //<editor-fold desc="module:login 登录、注册">
    private const val LOGIN = "/MODULE_LOGIN"

    //登录
    const val LOGIN_ACCOUNT = "$LOGIN/ACCOUNT"

    //注册
    const val LOGIN_REGISTER = "$LOGIN/REGISTER"

    //用户协议
    const val LOGIN_USER_AGREEMENT = "$LOGIN/USER_AGREEMENT"
    /**
     * Resolves to "/MODULE_LOGIN/PRIVACY_CLAUSE". It ends in the same segment as
     * PERSON_PRIVACY_CLAUSE, but the different prefix keeps the two strings distinct, and the same
     * holds for the two USER_AGREEMENT routes. So a page segment only needs to be unique within
     * its own prefix, not across the whole object.
     */
    const val LOGIN_PRIVACY_CLAUSE = "$LOGIN/PRIVACY_CLAUSE"

    //忘记密码
    const val LOGIN_FORGET_PASSWORD = "$LOGIN/FORGET_PASSWORD"

    //修改密码
    const val LOGIN_CHANGE_PASSWORD = "$LOGIN/CHANGE_PASSWORD"

    //设置密码
    const val LOGIN_SETUP_PASSWORD = "$LOGIN/SETUP_PASSWORD"

    //</editor-fold> desc="登录模块">

    //<editor-fold desc="module:main">
    private const val MAIN = "/MODULE_MAIN"

    //主页:
    const val MAIN_MAIN = "$MAIN/MAIN"

    //指导页
    const val MAIN_GUIDE_PAGE = "$MAIN/GUIDE_PAGE"
    //</editor-fold desc="main模块">

    //<editor-fold desc="module:home">
    private const val HOME = "/MODULE_HOME"

    //首页:
    const val HOME_MAIN = "$HOME/MAIN"

    //消息
    const val HOME_MESSAGE = "$HOME/MESSAGE"
    /**
     * Resolves to "/MODULE_HOME/MESSAGE_DETAIL". It shares the HOME prefix with HOME_MESSAGE
     * above, so the list and its detail page fall in the same MODULE_HOME group.
     */
    const val HOME_MESSAGE_DETAIL = "$HOME/MESSAGE_DETAIL"

    //公告
    const val HOME_ANNOUNCE = "$HOME/ANNOUNCE"
    /**
     * Resolves to "/MODULE_HOME/ANNOUNCE_DETAIL". Every home route is built from the same private
     * prefix, so renaming HOME moves this path together with all the others in the group.
     */
    const val HOME_ANNOUNCE_DETAIL = "$HOME/ANNOUNCE_DETAIL"

    //天气
    const val HOME_WEATHER = "$HOME/WEATHER"

    //文件
    const val HOME_FILES = "$HOME/FILES"

    //文件详情
    const val HOME_FILES_DETAIL = "$HOME/FILES_DETAIL"

    //搜索
    const val HOME_SEARCH = "$HOME/SEARCH"

    //扫描
    const val HOME_SCAN = "$HOME/SCAN"

    //统计
    const val HOME_STATISTICS = "$HOME/HOME_STATISTICS"

    //所有应用
    const val HOME_ALL_APP = "$HOME/ALL_APP"

    //新闻
    const val HOME_NEWS = "$HOME/NEWS"

    //新闻详情
    const val HOME_NEWS_DETAIL = "$HOME/NEWS_DETAIL"

    //</editor-fold desc="home模块">

    //<editor-fold desc="module:patrol">
    private const val PATROL = "/MODULE_PATROL"

    //巡护:
    const val PATROL_MAIN = "$PATROL/PATROL_MAIN"

    // 巡护首页
    const val PATROL_PATROL_HOME = "$PATROL/PATROL_PATROL_HOME"

    //巡护统计
    const val PATROL_STATISTICS = "$PATROL/PATROL_STATISTICS"

    //巡护
    const val PATROL_PATROL = "$PATROL/PATROL_PATROL"

    //巡护记录
    const val PATROL_RECORDS = "$PATROL/PATROL_RECORDS"

    //巡护记录详情
    const val PATROL_RECORDS_DETAIL = "$PATROL/PATROL_RECORDS_DETAIL"

    //巡护上传轨迹
    const val PATROL_TRACK_UPLOAD = "$PATROL/PATROL_TRACK_UPLOAD"

    // 巡护轨迹
    const val PATROL_LOCUS = "$PATROL/PATROL_LOCUS"

    // 巡护信息列表
    const val PATROL_INFO_LIST = "$PATROL/PATROL_INFO_LIST"

    // 巡护信息详情
    const val PATROL_INFO_DETAIL = "$PATROL/PATROL_INFO_DETAIL"

    // 巡护责任区
    const val PATROL_RESPONSIBILITYAREA = "$PATROL/PATROL_RESPONSIBILITYAREA"
    // 巡护任务列表
    const val PATROL_TASK_LIST = "$PATROL/PATROL_TASK_LIST"
    // 巡护任务反馈
    const val PATROL_TASK_FEEDBACK = "$PATROL/PATROL_TASK_FEEDBACK"
    // 巡护任务详情
    const val PATROL_TASK_DETAIl = "$PATROL/PATROL_TASK_DETAIL"
    // 巡护任务详情相关信息
    const val PATROL_TASK_DETAIl_INFO = "$PATROL/PATROL_TASK_DETAIL_INFO"
    // 巡护任务详情多个生境详情
    const val PATROL_TASK_MULTIDETAIl = "$PATROL/PATROL_TASK_MULTIDETAIl"
    // 巡护任务信息
    const val PATROL_TASK_INFO = "$PATROL/PATROL_TASK_INFO"
    // 巡护任务进行时上报
    const val PATROL_TASK_REPORT = "$PATROL/PATROL_TASK_REPORT"
    // 巡护任务下发
    const val PATROL_TASK_ISSUE = "$PATROL/PATROL_TASK_ISSUE"
    // 巡护任务完成
    const val PATROL_TASK_END = "$PATROL/PATROL_TASK_END"
    //</editor-fold desc="patrol模块">

    //<editor-fold desc="module:report">
    private const val REPORT = "/MODULE_REPORT"

    //上报:
    const val REPORT_MAIN = "$REPORT/REPORT_MAIN"

    //上报完成
    const val REPORT_COMPLETE = "$REPORT/REPORT_COMPLETE"


    //上报列表
    const val REPORT_LIST = "$REPORT/REPORT_LIST"

    //继续上报
    const val REPORT_CONTINUE_REPORT = "$REPORT/REPORT_CONTINUE_REPORT"

    // 误报
    const val REPORT_MISREPORT = "$REPORT/REPORT_MISREPORT"

    //上报详情
    const val REPORT_DETAIL = "$REPORT/REPORT_DETAIL"

    // 事件上报
    const val REPORT_INCIDENT = "$REPORT/REPORT_INCIDENT"

    // 火情上报
    const val REPORT_FIRE = "$REPORT/REPORT_FIRE"

    // 火情复查上报
    const val REPORT_FIRE_CHECK = "$REPORT/REPORT_FIRE_CHECK"

    // 火情复查上报地图
    const val REPORT_FIRE_CHECK_MAP = "$REPORT/REPORT_FIRE_CHECK_MAP"

    //上报记录
    const val REPORT_RECORDS = "$REPORT/REPORT_RECORDS"

    //上报记录详情
    const val REPORT_RECORDS_DETAIL = "$REPORT/REPORT_RECORDS_DETAIL"

    //事件上报记录详情
    const val REPORT_RECORDS_DETAIL_INCIDENT = "$REPORT/REPORT_RECORDS_DETAIL_INCIDENT"

    //火情上报记录详情
    const val REPORT_RECORDS_DETAIL_FIRE = "$REPORT/REPORT_RECORDS_DETAIL_FIRE"

    //上报任务下发
    const val REPORT_TASK_ISSUE = "$REPORT/REPORT_TASK_ISSUE"

    // 重复事件上报列表
    const val REPORT_REPEAT_LIST = "$REPORT/REPORT_REPEAT_LIST"

    // 选择位置
    const val REPORT_SELECTOR_LOCATION = "$REPORT/REPORT_SELECTOR_LOCATION"

    // 事件上报统计
    const val REPORT_STATISTICS = "$REPORT/REPORT_STATISTICS"

    // 事件上报统计详情
    const val REPORT_STATISTICS_EVENT = "$REPORT/REPORT_STATISTICS_EVENT"
    //</editor-fold desc="report模块">

    //<editor-fold desc="module：task">
    private const val TASK = "/MODULE_TASK"

    /**
     * Resolves to "/MODULE_TASK/MAIN". Unlike the patrol and report groups, the task group's
     * segments do not repeat the module name, so the full string carries "TASK" only once.
     */
    const val TASK_MAIN = "$TASK/MAIN"

    /**
     * Resolves to "/MODULE_TASK/UPCOMING".
     */
    const val TASK_UPCOMING = "$TASK/UPCOMING"

    /**
     * Resolves to "/MODULE_TASK/LIST". The constant name ends in LISTL while the segment is LIST,
     * so callers must refer to it by the name exactly as written here.
     */
    const val TASK_LISTL = "$TASK/LIST"

    /**
     * Resolves to "/MODULE_TASK/DETAIL", a two-segment path. The department detail further down
     * adds a DEPARTMENT level, so the two strings never collide.
     */
    const val TASK_DETAIL = "$TASK/DETAIL"

    /**
     * Resolves to "/MODULE_TASK/FEEDBACK".
     */
    const val TASK_FEEDBACK = "$TASK/FEEDBACK"

    /**
     * Resolves to "/MODULE_TASK/STATISTICS". The department routes that follow reuse the same TASK
     * prefix, so they stay in the MODULE_TASK group even though a new fold marker comes between
     * them.
     */
    const val TASK_STATISTICS = "$TASK/STATISTICS"
    //<editor-fold desc="module：task">

    const val TASK_DEPARTMENT_ISSUE = "$TASK/DEPARTMENT/ISSUE"

    /**
     * Resolves to "/MODULE_TASK/DEPARTMENT/LIST", a three-segment path that differs from
     * TASK_LISTL only by the DEPARTMENT level. Under ARouter the group still comes from the first
     * segment, MODULE_TASK, not from DEPARTMENT.
     */
    const val TASK_DEPARTMENT_LISTL = "$TASK/DEPARTMENT/LIST"

    /**
     * Resolves to "/MODULE_TASK/DEPARTMENT/DETAIL".
     */
    const val TASK_DEPARTMENT_DETAIL = "$TASK/DEPARTMENT/DETAIL"

    /**
     * Resolves to "/MODULE_TASK/DEPARTMENT/EXECUTE/DETAIL", the only four-segment path in the
     * object. Its last segment matches TASK_DEPARTMENT_DETAIL, so the EXECUTE level is what keeps
     * the two strings apart.
     */
    const val TASK_DEPARTMENT_EXECUTE_DETAIL = "$TASK/DEPARTMENT/EXECUTE/DETAIL"

    /**
     * Resolves to "/MODULE_TASK/DEPARTMENT/REVIEW".
     */
    const val TASK_DEPARTMENT_REVIEW = "$TASK/DEPARTMENT/REVIEW"

    /**
     * Resolves to "/MODULE_TASK/DEPARTMENT/SUPERVISE", the last of the six routes that share the
     * "/MODULE_TASK/DEPARTMENT" stem.
     */
    const val TASK_DEPARTMENT_SUPERVISE = "$TASK/DEPARTMENT/SUPERVISE"
    //<editor-fold desc="module：task">

    //<editor-fold desc="module:cruise 巡查">
    private const val CRUISE = "/MODULE_CRUISE"

    //巡查:
    const val CRUISE_MAIN = "$CRUISE/CRUISE_MAIN"

    //试验页面
    const val CRUISE_MAIN_TEST = "$CRUISE/CRUISE_MAIN_TEST"

    //巡查飞行页面
    const val CRUISE_FLYING = "$CRUISE/CRUISE_FLYING"

    //巡查飞行详情
    const val CRUISE_FLY_DETAIL = "$CRUISE/FLY_DETAIL"

    //巡查-任务列表
    const val CRUISE_LIST = "$CRUISE/CRUISE_LIST"

    //巡查-历史记录
    const val CRUISE_RECORDS = "$CRUISE/CRUISE_RECORDS"

    //巡查影像
    const val CRUISE_MULTIMEDIA = "$CRUISE/CRUISE_MULTIMEDIA"

    //巡查影像详情
    const val CRUISE_MULTIMEDIA_DETAIL = "$CRUISE/CRUISE_MULTIMEDIA_DETAIL"

    //巡查记录详情
    const val CRUISE_RECORDS_DETAIL = "$CRUISE/CRUISE_RECORDS_DETAIL"

    //上报故障
    const val CRUISE_REPORT_FAULT = "$CRUISE/REPORT_FAULT"

    //上报故障详情
    const val CRUISE_REPORT_FAULT_DETAIL = "$CRUISE/REPORT_FAULT_DETAIL"

    //上报故障记录
    const val CRUISE_REPORT_RECORD = "$CRUISE/REPORT_RECORD"

    //上报维修
    const val CRUISE_REPORT_REPAIR = "$CRUISE/REPORT_REPAIR"

    //上报维修详情
    const val CRUISE_REPORT_REPAIR_DETAIL = "$CRUISE/REPORT_REPAIR_DETAIL"

    //故障维修
    const val CRUISE_FAULT_REPAIR = "$CRUISE/FAULT_REPAIR"

    //上传轨迹
    const val CRUISE_TRACK_UPLOAD = "$CRUISE/CRUISE_TRACK_UPLOAD"
    //</editor-fold desc="cruise巡查">

    //<editor-fold desc="module:gather 图鉴">
    private const val GATHER = "/MODULE_GATHER"

    //图鉴首页:
    const val GATHER_MAIN = "$GATHER/GATHER_MAIN"

    //图鉴列表
    const val GATHER_FIGURE_LIST = "$GATHER/GATHER_FIGURE_LIST"

    //图鉴详情
    const val GATHER_FIGURE_DETAIL = "$GATHER/GATHER_FIGURE_DETAIL"
    //</editor-fold desc="gather图鉴">

    //<editor-fold desc="module:assess 评估">
    private const val ASSESS = "/MODULE_ASSESS"

    //立地
    const val ASSESS_LZ = "$ASSESS/ASSESS_LZ"

    //区域列表
    const val ASSESS_AREA_LIST = "$ASSESS/ASSESS_AREA_LIST"

    //区域评估统计
    const val ASSESS_AREA_STATISTICS = "$ASSESS/ASSESS_AREA_STATISTICS"

    //区域评估详情
    const val ASSESS_AREA_DETAIL = "$ASSESS/ASSESS_AREA_DETAIL"
    //</editor-fold desc="assess评估">

    //<editor-fold desc="module:weekskill 技能周">
    private const val WEEKSKILL = "/MODULE_WEEKSKILL"

    //技能列表
    const val WEEKSKILL_LIST = "$WEEKSKILL/WEEKSKILL_LIST"

    //技能搜索
    const val WEEKSKILL_SEARCH = "$WEEKSKILL/WEEKSKILL_SEARCH"

    //技能周详情
    const val WEEKSKILL_DETAIL = "$WEEKSKILL/WEEKSKILL_DETAIL"
    //</editor-fold desc="weekskill技能周">

    //<editor-fold desc="module:five 五员">
    const val FIVE_MAIN = "/MODULE_CONTACT/FIVE_MAIN"

    /**
     * Like FIVE_MAIN above, it is spelled with the literal "/MODULE_CONTACT" instead of a private
     * prefix. That gives it the same first segment, and so the same ARouter group, as CONTACT_LIST
     * and CONTACT_DETAIL further down. Changing the CONTACT constant would not move these two
     * routes; the literal must be edited on its own.
     */
    const val FIVE_ZONE_BOARD = "/MODULE_CONTACT/FIVE_ZONE_BOARD"
    //</editor-fold desc="five五员">

    //<editor-fold desc="module:base">
    private const val BASE = "/MODULE_BASE"

    //网页
    const val BASE_WEBVIEW = "$BASE/WEBVIEW"

    //播放器
    const val BASE_PLAYER = "$BASE/PLAYER"
    //</editor-fold desc="">

    //<editor-fold desc="module:sign 签到">
    private const val SIGN = "/MODULE_SIGN"

    //首页:
    const val SIGN_MAIN = "$SIGN/SIGN_MAIN"

    //签到数据统计
    const val SIGN_STATISTICS = "$SIGN/SIGN_STATISTICS"

    //签到
    const val SIGN_INDEX = "$SIGN/SIGN_INDEX"
    //</editor-fold desc="sign签到">

    //<editor-fold desc="module:circle">
    private const val CIRCLE = "/MODULE_CIRCLE"

    //首页:
    const val CIRCLE_MAIN = "$CIRCLE/MAIN"

    //书籍详情:
    const val CIRCLE_BOOK_DETAIL = "$CIRCLE/BOOK_DETAIL"
    //</editor-fold desc="module:circle">

    //<editor-fold desc="module:contact">
    private const val CONTACT = "/MODULE_CONTACT"

    //通讯录:
    const val CONTACT_LIST = "$CONTACT/CONTACT_LIST"

    //联系人详情:
    const val CONTACT_DETAIL = "$CONTACT/CONTACT_DETAIL"

    //</editor-fold desc="contact">

    //<editor-fold desc="module: alirtc">
    private const val ALIRTC = "/MODULE_ALIRTC"

    //呼叫中:
    const val ALIRTC_CALLING = "$ALIRTC/CALLING"

    //来电响铃:
    const val ALIRTC_RINGING = "$ALIRTC/RINGING"

    //通话中:
    const val ALIRTC_TALKING = "$ALIRTC/TALKING"
    //</editor-fold desc="alirtc">


}
