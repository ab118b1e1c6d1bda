/*
 * The logging methods w, i, d and e have empty bodies, so the messages passed to them have no
 * effect. getLocation walks the current thread's stack and reports the first caller outside this
 * class as " [Class.method:line]".
 */
package com.dalnotec.application.utils;

import android.text.TextUtils;

public class AppLog {

    private static final String TAG = "servicechannel";

    public static void w(String msg) {
    }

    public static void i(String msg) {
    }

    public static void d(String msg) {
    }

    public static void e(String msg) {
    }

    public static void e(Exception e) {
    }

    /**
     * Method that gets information about current method that is executed
     **/
    public static String getLocation() {
        final String className = AppLog.class.getName();
        StackTraceElement[] traces = Thread.currentThread().getStackTrace();
        boolean found = false;

        // Frames are skipped until one from AppLog appears; startsWith also matches nested classes
        // such as AppLog$X. The first later frame from any other class is the caller.
        for (final StackTraceElement trace : traces) {
            try {
                if (found) {
                    if (!trace.getClassName().startsWith(className)) {
                        // Anonymous classes have an empty simple name, so the full name is used
                        // for them. A frame whose class cannot be loaded is skipped and the walk
                        // goes on.
                        final Class<?> clazz = Class.forName(trace.getClassName());
                        String name = clazz.getSimpleName();
                        if (TextUtils.isEmpty(name)) {
                            name = clazz.getName();
                        }
                        return String.format(" [%s.%s:%d]", name, trace.getMethodName(), trace.getLineNumber());
                    }
                } else if (trace.getClassName().startsWith(className)) {
                    found = true;
                }
            } catch (final ClassNotFoundException ignored) {
            }
        }

        // Returned when no frame after AppLog comes from another class.
        return  " []";
    }
}
