// Call endpoints of the backend stand-in (see StubServer), the paths of module_alirtc's AliRtcApiServer.
// callHandUp opens a channel: each user of the call gets a nonce and token for it, and the callees are
// rung through push (noticeType 2, the call with their own credentials). ringHandOff cancels the ringing
// and tells the users it names (noticeType 3 with the channel).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class RtcHandlers {
    /**
     * Fixed credentials, unlike a real RTC backend's: the gslb host lies under the reserved
     * .invalid top-level domain, which never resolves, so a client handed these cannot reach an
     * RTC service.
     */
    static final String APP_ID = "stub-rtc-app", APP_KEY = "stub-rtc-key", GSLB = "https://gslb.stub.invalid";

    static void register(StubServer s) {
        Map<String, Set<String>> calls = new HashMap<>(); // channel -> ids of its users
        s.on("POST", "/api-operation/app/callHandUp", r -> {
            Store.User caller = r.user();
            JsonObject call = r.json();
            String channel = text(call, "channelId"), flag = text(call, "flag");
            if (channel == null || calls.containsKey(channel)) throw new StubServer.Fail("频道无效");
            if (!"video".equals(flag) && !"audio".equals(flag)) throw new StubServer.Fail("通话类型无效");
            JsonArray callees = call.has("protectorDataList") && call.get("protectorDataList").isJsonArray()
                    ? call.getAsJsonArray("protectorDataList") : new JsonArray();
            if (callees.size() == 0) throw new StubServer.Fail("请选择通话人员");
            for (JsonElement e : callees) {
                if (!e.isJsonObject() || r.store.userById(text(e.getAsJsonObject(), "userId")) == null)
                    throw new StubServer.Fail("用户不存在");
            }
            String now = String.valueOf(System.currentTimeMillis());
            call.addProperty("appId", APP_ID);
            call.addProperty("appKey", APP_KEY);
            call.addProperty("gslb", GSLB);
            call.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000 + 24 * 3600));
            call.addProperty("pushDate", now);
            call.addProperty("fromUserId", caller.id);
            Set<String> users = new HashSet<>();
            users.add(caller.id);
            for (JsonElement e : callees) {
                JsonObject callee = e.getAsJsonObject().deepCopy();
                String id = text(callee, "userId");
                users.add(id);
                // The nonce and token are random UUIDs, not derived from APP_KEY, the channel, the
                // user or the timestamp as a real RTC token is.
                callee.addProperty("nonce", UUID.randomUUID().toString());
                callee.addProperty("token", UUID.randomUUID().toString());
                if (callee.get("name") == null) callee.addProperty("name", r.store.userById(id).realName);
                JsonObject ring = call.deepCopy();
                JsonArray own = new JsonArray();
                own.add(callee);
                ring.add("protectorDataList", own);
                JsonObject push = new JsonObject();
                push.addProperty("content", ring.toString());
                push.addProperty("noticeType", 2);
                s.push(id, "video".equals(flag) ? "视频通话" : "语音通话", push.toString());
            }
            calls.put(channel, users);
            JsonObject reply = call.deepCopy();
            reply.addProperty("nonce", UUID.randomUUID().toString());
            reply.addProperty("token", UUID.randomUUID().toString());
            return reply;
        });
        s.on("POST", "/api-operation/app/ringHandOff", r -> {
            Store.User u = r.user();
            String channel = r.field("channel");
            Set<String> users = calls.get(channel);
            if (users == null || !users.contains(u.id)) throw new StubServer.Fail("通话不存在");
            calls.remove(channel);
            JsonObject content = new JsonObject();
            content.addProperty("channel", channel);
            JsonObject push = new JsonObject();
            push.addProperty("content", content.toString());
            push.addProperty("noticeType", 3);
            JsonElement ids = r.json().get("protectorIdList");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    if (!id.isJsonNull() && users.contains(id.getAsString())) s.push(id.getAsString(), "通话结束", push.toString());
                }
            }
            return null;
        });
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
