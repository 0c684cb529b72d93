/*
 * Binds each attached-file row and opens a preview of the file in BaseWebActivity when its image
 * is tapped. The preview link is the item's own filePreviewUrl when one is present. Otherwise a
 * link is built from the file path: the path is Base64-encoded, then URL-encoded, then appended as
 * the url query parameter of the preview endpoint. The built link is written back into the item,
 * so later taps on the same item reuse it instead of building it again.
 */
package com.garmelix.forestranger.module_report.adapter

import android.content.Context
import android.content.Intent
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.base.BaseWebActivity
import com.garmelix.forestranger.module_base.manage.AppManager
import com.garmelix.forestranger.module_report.R
import com.garmelix.forestranger.module_report.data.ReportExceptionHandleFileBean
import com.garmelix.forestranger.module_report.databinding.ItemReportExceptionHandleFileBinding
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Base64

class ReportExceptionHandleFileAdapter(val mContext: Context) : BaseQuickAdapter<ReportExceptionHandleFileBean, BaseDataBindingHolder<ItemReportExceptionHandleFileBinding>>(R.layout.item_report_exception_handle_file) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemReportExceptionHandleFileBinding>,
        item: ReportExceptionHandleFileBean
    ) {
        if (holder.dataBinding != null) {
            holder.dataBinding!!.bean = item
            holder.dataBinding!!.imgPreview.clickNoRepeat {
                try {
                    // 没有预览地址时根据文件路径生成
                    if (item.filePreviewUrl.isNullOrEmpty()) {
                        // Full file address is the file-preview API base followed by the stored
                        // relative path, for example the base plus "a/b.jpg".
                        var encodeUrl = String.format(
                            "%s%s",
                            Constants.BASE_URL_API_FILEPREVIEW,
                            item.filePath
                        )
                        // The bytes come from the platform default charset, and the standard
                        // Base64 alphabet can produce '+', '/' and '=', which URLEncoder then
                        // turns into %2B, %2F and %3D so they survive as a query value.
                        var b64 = Base64.getEncoder()
                            .encodeToString(encodeUrl.toByteArray(Charset.defaultCharset()))
                        var URLEncoded = URLEncoder.encode(b64, "UTF-8")

                        // 替换部分编码后的符号
                        URLEncoded = URLEncoded.replace("\\%28", "(")
                        URLEncoded = URLEncoded.replace("\\%29", ")")
                        URLEncoded = URLEncoded.replace("\\+", "%20")
                        URLEncoded = URLEncoded.replace("\\%27", "'")
                        URLEncoded = URLEncoded.replace("\\%21", "!")
                        URLEncoded = URLEncoded.replace("\\%7E", "~")
                        // The generated link is stored on the bound bean itself, so it persists
                        // for this item for as long as the list holds that object.
                        item.filePreviewUrl =
                            Constants.BASE_URL_PORT_PREVIEW + "?url=" + URLEncoded
                    }
                    var intent = Intent(mContext, BaseWebActivity::class.java)
                    intent.putExtra("link", item.filePreviewUrl)
                    AppManager.startActivity(intent)
                }catch (error: UnsupportedEncodingException){

                }
            }
        }
    }
}
