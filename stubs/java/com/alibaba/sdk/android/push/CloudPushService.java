// Stand-in for Aliyun push (com.alibaba.sdk.android.push), not served by the registry. The push
// server is not rebuilt: registering and binding an account succeed at once through the callback.
package com.alibaba.sdk.android.push;

import android.content.Context;

public class CloudPushService {
    public void register(Context context, CommonCallback callback) {
        callback.onSuccess("success");
    }

    public void bindAccount(String account, CommonCallback callback) {
        callback.onSuccess(account);
    }

    public void unbindAccount(CommonCallback callback) {
        callback.onSuccess("success");
    }
}
