/*
 * Stand-in for the C++ engine's side of the bridge's native methods: the shadows in this package
 * call reply(...) for each native the Java side calls. Each reply is printed as
 * "engine <- Class.method(args)" and kept in order, so a run or a test can read what came back.
 */
package org.cocos2dx.host;

import java.util.ArrayList;
import java.util.List;

public final class Engine {

    /** Every reply of this run, as printed. */
    public static final List<String> replies = new ArrayList<>();

    static synchronized void reply(String cls, String method, Object... args) {
        StringBuilder sb = new StringBuilder("engine <- ").append(cls).append('.').append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(args[i]);
        }
        String line = sb.append(')').toString();
        replies.add(line);
        System.out.println(line);
    }

    /** The replies whose text contains the given part, e.g. "handlePopAdCallback". */
    public static synchronized List<String> find(String part) {
        List<String> found = new ArrayList<>();
        for (String r : replies) {
            if (r.contains(part)) found.add(r);
        }
        return found;
    }
}
