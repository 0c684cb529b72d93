/*
 * Runs before each ARouter navigation that is not on the green channel and decides whether it may
 * proceed. Routes whose lower-cased path contains "login", "service" or "guide" always pass. Any
 * other route passes only when ForestRanger.isLogin() is true. If it is false, the navigation is
 * interrupted, and ARouterUtils's onInterrupt handlers turn that into a jump to the login route.
 */
package com.garmelix.forestranger.module_base.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_base.ForestRanger

@Interceptor(priority = 7)
class LoginInterceptor : IInterceptor {
    override fun init(context: Context?) {
        Logger.d("路由登录拦截器初始化成功")
        mContext = context

    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        val path = postcard!!.path
        Logger.d(path)
        // This is a substring match. For example, "/MODULE_LOGIN/ACCOUNT" lower-cases to a path
        // containing "login", so the reroute target is never blocked and the reroute cannot loop.
        if (path.toLowerCase().contains("login") || path.toLowerCase().contains("service") || path.toLowerCase()
                .contains("guide")
        ) {
            Logger.d("Interceptor not：$path")
            callback?.onContinue(postcard)
            return
        }
        val extras = postcard.extras


        //询问一次登陆状态
        var is_login = ForestRanger.isLogin()
        // The login state is read again on every navigation that reaches this check, so it is
        // never cached here.
        if (!is_login) {
            Logger.d("this is not login 拦截 $path")
            // A null reason is passed. ARouter then calls the navigation callback's onInterrupt
            // with the blocked postcard.
            callback?.onInterrupt(null)
        } else {
            Logger.d("不拦截 $path")
            callback?.onContinue(postcard)
        }

    }

    private var mContext: Context? = null
}
