/*
 * Static helpers used across the SDK. They parse ISO-8601 dates in UTC, check strings and maps for
 * blankness, and read JSON values. They also copy streams and files, unpack the render archive
 * into a folder, and turn touch-area JSON into screen rectangles. Every stream copy goes through
 * one private buffer loop, and readString and writeToFile leave the stream passed to them open.
 */
package com.brasario.px.mobile.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's shared helpers: ISO-8601 dates, JSON and string checks, streams and files.
 */
public final class DateParser {

    /**
     * The patterns are tried in this order: fraction and zone, zone, fraction, plain time, date
     * only. Longer forms come first because parse(String) may stop before the end of the text, so
     * the date-only form would accept a full timestamp and drop its time.
     */
    private static final String[] ISO_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd"
    };

    private DateParser() {
    }

    /**
     * Parses an ISO-8601 date; a value without a zone is read as UTC. Throws when no form fits.
     */
    public static Date parse(String date) throws ParseException {
        for (String pattern : ISO_PATTERNS) {
            // A new formatter is made for each pattern and call, since SimpleDateFormat keeps
            // parse state and is not thread-safe.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            // Only the forms without a zone fall back to UTC; the XXX forms take the zone from the
            // text, including a trailing Z.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
            // into the next year.
            format.setLenient(false);
            try {
                return format.parse(date);
            } catch (ParseException ignored) {
            }
        }
        throw new ParseException("Unparseable date: " + date, 0);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        // Text made only of whitespace counts as empty, so a string of two spaces gives true.
        return text == null || text.length() == 0 || text.toString().trim().length() == 0;
    }

    public static boolean isEmpty(CharSequence text) {
        return isNullOrEmpty(text);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNullOrEmptyMap(Map<?, ?> map) {
        return isEmpty(map);
    }

    public static <T> T assertNotNull(T value, String name) {
        // Returns the value so the check can wrap an assignment; the message names the argument.
        if (value == null) throw new NullPointerException(name + " == null");
        return value;
    }

    public static String optString(JSONObject json, String key, String fallback) {
        // An absent key or a JSON null gives the fallback before optString is consulted.
        if (json == null || !json.has(key) || json.isNull(key)) return fallback;
        return json.optString(key, fallback);
    }

    public static SharedPreferences getSharedPreferences(Context context, String tag) {
        // Each tag gets its own private preferences file, named with the brasario-px- prefix.
        return context.getSharedPreferences("brasario-px-" + tag, Context.MODE_PRIVATE);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Reads the stream to its end and decodes the bytes as UTF-8.
     */
    public static String readString(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(input, out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Null when the file does not exist.
     */
    public static String readFile(File file) {
        // A missing file and a failed read both give null.
        if (file == null || !file.exists()) return null;
        FileInputStream input = null;
        try {
            input = new FileInputStream(file);
            return readString(input);
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(input);
        }
    }

    public static void writeToFile(InputStream input, File destination) throws IOException {
        // FileOutputStream creates or truncates the destination; only this output stream is closed
        // here.
        FileOutputStream out = new FileOutputStream(destination);
        try {
            copy(input, out);
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * Puts the downloaded render archive in place: its files are unpacked into the destination
     * folder, where the engagement controller loads index.html from.
     */
    public static void copyFile(String source, String destination) throws IOException {
        // The source is unpacked as a zip archive, not copied byte for byte.
        unzip(source, destination);
    }

    private static void copy(InputStream input, OutputStream output) throws IOException {
        // Moves up to 8192 bytes per read until read returns -1; on a ZipInputStream that is the
        // end of the current entry, not of the archive.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }

    /**
     * Extracts the archive into the directory; an entry that would land outside it is refused.
     */
    public static void unzip(String zipPath, String destinationDir) throws IOException {
        File root = new File(destinationDir);
        // The separator is appended so a sibling folder sharing the prefix fails the check: with
        // root out, an entry resolving to out2/a does not start with out/.
        String rootPath = root.getCanonicalPath() + File.separator;
        ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath));
        try {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(root, entry.getName());
                // Canonical paths resolve .. and symbolic links before the comparison, so an entry
                // like ../x stops extraction with an exception, and the files already written stay
                // in place.
                if (!target.getCanonicalPath().startsWith(rootPath)) {
                    throw new IOException("Zip entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    File parent = target.getParentFile();
                    // Parent folders are created here because an archive need not list a directory
                    // entry before its files.
                    if (parent != null) parent.mkdirs();
                    FileOutputStream out = new FileOutputStream(target);
                    try {
                        // copy reads only to the end of this entry, and the zip stays open for the
                        // next getNextEntry.
                        copy(zip, out);
                    } finally {
                        closeQuietly(out);
                    }
                }
            }
        } finally {
            closeQuietly(zip);
        }
    }

    /**
     * Makes sure the activity's window has its content frame, which the overlay is attached to.
     */
    public static void prepareActivity(Activity activity) {
        // getDecorView installs the window's decor the first time it is called, which is what
        // creates the content frame.
        activity.getWindow().getDecorView();
    }

    /**
     * Opens properties.url in the browser; nothing happens when no app can open it.
     */
    public static void openExternalLink(JSONObject properties, Context context) {
        String url = properties.optString("url", null);
        // A missing url and a blank one both return without starting anything.
        if (isNullOrEmpty(url)) return;
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the link open from a context that is not an Activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Reads params.areas, each {x, y, width, height} in page units, into screen rectangles: scaled
     * by density and moved down by the overlay's top. An area with a negative size stands for the
     * whole screen and becomes Rect(-1, -1, -1, -1).
     */
    public static List<Rect> parseTouchAreas(JSONObject params, int top, float density) {
        List<Rect> rects = new ArrayList<>();
        JSONArray areas = params.optJSONArray("areas");
        if (areas == null) return rects;
        for (int i = 0; i < areas.length(); i++) {
            JSONObject area = areas.optJSONObject(i);
            // Entries that are not JSON objects are skipped.
            if (area == null) continue;
            double width = area.optDouble("width", 0);
            double height = area.optDouble("height", 0);
            // A negative width or height makes the whole-screen marker, and the area's x and y are
            // not read.
            if (width < 0 || height < 0) {
                rects.add(new Rect(-1, -1, -1, -1));
                continue;
            }
            // With density 2 and top 50, {x 10, y 20, width 100, height 40} gives Rect(20, 90,
            // 220, 170); casts truncate toward zero, and missing fields count as 0.
            int left = (int) (area.optDouble("x", 0) * density);
            int areaTop = (int) (area.optDouble("y", 0) * density) + top;
            rects.add(new Rect(left, areaTop, left + (int) (width * density), areaTop + (int) (height * density)));
        }
        return rects;
    }
}
