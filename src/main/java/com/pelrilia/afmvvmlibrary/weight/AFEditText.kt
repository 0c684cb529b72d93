package com.pelrilia.afmvvmlibrary.weight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The library's text field, used from layouts.
 */
class AFEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
