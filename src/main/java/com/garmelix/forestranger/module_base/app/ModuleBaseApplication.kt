package com.garmelix.forestranger.module_base.app

import android.app.Application

/**
 * The module's own Application, created and attached by the host App (com.garmelix.forestry.App)
 * by reflection, so it needs the public no-argument constructor. Shared initialisation stays in
 * BaseApplication, which the host extends, so none of it runs twice.
 */
class ModuleBaseApplication : Application()
