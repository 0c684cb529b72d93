/*
 * Code and name pair that is Serializable and, through TextProvider, shows its name in wheel
 * pickers.
 */
package com.garmelix.forestranger.module_base.bean

import com.github.gzuliyujiang.wheelview.contract.TextProvider
import java.io.Serializable

data class PoliticalBean(
    var code: String,
    var name: String
) : Serializable,TextProvider{
    override fun provideText(): String? {
      return  name
    }
}
