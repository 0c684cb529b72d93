/*
 * Started service that reacts to push-notification intents. It reads the JSON in the "aliMessage"
 * extra into an AliPushMessage and branches on the intent action. For a click, the notice type
 * picks which home screen to open. A delete action is ignored. The service is never bound.
 */
package com.garmelix.forestranger.module_push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.orhanobut.logger.Logger;
import com.garmelix.forestranger.module_home.view.HomeAnnounceActivity;
import com.garmelix.forestranger.module_home.view.HomeMessageActivity;
import com.garmelix.forestranger.module_push.bean.AliPushMessage;
import com.garmelix.forestranger.module_utils.GsonUtil;

public class NotificationService extends Service {
    public static final String TAG = "NotificationService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        String aliMessage = intent.getStringExtra("aliMessage");
        // The extra holds the message as JSON, which GsonUtil turns into the message object before
        // the action is checked.
        AliPushMessage message = GsonUtil.INSTANCE.toObj(aliMessage, AliPushMessage.class);
        // Actions are matched as exact strings, so only these two literal values take a branch.
        if (action.equals("com.forestry.alibaba.message.CLICK")) {
            Logger.e(TAG + "message click type: " + message.getNoticeType() + " content: " + message.getContent());
            Intent intent0 = null;
            // Notice type 1 opens HomeMessageActivity and 4 opens HomeAnnounceActivity. Any other
            // type leaves intent0 null, so nothing is started.
            switch (message.getNoticeType()) {
                case 1:
                    //待办消息
                    intent0 = new Intent(this, HomeMessageActivity.class);
                    break;
                case 4:
                    //公告消息
                    intent0 = new Intent(this, HomeAnnounceActivity.class);
                    break;
            }
            if (intent0 != null) {
                // A Service is not an Activity, so startActivity from here needs
                // FLAG_ACTIVITY_NEW_TASK to start the screen in a task.
                intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent0);
            }
        } else if (action.equals("com.forestry.alibaba.message.DELETE")) {
            // dismissed notifications need no handling
        }
        // Not sticky: a restart after the process is killed would bring a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service works only through start intents.
        return null;
    }

}
