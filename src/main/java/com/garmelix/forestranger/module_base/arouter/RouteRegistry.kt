package com.garmelix.forestranger.module_base.arouter

import com.alibaba.android.arouter.core.LogisticsCenter

/**
 * Hands ARouter the route tables that arouter-compiler makes for this app (module "app") and ARouter's own.
 * ARouter looks for them by scanning the installed dex files, which a JVM host has none of; this is the
 * registration that ARouter's build plugin would otherwise write into LogisticsCenter. Runs before ARouter.init.
 */
object RouteRegistry {
    private val tables = listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Providers\$\$app", "Interceptors\$\$app")

    fun register() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        tables.forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it") }
    }
}
