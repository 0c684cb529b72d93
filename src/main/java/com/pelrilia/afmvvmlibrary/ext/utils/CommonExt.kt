/*
 * Looks up the input method service, and gives null instead of throwing when the cast fails.
 */
package com.pelrilia.afmvvmlibrary.ext.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager

fun Context.getInputMethodManager(): InputMethodManager? =
    getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
