// Stand-in for MMKV (com.tencent.mmkv). The registry serves it only as native code (libmmkv.so),
// which cannot load on a JVM. This one keeps the key/value pairs of each MMKV id in a properties
// file named after the id, under the directory given to the latest initialize(); Parcelables are stored as
// their marshalled Parcel bytes.
package com.tencent.mmkv;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static String rootDir;
    private static final Map<String, Properties> stores = new HashMap<>();
    private static final Map<String, MMKV> instances = new HashMap<>();
    private final String id;

    public static String initialize(String dir) {
        new File(dir).mkdirs();
        rootDir = dir;
        return dir;
    }

    public static synchronized MMKV mmkvWithID(String id) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = instances.get(id);
        if (kv == null) instances.put(id, kv = new MMKV(id));
        return kv;
    }

    private MMKV(String id) {
        this.id = id;
    }

    // The file of this id under the directory of the latest initialize(), as a new process would see it.
    private File file() {
        return new File(rootDir, id);
    }

    private Properties values() {
        synchronized (stores) {
            Properties values = stores.get(file().getPath());
            if (values == null) {
                stores.put(file().getPath(), values = new Properties());
                if (file().exists()) {
                    try (InputStream in = new FileInputStream(file())) {
                        values.load(in);
                    } catch (IOException e) {
                        throw new IllegalStateException("cannot read " + file(), e);
                    }
                }
            }
            return values;
        }
    }

    private synchronized boolean put(String key, String value) {
        Properties values = values();
        if (value == null) values.remove(key);
        else values.setProperty(key, value);
        // Each write stores the whole map for this id again, as a text properties file, unlike
        // MMKV, which appends to its own memory-mapped file. If that write fails, the method
        // returns false, but the new value stays in the shared in-memory map.
        try (OutputStream out = new FileOutputStream(file())) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        String bytes = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
        parcel.recycle();
        return put(key, bytes);
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        String value = values().getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        return values().getProperty(key, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String value = values().getProperty(key);
        if (value == null) return null;
        byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return ((Parcelable.Creator<T>) tClass.getField("CREATOR").get(null)).createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(tClass + " has no CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        put(key, null);
    }
}
