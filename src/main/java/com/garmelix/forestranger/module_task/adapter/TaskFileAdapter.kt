/*
 * Shows attached files as data-binding rows and opens an in-app web page for a file when its
 * preview image is tapped. On the first tap it builds a preview link from the file URL and stores
 * it on the item, so later taps reuse it. It then starts BaseWebActivity with that link under the
 * "link" extra.
 */
package com.garmelix.forestranger.module_task.adapter

import android.app.Activity
import android.content.Intent
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.base.BaseWebActivity
import com.garmelix.forestranger.module_base.manage.AppManager
import com.garmelix.forestranger.module_task.R
import com.garmelix.forestranger.module_task.bean.FileBean
import com.garmelix.forestranger.module_task.databinding.ItemTaskFileBinding
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Base64

class TaskFileAdapter(val mActivity: Activity) :

    BaseQuickAdapter<FileBean, BaseDataBindingHolder<ItemTaskFileBinding>>(R.layout.item_task_file),
    LoadMoreModule {


    override fun convert(holder: BaseDataBindingHolder<ItemTaskFileBinding>, item: FileBean) {
        if (holder.dataBinding != null) {
            holder.dataBinding!!.bean = item
            holder.dataBinding!!.imgPreview.clickNoRepeat {

                try {
                    // Build the preview link on first use and cache it on the item
                    if (item.filePreviewUrl.isNullOrEmpty()) {
                        // Joins the preview base and the file's URL with no separator; for
                        // example, base "B" and "x/y.pdf" give "Bx/y.pdf".
                        val strUrl = String.format("%s%s", Constants.BASE_URL_API_FILEPREVIEW, item.fileUrl)


                        // Base64 of the full URL, taken in the platform default charset;
                        // java.util.Base64 needs Android API level 26 or later.
                        var encodedURL =
                            Base64.getEncoder().encodeToString(strUrl.toByteArray(Charset.defaultCharset()));

                        // URL-encodes the Base64 text so that '+', '/' and '=' become %2B, %2F and
                        // %3D and can be carried in a query value.
                        encodedURL = URLEncoder.encode(encodedURL, "UTF-8");
                        encodedURL = encodedURL.replace("\\%28", "(")
                            .replace("\\%29", ")")
                            .replace("\\+", "%20")
                            .replace("\\%27", "'")
                            .replace("\\%21", "!")
                            .replace("\\%7E", "~");
                        // Stores the finished link on the item, so the encoding runs only once per
                        // item object.
                        item.filePreviewUrl = "${Constants.BASE_URL_PORT_PREVIEW}?url=${encodedURL}"

                    }

                    val intent = Intent(mActivity, BaseWebActivity::class.java)
                    intent.putExtra("link", item.filePreviewUrl)
                    // The activity is started through AppManager; mActivity serves only as the
                    // intent's context.
                    AppManager.startActivity(intent)
                } catch (exception: UnsupportedEncodingException) {
                }
            }
        }
    }
}
