package com.garmelix.forestranger.module_base.arouter

/**
 * Route paths used in @Route annotations; they are the same paths as in RouterHub.
 */
object ARouterConfig {
    //资讯列表
    const val HOME_NEWS_LIST = RouterHub.HOME_NEWS

    //消息详情
    const val HOME_MESSAGE_DETAIL = RouterHub.HOME_MESSAGE_DETAIL
}
