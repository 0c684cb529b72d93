// Stand-in for Aliyun push (com.alibaba.sdk.android.push), not served by the registry. The push
// server is not rebuilt: registering and binding an account succeed at once through the callback.
// push() stands for the push service sending a message to an account: when this device is
// registered and bound to that account, the message reaches the app's MessageReceiver (declared in
// the manifest for MessageReceiver.ACTION) as a broadcast. The backend stand-in and tests call it.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class CloudPushService {
    private Context context;
    private String account;

    public void register(Context context, CommonCallback callback) {
        this.context = context.getApplicationContext();
        callback.onSuccess("success");
    }

    public void bindAccount(String account, CommonCallback callback) {
        this.account = account;
        callback.onSuccess(account);
    }

    public void unbindAccount(CommonCallback callback) {
        account = null;
        callback.onSuccess("success");
    }

    /** Sends a message to the account; false when this device is not registered or bound to it. */
    public boolean push(String account, String title, String content) {
        if (context == null || account == null || !account.equals(this.account)) {
            return false;
        }
        context.sendBroadcast(new Intent(MessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra("messageId", UUID.randomUUID().toString()).putExtra("title", title).putExtra("content", content));
        return true;
    }
}
