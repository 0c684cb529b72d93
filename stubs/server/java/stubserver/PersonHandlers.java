// Person endpoints of the backend stand-in (see StubServer): profile edits, the political-status
// enum, file upload (kept in memory and served back under /files/), feedback and its records, the
// help centre's questions and user manuals, and the app version. Seeded from the "person" key of
// stubserver/seed.json; the manuals' files are under stubserver/files/.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class PersonHandlers {
    static class Political { String code, name; }
    public static class Version { public String id, appType, appVersion, versionName, createdate, linkurl, simpleDesc, remark; public Integer hasEnforceUpdate; }
    static class ProblemType { String id, typeName; Integer num; }
    static class Problem { String id, sortId, sortName, title, problemDesc; }
    static class Manual { String id, name, file, mediaUrl, uploadPerson, uploadTime; }
    static class Suggestion {
        String id, userId, protectorName, suggestion, applyTime, replyContent, replyTime, filePath, filePathTwo, filePathThree;
        Integer status; // 2: replied; anything else: awaiting a reply
    }
    private static class Seed {
        List<Political> politicals; List<Version> appVersions; List<ProblemType> problemTypes;
        List<Problem> problems; List<Manual> manuals; List<Suggestion> suggestions;
    }

    private static final String[] USER_FIELDS = {"gender", "birthday", "idcard", "policitalStatus", "nativePlace", "officePhone", "qq", "email", "address", "icon"};

    static void register(StubServer s) {
        JsonObject json = JsonParser.parseReader(new InputStreamReader(
                PersonHandlers.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        Seed seed = s.store().gson.fromJson(json.get("person"), Seed.class);
        s.store().appVersions.addAll(seed.appVersions);
        Map<String, byte[]> files = new ConcurrentHashMap<>(); // path under /files/ -> content
        for (Manual m : seed.manuals) files.put(m.file, resource("files/" + m.file));

        s.context("/files/", ex -> {
            StubServer.send(ex, null, files.get(ex.getRequestURI().getPath().substring("/files/".length())));
        });
        s.on("GET", "/api-upms/enum/list/policital", r -> seed.politicals);
        s.on("PUT", "/api-upms/user/updateShortUser", r -> {
            Store.User u = r.user();
            if (r.field("id") != null && !r.field("id").equals(u.id)) throw new StubServer.Fail("只能修改本人信息");
            // the fields the body names (a field it leaves out keeps its value)
            for (String f : USER_FIELDS) if (r.field(f) != null) Store.User.class.getField(f).set(u, r.field(f));
            u.genderName = "0".equals(u.gender) ? "男" : "1".equals(u.gender) ? "女" : null;
            u.policitalStatusName = null;
            for (Political p : seed.politicals) if (p.code.equals(u.policitalStatus)) u.policitalStatusName = p.name;
            return true;
        });
        s.on("POST", "/api-global-oss/minio/upload", r -> {
            r.user();
            String bucket = r.query.getOrDefault("bucketName", "default");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Part p : multipart(r)) {
                if (p.fileName == null) continue;
                int dot = p.fileName.lastIndexOf('.');
                String path = bucket + "/" + UUID.randomUUID() + (dot >= 0 ? p.fileName.substring(dot) : "");
                files.put(path, p.data);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("bucket", bucket);
                bean.put("lastModified", now());
                bean.put("name", p.fileName);
                bean.put("relativePath", path);
                bean.put("size", (long) p.data.length);
                bean.put("url", "files/" + path);
                out.add(bean);
            }
            if (out.isEmpty()) throw new StubServer.Fail("请选择要上传的文件");
            return out;
        });
        s.on("POST", "/api-ps/app/suggest", r -> {
            Store.User u = r.user();
            String text = r.field("suggestion");
            if (text == null || text.trim().isEmpty()) throw new StubServer.Fail("反馈内容不能为空");
            if (text.length() > 500) throw new StubServer.Fail("反馈内容不能超过500字");
            Suggestion sg = new Suggestion();
            sg.id = UUID.randomUUID().toString();
            sg.userId = u.id;
            sg.protectorName = u.realName;
            sg.suggestion = text;
            sg.filePath = r.field("filePath");
            sg.filePathTwo = r.field("filePathTwo");
            sg.filePathThree = r.field("filePathThree");
            sg.applyTime = now();
            sg.status = 1;
            seed.suggestions.add(0, sg);
            return sg.id;
        });
        s.on("GET", "/api-ps/app/suggest/user", r -> {
            Store.User u = r.user();
            return r.page(seed.suggestions.stream().filter(sg -> u.id.equals(sg.userId)).collect(Collectors.toList()));
        });
        s.on("GET", "/api-ps/app/problem/type", r -> {
            r.user();
            for (ProblemType t : seed.problemTypes) {
                t.num = 0;
                for (Problem p : seed.problems) if (t.id.equals(p.sortId)) t.num++;
            }
            return seed.problemTypes;
        });
        s.on("GET", "/api-ps/app/problem", r -> {
            r.user();
            String sortId = r.query.get("sortId"), title = r.query.getOrDefault("title", "");
            for (Problem p : seed.problems)
                for (ProblemType t : seed.problemTypes) if (t.id.equals(p.sortId)) p.sortName = t.typeName;
            return r.page(seed.problems.stream().filter(p -> (sortId == null || sortId.isEmpty() || sortId.equals(p.sortId)) && p.title.contains(title))
                    .collect(Collectors.toList()));
        });
        s.on("GET", "/api-ps/app/psUserManual", r -> {
            r.user();
            String name = r.query.getOrDefault("name", "");
            // the file's address on this server, as the host the app called it by
            for (Manual m : seed.manuals) m.mediaUrl = "http://" + r.ex.getRequestHeaders().getFirst("Host") + "/files/" + m.file;
            return r.page(seed.manuals.stream().filter(m -> m.name.contains(name)).collect(Collectors.toList()));
        });
        s.on("GET", "/api-ps/app/info/findAppVersion", r -> {
            Version latest = null;
            for (Version v : r.store.appVersions)
                if (v.appType.equals(r.query.getOrDefault("type", "1"))
                        && (latest == null || Integer.parseInt(v.appVersion) > Integer.parseInt(latest.appVersion))) latest = v;
            if (latest == null) throw new StubServer.Fail("暂无版本信息");
            return latest;
        });
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static byte[] resource(String path) {
        try (InputStream in = PersonHandlers.class.getResourceAsStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(path, e);
        }
    }

    /** One part of a multipart/form-data body. */
    private static class Part { String name, fileName; byte[] data; }

    private static List<Part> multipart(StubServer.Request r) {
        String type = r.ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new StubServer.Fail("需要 multipart/form-data");
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int start = indexOf(r.raw, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2; // past the delimiter and its CRLF ("--" ends the body)
            int next = indexOf(r.raw, delimiter, headersStart);
            if (next < 0) break;
            int headersEnd = indexOf(r.raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(r.raw, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = param(headers, "name");
            p.fileName = param(headers, "filename");
            int dataEnd = next - 2; // the CRLF before the next delimiter
            p.data = java.util.Arrays.copyOfRange(r.raw, headersEnd + 4, dataEnd);
            parts.add(p);
            start = next;
        }
        return parts;
    }

    private static String param(String headers, String name) {
        int i = headers.indexOf(" " + name + "=\"");
        if (i < 0) i = headers.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int from = i + name.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
