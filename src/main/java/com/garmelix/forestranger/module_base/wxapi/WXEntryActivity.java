/*
 * Activity receiving WeChat callbacks, with all behavior inherited from Umeng's
 * WXCallbackActivity.
 */
package com.garmelix.forestranger.module_base.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {//微信分享回调
}
