// Stand-in for Tencent X5's document reader view (com.tencent.smtt.sdk.TbsReaderView). The served
// tbssdk jar only loads a downloaded native X5 reader engine, which a JVM host has none of; this
// class, ahead of the jar's on the class path, shows the opened file itself: its name and size, and
// the text of a plain-text file.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {
    private static final List<String> FORMATS = Arrays.asList("txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "epub");
    private final TextView content;

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        content = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        addView(scroll);
    }

    /** Whether files of this extension can be shown. */
    public boolean preOpen(String fileExt, boolean fromDownload) {
        return fileExt != null && FORMATS.contains(fileExt.toLowerCase());
    }

    /** Shows the file named by the bundle's "filePath". */
    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath", ""));
        StringBuilder text = new StringBuilder(file.getName()).append(" (").append(file.length()).append(" B)");
        if (file.getName().toLowerCase().endsWith(".txt")) {
            try {
                text.append("\n\n").append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                text.append("\n\n").append(e.getMessage());
            }
        }
        content.setText(text);
    }

    public void onStop() {
        content.setText(null);
    }
}
