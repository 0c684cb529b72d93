package com.pelrilia.afmvvmlibrary.base

import android.app.Application

/**
 * Application base of apps built on this library; the app's own Application extends it.
 */
open class BaseApp : Application()
