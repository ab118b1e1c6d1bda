/*
 * Wraps android.util.Log with a tag and a level threshold, and subLog gives each feature its own
 * tag with the same level and error logger. Lines are written to logcat only when the level
 * allows, while error also forwards every failure to the ErrorLogger.
 */
package com.brasario.px.mobile;

import android.util.Log;

/**
 * The SDK's logcat logger. Each feature logs through a sub-logger whose tag names it; messages
 * above the configured level are dropped. Failures worth reporting go on to the error logger.
 */
class Logger {

    enum LogLevel {
        NONE,
        ERROR,
        INFO,
        DEBUG,
        VERBOSE
    }

    private static final String TAG = "BrasarioPX";

    final LogLevel logLevel;
    final ErrorLogger errorLogger;
    private final String tag;

    Logger(String tag, LogLevel logLevel, ErrorLogger errorLogger) {
        this.tag = tag;
        this.logLevel = logLevel;
        this.errorLogger = errorLogger;
    }

    Logger subLog(String name) {
        // The tag is built from the fixed prefix, not this logger's tag, so sub-loggers do not
        // nest: a sub-logger for A asked for B gets BrasarioPX/B.
        return new Logger(TAG + "/" + name, logLevel, errorLogger);
    }

    void verbose(String format, Object... args) {
        // Levels compare by ordinal, NONE 0 to VERBOSE 4; at INFO (2), info and error print while
        // debug and verbose are dropped.
        if (logLevel.ordinal() >= LogLevel.VERBOSE.ordinal()) Log.v(tag, format(format, args));
    }

    void debug(String format, Object... args) {
        if (logLevel.ordinal() >= LogLevel.DEBUG.ordinal()) Log.d(tag, format(format, args));
    }

    void info(String format, Object... args) {
        if (logLevel.ordinal() >= LogLevel.INFO.ordinal()) Log.i(tag, format(format, args));
    }

    void error(Throwable error, String format, Object... args) {
        if (logLevel.ordinal() >= LogLevel.ERROR.ordinal()) Log.e(tag, format(format, args), error);
        // The report is sent even at NONE; only the logcat line depends on the level.
        errorLogger.reportError(ErrorLogger.ErrorType.GENERAL_ERROR, format(format, args) + ": " + error);
    }

    private static String format(String format, Object... args) {
        // With no arguments the text is used as is, so a literal % in a plain message never
        // reaches String.format.
        return args == null || args.length == 0 ? format : String.format(format, args);
    }
}
