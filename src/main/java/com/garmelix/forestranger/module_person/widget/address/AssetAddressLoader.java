/*
 * Loads address JSON from an asset file on a background thread, parses it with the given parser
 * and delivers the list to the receiver on the main thread. The work runs in three steps: read the
 * text, parse it, then post the result. A missing or empty file still reaches the receiver, as an
 * empty list.
 */
package com.garmelix.forestranger.module_person.widget.address;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AssetAddressLoader implements AddressLoader {
    private final Context context;
    private final String path;

    public AssetAddressLoader(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public void loadJson(final AddressReceiver receiver, final AddressParser parser) {
        // A fresh single-thread executor is made for each call. The shutdown right after execute
        // lets the queued task run to the end and then releases the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            String json = loadFromAssets();
            // An empty string, including the one returned on a read failure, skips the parser and
            // yields an empty list, so the receiver is called in every case where reading and
            // parsing finish.
            final List<ProvinceEntity> data = TextUtils.isEmpty(json) ? new ArrayList<>() : parser.parseData(json);
            // Posting through a main-looper Handler makes onAddressReceived run on the UI thread,
            // not on the executor thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> receiver.onAddressReceived(data));
        });
        executor.shutdown();
    }

    /**
     * Reads the whole asset at path as text and returns it, or returns "" if opening or reading
     * throws IOException.
     */
    private String loadFromAssets() {
        StringBuilder builder = new StringBuilder();
        AssetManager am = context.getAssets();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(am.open(path)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators, so the lines are joined directly with no
                // separators.
                builder.append(line);
            }
        } catch (IOException e) {
            // Try-with-resources closes the reader before this empty result is returned.
            return "";
        }
        return builder.toString();
    }
}
