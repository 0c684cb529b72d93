// Stand-in for Umeng share (com.umeng.socialize), not served by the registry: the activity that
// WeChat calls back after a share. The share service is not rebuilt.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
