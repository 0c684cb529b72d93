// Assessment endpoints of the backend stand-in (see StubServer): yearly forest-chief assessments,
// each with an indicator tree, and the zone scores given under them. Scores are worked out from the
// leaf indicators; rankings, the chief's areas and a zone's score tree are built from the store.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AssessHandlers {
    /** One year's assessment; state 0 not started .. 3 scoring, 4 done, 5 closed (as the app reads it). */
    public static class Assessment {
        public String id, name, startTime, fileEndTime, scoreStartTime, endTime;
        public int year, state, scorePublishState;
        public List<Item> items = new ArrayList<>();
    }

    /** An indicator with its target score; getScore is filled in per zone. */
    public static class Item {
        public int id, parentId, detailType;
        public String name, score, getScore;
        public List<Item> children = new ArrayList<>();
    }

    /** A zone's scores in one assessment: indicator id -> score obtained, plus extra points. */
    public static class ZoneScore {
        public String id, assessId, zoneId, extraScore, extraDeScore;
        public Integer state;
        public Map<String, String> scores = new HashMap<>();
    }

    /** The assess part of seed.json. */
    public static class Data {
        public List<Assessment> assessments = new ArrayList<>();
        public List<ZoneScore> zoneScores = new ArrayList<>();

        public Assessment assessment(String id) {
            for (Assessment a : assessments) if (a.id.equals(id)) return a;
            return null;
        }

        public ZoneScore zoneScore(String id) {
            for (ZoneScore s : zoneScores) if (s.id.equals(id)) return s;
            return null;
        }
    }

    private static final String[] SCORES = {"score", "totalScore", "extraScore", "extraDeScore"};

    static void register(StubServer s) {
        // The chief's areas for a year: one entry per zone of the user, -1 where it has no assessment.
        s.on("GET", "/api-assess/app/lzGetZoneScoreList", r -> {
            Store.User u = r.user();
            int year = year(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (String zoneId : u.zoneIds) {
                Store.Zone zone = r.store.zone(zoneId);
                ZoneScore zs = find(r.store.assess, year, zoneId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("zoneName", zone == null ? zoneId : zone.name);
                if (zs == null) {
                    m.put("state", -1);
                    out.add(m);
                    continue;
                }
                Assessment a = r.store.assess.assessment(zs.assessId);
                boolean published = a.state == 5 || (a.state == 4 && a.scorePublishState == 1);
                m.put("id", zs.id);
                m.put("indexName", a.name);
                m.put("startTime", a.startTime);
                m.put("fileEndTime", a.fileEndTime);
                m.put("scoreStartTime", a.scoreStartTime);
                m.put("endTime", a.endTime);
                m.put("state", a.state);
                m.put("scorePublishState", a.scorePublishState);
                if (published) {
                    Map<String, Object> row = scoreRow(r.store, a, zs);
                    for (String k : SCORES) m.put(k, row.get(k));
                    m.put("zoneScoreList", ranking(r.store, a, null));
                }
                out.add(m);
            }
            return out;
        });
        // The assessments of a year over zones in the user's region, each with its zones ranked.
        s.on("GET", "/api-assess/app/zoneScoreList", r -> {
            Store.User u = r.user();
            int year = year(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Assessment a : r.store.assess.assessments) {
                if (a.year != year) continue;
                List<Map<String, Object>> rows = ranking(r.store, a, u.regionCode);
                if (rows.isEmpty()) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", a.id);
                m.put("name", a.name);
                m.put("year", a.year);
                m.put("startTime", a.startTime);
                m.put("endTime", a.endTime);
                m.put("state", a.state);
                m.put("zoneScoreList", rows);
                out.add(m);
            }
            if (out.isEmpty()) throw new StubServer.Fail(year + "年度暂无考核");
            return out;
        });
        // One zone score with its indicator tree.
        s.on("GET", "/api-assess/app/getDetail/{id}", r -> {
            r.user();
            ZoneScore zs = r.store.assess.zoneScore(r.params.get(0));
            if (zs == null) throw new StubServer.Fail("考核记录不存在");
            Assessment a = r.store.assess.assessment(zs.assessId);
            Map<String, Object> row = scoreRow(r.store, a, zs), m = new LinkedHashMap<>();
            m.put("zoneName", row.get("zoneName"));
            m.put("year", String.valueOf(a.year));
            m.put("name", a.name);
            m.put("startTime", a.startTime);
            m.put("fileEndTime", a.fileEndTime);
            m.put("scoreStartTime", a.scoreStartTime);
            m.put("endTime", a.endTime);
            m.put("state", a.state);
            for (String k : SCORES) m.put(k, row.get(k));
            m.put("scoreDetailList", scored(a.items, 0, zs));
            return m;
        });
    }

    private static int year(StubServer.Request r) {
        try {
            return Integer.parseInt(r.query.get("year"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("请选择年份");
        }
    }

    private static ZoneScore find(Data d, int year, String zoneId) {
        for (ZoneScore zs : d.zoneScores) {
            Assessment a = d.assessment(zs.assessId);
            if (zs.zoneId.equals(zoneId) && a != null && a.year == year) return zs;
        }
        return null;
    }

    /** The zone scores of an assessment (only zones inside the region, when one is given), best first. */
    private static List<Map<String, Object>> ranking(Store store, Assessment a, String region) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ZoneScore zs : store.assess.zoneScores) {
            if (!zs.assessId.equals(a.id)) continue;
            Store.Zone zone = store.zone(zs.zoneId);
            if (region != null && (zone == null || !zone.district.startsWith(region))) continue;
            rows.add(scoreRow(store, a, zs));
        }
        Comparator<Map<String, Object>> byTotal = Comparator.comparing(
                m -> m.get("totalScore") == null ? null : new BigDecimal((String) m.get("totalScore")),
                Comparator.nullsLast(Comparator.reverseOrder()));
        rows.sort(byTotal);
        return rows;
    }

    /** A zone's row: score = sum of the leaf scores obtained, totalScore = score + extra - deducted. */
    private static Map<String, Object> scoreRow(Store store, Assessment a, ZoneScore zs) {
        Store.Zone zone = store.zone(zs.zoneId);
        BigDecimal score = null;
        for (Item item : scored(a.items, 0, zs)) score = add(score, item.getScore);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", zs.id);
        m.put("zoneName", zone == null ? zs.zoneId : zone.name);
        m.put("state", zs.state);
        m.put("extraScore", zs.extraScore);
        m.put("extraDeScore", zs.extraDeScore);
        if (score != null) {
            BigDecimal total = score.add(number(zs.extraScore)).subtract(number(zs.extraDeScore));
            m.put("score", text(score));
            m.put("totalScore", text(total));
        }
        return m;
    }

    /** A copy of the indicator tree with parent ids and each zone score; a parent's is its children's sum. */
    private static List<Item> scored(List<Item> items, int parentId, ZoneScore zs) {
        List<Item> out = new ArrayList<>();
        for (Item item : items) {
            Item c = new Item();
            c.id = item.id;
            c.parentId = parentId;
            c.detailType = item.detailType;
            c.name = item.name;
            c.score = item.score;
            c.children = scored(item.children, item.id, zs);
            if (c.children.isEmpty()) {
                c.getScore = zs.scores.get(String.valueOf(item.id));
            } else {
                BigDecimal sum = null;
                for (Item child : c.children) sum = add(sum, child.getScore);
                c.getScore = sum == null ? null : text(sum);
            }
            out.add(c);
        }
        return out;
    }

    private static BigDecimal add(BigDecimal sum, String value) {
        if (value == null || value.isEmpty()) return sum;
        return sum == null ? new BigDecimal(value) : sum.add(new BigDecimal(value));
    }

    private static BigDecimal number(String value) {
        return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static String text(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
