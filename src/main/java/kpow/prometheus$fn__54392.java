/*
 * Renders the offsets body as text. It passes the debug flag, config, store, filter and labels
 * from the context to export_offsets and appends a newline after each returned line.
 */
package kpow;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.List;

public final class prometheus$fn__54392 extends AFunction {
    public static final Keyword const__0 = Keyword.intern("debug?");
    public static final Keyword const__1 = Keyword.intern("config");
    public static final Keyword const__2 = Keyword.intern("store");
    public static final Keyword const__3 = Keyword.intern("filter-fn");
    public static final Keyword const__4 = Keyword.intern("labels");

    public static Object invokeStatic(Object _query, Object ctx) {
        StringBuilder b = new StringBuilder();
        // The cast requires export_offsets to return a java.util.List such as a vector. An empty
        // list yields an empty string.
        for (Object line : (List) prometheus$export_offsets.invokeStatic(RT.get(ctx, const__0), RT.get(ctx, const__1), RT.get(ctx, const__2), RT.get(ctx, const__3), RT.get(ctx, const__4))) {
            b.append(line).append('\n');
        }
        return b.toString();
    }

    @Override
    public Object invoke(Object _query, Object ctx) {
        return invokeStatic(_query, ctx);
    }
}
