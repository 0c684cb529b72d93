// Account endpoints of the backend stand-in (see StubServer): OAuth tokens, the current user,
// registration by SMS code, password changes, and the district tree the region picker loads.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

class AccountHandlers {
    static void register(StubServer s) {
        s.on("POST", "/api-auth/oauth/token", AccountHandlers::token);
        s.on("POST", "/api-auth/oauth/removeToken", r -> {
            r.store.dropAccessToken(r.field("accessToken"));
            r.store.dropRefreshToken(r.field("refreshToken"));
            return true; // the app's callback takes a non-null result
        });
        s.on("GET", "/api-upms/user", r -> r.store.userInfo(r.user()));
        s.on("GET", "/api-upms/user/{id}", r -> {
            r.user();
            Store.User u = r.store.userById(r.params.get(0));
            if (u == null) throw new StubServer.Fail("用户不存在");
            return r.store.userInfo(u);
        });
        s.on("PUT", "/api-upms/user/updateUserPassword", r -> {
            Store.User u = r.user();
            if (!u.password.equals(r.field("oldPassword"))) throw new StubServer.Fail("原密码错误");
            u.password = newPassword(r);
            u.firstLogin = 0;
            return null;
        });
        s.on("GET", "/api-upms/pub/register/sendMsg", AccountHandlers::sendMsg);
        s.on("GET", "/api-upms/pub/register/verificationCode", r -> {
            if (!r.store.checkSmsCode(r.query.get("mobile"), r.query.get("verificationCode"), true))
                throw new StubServer.Fail("验证码错误");
            return null;
        });
        s.on("POST", "/api-upms/pub/register/registerUser", AccountHandlers::registerUser);
        s.on("PUT", "/api-upms/pub/register/updateUserPasswordByMobile", r -> {
            String mobile = r.field("mobile");
            Store.User u = r.store.userByMobile(mobile);
            if (u == null) throw new StubServer.Fail("该手机号未注册");
            if (!r.store.takeVerified(mobile)) throw new StubServer.Fail("请先校验验证码");
            u.password = newPassword(r);
            return null;
        });
        // Path of module_base/api/DistrictApiServer: the district with that code and all below it.
        s.on("GET", "/api-upms/district/tree/{code}", r -> {
            Store.District d = r.store.district(r.params.get(0));
            if (d == null) throw new StubServer.Fail("行政区划不存在");
            return d;
        });
    }

    private static Object token(StubServer.Request r) {
        Map<String, String> f = r.form;
        Store.User u;
        if ("password".equals(f.get("grant_type"))) {
            u = r.store.user(f.get("username"));
            if (u == null || !u.password.equals(f.get("password"))) throw new StubServer.Fail("用户名或密码错误");
        } else if ("refresh_token".equals(f.get("grant_type"))) {
            u = r.store.dropRefreshToken(f.get("refresh_token"));
            if (u == null) throw new StubServer.Fail("refresh_token 无效");
        } else throw new StubServer.Fail("不支持的授权类型: " + f.get("grant_type"));
        return r.store.issueToken(u);
    }

    /** type 0 registers a new mobile, 1 resets the password of a registered one, others just send. */
    private static Object sendMsg(StubServer.Request r) {
        String mobile = r.query.get("mobile"), type = r.query.get("type");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new StubServer.Fail("手机号格式不正确");
        boolean known = r.store.userByMobile(mobile) != null;
        if ("0".equals(type) && known) throw new StubServer.Fail("该手机号已注册");
        if ("1".equals(type) && !known) throw new StubServer.Fail("该手机号未注册");
        // The code is only written to the server log here, not texted to the phone, so whoever
        // tests registration or a password reset reads it from the log.
        StubServer.log("SMS code for " + mobile + ": " + r.store.newSmsCode(mobile));
        return null;
    }

    private static Object registerUser(StubServer.Request r) {
        String mobile = r.field("mobile"), password = r.field("password");
        Store.District region = r.field("regionCode") == null ? null : r.store.district(r.field("regionCode"));
        if (region == null) throw new StubServer.Fail("请选择所在地区");
        if (mobile == null || r.store.userByMobile(mobile) != null) throw new StubServer.Fail("该手机号已注册");
        if (password == null || !password.equals(r.field("comPassword"))) throw new StubServer.Fail("两次输入的密码不一致");
        if (!r.store.checkSmsCode(mobile, r.field("verificationCode"), false)) throw new StubServer.Fail("验证码错误");
        Store.User u = new Store.User();
        u.userName = mobile;
        u.mobile = mobile;
        u.password = password;
        u.realName = r.field("realName");
        u.regionCode = region.code;
        u.roles = new ArrayList<>(Arrays.asList("65"));
        u.firstLogin = 0;
        r.store.addUser(u);
        return null;
    }

    private static String newPassword(StubServer.Request r) {
        String p = r.field("newPassword");
        if (p == null || p.isEmpty() || !p.equals(r.field("confirmPassword"))) throw new StubServer.Fail("两次输入的密码不一致");
        return p;
    }
}
