package app.model;

/**
 * One row of the log database's duplicatelog table: the path of a file that was uploaded and when
 * it was recorded (ms).
 */
public final class LogRecord {

    public String path;

    public long time;
}
