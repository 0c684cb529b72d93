package com.garmelix.forestranger.module_base.view

import android.content.Context
import android.widget.TextView
import com.garmelix.forestranger.module_base.R
import com.lxj.xpopup.core.BottomPopupView

/** Bottom sheet for picking the kind of media to add: 2 image, 3 video, 4 audio, handed to onPick. */
class PictureBottomPopup(context: Context, private val onPick: (Int) -> Unit) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.base_popup_picture

    override fun onCreate() {
        super.onCreate()
        mapOf(R.id.tvPopupImage to 2, R.id.tvPopupVideo to 3, R.id.tvPopupAudio to 4).forEach { (id, type) ->
            findViewById<TextView>(id).setOnClickListener {
                dismiss()
                onPick(type)
            }
        }
        findViewById<TextView>(R.id.tvPopupCancel).setOnClickListener { dismiss() }
    }
}
