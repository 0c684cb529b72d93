package com.garmelix.forestranger.module_utils

import cn.bertsir.zbar.QrConfig

/**
 * The settings of the app's QR scans.
 */
fun initScan(): QrConfig = QrConfig()
