/*
 * Callback receiving the list position and media item of a deletion.
 */
package com.garmelix.forestranger.module_base.listener

import com.luck.picture.lib.entity.LocalMedia

interface LocalMediaDeleteListenerCallBack{
    fun deleteCallBack(position:Int, media: LocalMedia)
}
