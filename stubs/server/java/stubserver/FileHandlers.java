// File endpoints of the backend stand-in (see StubServer): multipart uploads into a bucket, kept in
// memory while it runs, and the stored files served back at /files/<bucket>/<name> (the url an upload
// answers, relative to the server as the app's BASE_URL_API_FILEPREVIEW expects).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class FileHandlers {
    static void register(StubServer s) {
        Map<String, byte[]> files = new HashMap<>();
        s.on("POST", "/api-global-oss/minio/upload", r -> {
            r.user();
            String bucket = r.query.getOrDefault("bucketName", "default");
            List<Map<String, Object>> stored = new ArrayList<>();
            for (String[] part : parts(r)) {
                String name = UUID.randomUUID() + (part[0].contains(".") ? part[0].substring(part[0].lastIndexOf('.')) : "");
                byte[] data = part[1].getBytes(StandardCharsets.ISO_8859_1);
                files.put(bucket + "/" + name, data);
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("bucket", bucket);
                f.put("name", name);
                f.put("relativePath", bucket + "/" + name);
                f.put("size", (long) data.length);
                f.put("lastModified", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                f.put("url", "files/" + bucket + "/" + name);
                stored.add(f);
            }
            if (stored.isEmpty()) throw new StubServer.Fail("未选择文件");
            return stored;
        });
        s.on("GET", "/files/{bucket}/{name}", r -> {
            byte[] data = files.get(r.params.get(0) + "/" + r.params.get(1));
            if (data == null) throw new StubServer.Fail("文件不存在");
            return data;
        });
    }

    /** The file parts of a multipart/form-data body: {file name, content as ISO-8859-1 text}. */
    private static List<String[]> parts(StubServer.Request r) {
        String type = r.ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        List<String[]> parts = new ArrayList<>();
        if (!m.find()) return parts;
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + Pattern.quote(m.group(1)))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
            if (name.find()) parts.add(new String[]{name.group(1), part.substring(end + 4, part.length() - 2)});
        }
        return parts;
    }
}
