/*
 * Runs a second Application object of type ModuleBaseApplication alongside this one.
 * attachBaseContext loads and instantiates it through the class loader and hands it this app's
 * base context, then onCreate forwards to it. Any failure is printed and leaves the field null, so
 * the forwarded onCreate does nothing.
 */
package com.garmelix.forestry

import android.app.Application
import android.content.Context
import com.garmelix.forestranger.module_base.app.ModuleBaseApplication
import com.garmelix.forestranger.module_base.base.BaseApplication
import java.lang.reflect.Method

class App : BaseApplication() {

    /**
     * Set during attachBaseContext, which Android calls before onCreate; stays null if loading or
     * instantiation failed.
     */
    private var moduleBaseApplication: ModuleBaseApplication? = null

    override fun onCreate() {
        super.onCreate()
        moduleBaseApplication?.onCreate()
    }


    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Comes after super.attachBaseContext so that baseContext, passed on below, is already
        // set.
        moduleBaseApplication = getModuleApplicationInstance(this)
        try {
            // Application.attach is hidden, so the module application is attached to the base context by reflection
            val m: Method = Application::class.java
                .getDeclaredMethod("attach", Context::class.java)
            m.isAccessible = true
            m.invoke(moduleBaseApplication, baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getModuleApplicationInstance(context: Context): ModuleBaseApplication? {
        try {
            // Creates at most one instance; later calls return the cached field.
            if (moduleBaseApplication == null) {
                val cls = context.classLoader.loadClass(ModuleBaseApplication::class.java.name)
                if (cls != null) {
                    moduleBaseApplication = cls.newInstance() as ModuleBaseApplication
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return moduleBaseApplication
    }
}
