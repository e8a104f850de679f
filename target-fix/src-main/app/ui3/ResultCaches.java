package app.ui3;

import java.util.LinkedHashMap;

/**
 * Four process-wide maps, created once when the class loads. Iteration follows insertion order.
 */
public abstract class ResultCaches {
    public static final LinkedHashMap paperCache;
    public static final LinkedHashMap subjectCache;
    public static final LinkedHashMap questionCache;
    public static final LinkedHashMap resultCache;

    static {
        paperCache = new LinkedHashMap();
        subjectCache = new LinkedHashMap();
        questionCache = new LinkedHashMap();
        resultCache = new LinkedHashMap();
    }
}
