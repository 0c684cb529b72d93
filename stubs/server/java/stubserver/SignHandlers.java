// Sign-in endpoints of the backend stand-in (see StubServer): each person's daily sign-ins (address,
// position, remark, photo), seeded from seed.json's "signIns"; the signed days of a month, the sign-in
// of a day and, per month of a year, the number of signed days.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SignHandlers {
    /** A stored sign-in, in the shape of the app's SignDayDetail (createdTime "yyyy-MM-dd HH:mm:ss"). */
    static class SignIn {
        String id, address, createdTime, district, districtName, imagePath, latitude, longitude, personId, personName, personType, remark;
    }

    static void register(StubServer s) {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        List<SignIn> signIns = s.store().gson.fromJson(seed.get("signIns"), new TypeToken<List<SignIn>>() {}.getType());
        s.on("POST", "/api-daily/app/addSignIn", r -> {
            Store.User u = r.user();
            SignIn x = new SignIn();
            x.address = r.field("address");
            if (x.address == null || x.address.trim().isEmpty()) throw new StubServer.Fail("签到地址不能为空");
            x.id = String.valueOf(signIns.size() + 1);
            x.personId = u.id;
            x.personName = u.realName;
            x.personType = r.field("personType");
            x.district = r.field("district");
            Store.District d = x.district == null ? null : r.store.district(x.district);
            x.districtName = d == null ? null : d.name;
            x.latitude = r.field("latitude");
            x.longitude = r.field("longitude");
            x.remark = r.field("remark");
            x.imagePath = r.field("imagePath");
            x.createdTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            signIns.add(x);
            return x.id;
        });
        s.on("GET", "/api-daily/app/getSignInDetailByMonth", r -> {
            int[] month = ymd(r.query.get("month"));
            int[] today = ymd(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            TreeSet<Integer> days = new TreeSet<>();
            boolean signedToday = false;
            for (SignIn x : of(signIns, person(r, "userId"))) {
                int[] t = ymd(x.createdTime);
                if (t[0] == month[0] && t[1] == month[1]) days.add(t[2]);
                signedToday |= t[0] == today[0] && t[1] == today[1] && t[2] == today[2];
            }
            Map<String, Object> curDayVo = new LinkedHashMap<>(), out = new LinkedHashMap<>();
            curDayVo.put("day", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            curDayVo.put("hasSignIn", signedToday);
            out.put("curDayVo", curDayVo);
            out.put("daysList", new ArrayList<>(days));
            return out;
        });
        // The latest sign-in of the day; a day without one is refused (the app then shows no record).
        s.on("GET", "/api-daily/app/getSignInDetailByDay", r -> {
            int[] day = ymd(r.query.get("day"));
            SignIn latest = null;
            for (SignIn x : of(signIns, person(r, "userId"))) {
                int[] t = ymd(x.createdTime);
                if (t[0] == day[0] && t[1] == day[1] && t[2] == day[2]) latest = x;
            }
            if (latest == null) throw new StubServer.Fail("当日未签到");
            return latest;
        });
        // Months 1..12 of the year (tempTime) with the person's signed days in the district and below it.
        s.on("GET", "/api-daily/app/countForYear", r -> {
            int year = Integer.parseInt(r.query.get("tempTime"));
            String district = r.query.get("district");
            List<Set<Integer>> days = new ArrayList<>();
            for (int m = 0; m < 12; m++) days.add(new HashSet<>());
            for (SignIn x : of(signIns, person(r, "personId"))) {
                int[] t = ymd(x.createdTime);
                if (t[0] == year && (district == null || x.district != null && x.district.startsWith(district))) days.get(t[1] - 1).add(t[2]);
            }
            List<Map<String, Object>> months = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                Map<String, Object> month = new LinkedHashMap<>();
                month.put("tempTime", m);
                month.put("count", days.get(m - 1).size());
                months.add(month);
            }
            return months;
        });
    }

    /** The person asked for (query parameter), else the caller. */
    private static String person(StubServer.Request r, String param) {
        Store.User u = r.user();
        String id = r.query.get(param);
        return id == null || id.isEmpty() ? u.id : id;
    }

    private static List<SignIn> of(List<SignIn> all, String personId) {
        List<SignIn> out = new ArrayList<>();
        for (SignIn x : all) if (personId.equals(x.personId)) out.add(x);
        return out;
    }

    /** Year, month and day (0 when absent) at the start of "y-M[-d]...", leading zeros or not. */
    private static int[] ymd(String date) {
        Matcher m = Pattern.compile("^(\\d{4})-(\\d{1,2})(?:-(\\d{1,2}))?").matcher(date == null ? "" : date);
        if (!m.find()) throw new StubServer.Fail("日期格式错误: " + date);
        return new int[]{Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), m.group(3) == null ? 0 : Integer.parseInt(m.group(3))};
    }
}
