// Weekly-skill article endpoints of the backend stand-in (see StubServer): categories and posts from
// the "weekSkill" key of seed.json, paged newest first, with read counts kept while the server runs
// (a read answers the new count).
// Field names are those of module_weekskill's WeekSkillCategoryBean, WeekSkillListBean and
// WeekSkillDetailBean.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class WeekSkillHandlers {
    static class Category {
        String id, name, imagePath, listOrder, status;
    }

    static class Post {
        String id, postTitle, postSource, postExcerpt, postHits = "0";
        Long publishedTime;
        /** Sent by the detail endpoint only. */
        transient String postContent;
        List<Category> categorys = new ArrayList<>();
    }

    private final Map<String, Category> categories = new LinkedHashMap<>();
    private final Map<String, Post> posts = new LinkedHashMap<>();

    private WeekSkillHandlers(JsonObject json) {
        Gson gson = new Gson();
        for (Category c : gson.fromJson(json.get("categories"), Category[].class)) categories.put(c.id, c);
        for (JsonObject o : gson.fromJson(json.get("posts"), JsonObject[].class)) {
            Post p = gson.fromJson(o, Post.class);
            p.postContent = o.get("postContent").getAsString();
            for (JsonElement id : o.getAsJsonArray("categoryIds")) p.categorys.add(categories.get(id.getAsString()));
            posts.put(p.id, p);
        }
    }

    static void register(StubServer s) {
        JsonObject json = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        WeekSkillHandlers h = new WeekSkillHandlers(json.getAsJsonObject("weekSkill"));
        s.on("GET", "/api-ps/app/cmfPortalCategory/getTopList", r -> {
            r.user();
            List<Category> out = new ArrayList<>(h.categories.values());
            out.sort(Comparator.comparing(c -> Integer.parseInt(c.listOrder)));
            return out;
        });
        s.on("GET", "/api-ps/app/cmfPortalPost/getPage", r -> {
            r.user();
            return r.page(h.posts(r.query));
        });
        s.on("GET", "/api-ps/app/cmfPortalPost/read/{id}", r -> {
            r.user();
            Post p = h.post(r.params.get(0));
            p.postHits = String.valueOf(Long.parseLong(p.postHits) + 1);
            return p.postHits;
        });
        s.on("GET", "/api-ps/app/cmfPortalPost/{id}", r -> {
            r.user();
            Post p = h.post(r.params.get(0));
            JsonObject d = new Gson().toJsonTree(p).getAsJsonObject();
            d.addProperty("postContent", p.postContent);
            return d;
        });
    }

    private Post post(String id) {
        Post p = posts.get(id);
        if (p == null) throw new StubServer.Fail("文章不存在");
        return p;
    }

    /** Posts of the category (all without one) whose title holds searchWord, newest first. */
    private List<Post> posts(Map<String, String> q) {
        String categoryId = q.get("categoryId"), word = q.get("searchWord");
        List<Post> hits = new ArrayList<>();
        for (Post p : posts.values()) {
            if (categoryId != null && p.categorys.stream().noneMatch(c -> c.id.equals(categoryId))) continue;
            if (word != null && !p.postTitle.contains(word)) continue;
            hits.add(p);
        }
        hits.sort(Comparator.comparing((Post p) -> p.publishedTime).reversed());
        return hits;
    }
}
