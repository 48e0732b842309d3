/*
 * Logging front end with one process-wide, swappable instance: getInstance lazily creates an
 * AndroidLogger at debug level unless setInstance installed another first. Tags come from
 * createTag, which prefixes "WM-" and keeps at most 20 characters of the class name. AndroidLogger
 * forwards a call to android.util.Log only when the call's severity is at or above its level,
 * passing just the first throwable when any are given.
 */
package app.ui;

import android.util.Log;

public abstract class WorkLogger
{
    public static final int MAX_TAG_LENGTH = 20;

    /**
     * The level argument is not stored here; subclasses keep it themselves, as AndroidLogger does.
     */
    public WorkLogger(int loggingLevel)
    {
        super();
    }

    /**
     * Shared instance; the static accessors below are synchronized so lazy creation and
     * replacement do not race.
     */
    public static WorkLogger sLogger;

    public static synchronized WorkLogger getInstance()
    {
        if (sLogger == null)
            sLogger = new AndroidLogger(Log.DEBUG /* Only log debug and higher levels */);
        return sLogger;
    }

    public static synchronized void setInstance(WorkLogger logger)
    {
        sLogger = logger;
    }

    public static String createTag(String className)
    {
        int length = className.length();
        // Capacity 23 is 3 for "WM-" plus 20 for the longest kept name, so the builder never has
        // to grow.
        StringBuilder stringBuilder = new StringBuilder(23);
        stringBuilder.append("WM-");
        // A 25-character name keeps its first 20 characters for a 23-character tag; a name of
        // exactly 20 gives the same result on either branch.
        if (length >= MAX_TAG_LENGTH)
        {
            stringBuilder.append(className.substring(0, MAX_TAG_LENGTH));
        }
        else
        {
            stringBuilder.append(className);
        }
        return stringBuilder.toString();
    }

    public abstract void debug(String tag, String message, Throwable... throwables);

    public abstract void error(String tag, String message, Throwable... throwables);

    public abstract void info(String tag, String message, Throwable... throwables);

    public abstract void verbose(String tag, String message, Throwable... throwables);

    public abstract void warning(String tag, String message, Throwable... throwables);

    /**
     * Writes to Android's built-in {@link Log} system all messages at or above the requested level.
     */
    public static class AndroidLogger extends WorkLogger
    {
        // contract: High values of level imply only high severity logs.
        public int level;

        public AndroidLogger(int level)
        {
            super(level);
            this.level = level;
        }

        @Override
        public void warning(String tag, String message, Throwable... throwables)
        {
            // Log levels rise with severity, VERBOSE 2 up to ERROR 6, so at the default DEBUG (3)
            // warnings pass this check.
            if (level <= Log.WARN)
            {
                // Only the first throwable is logged; a null or empty array logs the message
                // alone.
                if (throwables != null && throwables.length >= 1)
                {
                    Log.w(tag, message, throwables[0]);
                }
                else
                {
                    Log.w(tag, message);
                }
            }
        }

        @Override
        public void verbose(String tag, String message, Throwable... throwables)
        {
            // At the default DEBUG level this check fails, so verbose messages are dropped.
            if (level <= Log.VERBOSE)
            {
                if (throwables != null && throwables.length >= 1)
                {
                    Log.v(tag, message, throwables[0]);
                }
                else
                {
                    Log.v(tag, message);
                }
            }
        }

        @Override
        public void error(String tag, String message, Throwable... throwables)
        {
            if (level <= Log.ERROR)
            {
                if (throwables != null && throwables.length >= 1)
                {
                    Log.e(tag, message, throwables[0]);
                }
                else
                {
                    Log.e(tag, message);
                }
            }
        }

        @Override
        public void info(String tag, String message, Throwable... throwables)
        {
            if (level <= Log.INFO)
            {
                if (throwables != null && throwables.length >= 1)
                {
                    Log.i(tag, message, throwables[0]);
                }
                else
                {
                    Log.i(tag, message);
                }
            }
        }

        @Override
        public void debug(String tag, String message, Throwable... throwables)
        {
            // DEBUG is the lowest level that passes under the default logger, so debug messages
            // are written there.
            if (level <= Log.DEBUG)
            {
                if (throwables != null && throwables.length >= 1)
                {
                    Log.d(tag, message, throwables[0]);
                }
                else
                {
                    Log.d(tag, message);
                }
            }
        }
    }
}
