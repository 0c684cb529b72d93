// Stand-in for Aliyun push (com.alibaba.sdk.android.push), not served by the registry: a message
// (not a notification) that the push service hands to the app's MessageReceiver.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private final String title, content;

    public CPushMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
