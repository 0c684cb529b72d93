/*
 * BaseApplication subclass; its onCreate override only calls super, adding nothing.
 */
package debug

import com.garmelix.forestranger.module_base.base.BaseApplication

class SignApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
    }
}
