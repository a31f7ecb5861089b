/*
 * Renders the streams metrics body. It derefs the store once and exports lines for each streams
 * metadata entry, using the shared views plus the context's filter and labels. Every line is
 * followed by a newline.
 */
package kpow;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.List;

public final class prometheus$fn__54356 extends AFunction {
    public static final Keyword const__0 = Keyword.intern("store");
    public static final Keyword const__1 = Keyword.intern("streams-metadata");
    public static final Keyword const__2 = Keyword.intern("view");
    public static final Keyword const__3 = Keyword.intern("streams-agent-view");
    public static final Keyword const__4 = Keyword.intern("filter-fn");
    public static final Keyword const__5 = Keyword.intern("labels");

    public static Object invokeStatic(Object _query, Object ctx) {
        // A single deref means all entries are exported from the same snapshot of the store.
        Object state = ((IDeref) RT.get(ctx, const__0)).deref();
        StringBuilder b = new StringBuilder();
        for (ISeq s = RT.seq(RT.get(state, const__1)); s != null; s = s.next()) {
            // Each export returns a vector, which is a java.util.List, so it can be iterated
            // directly. With no metadata the body is an empty string.
            for (Object line : (List) prometheus$export_streams_metrics.invokeStatic(s.first(), RT.get(state, const__2), RT.get(state, const__3), RT.get(ctx, const__4), RT.get(ctx, const__5))) {
                b.append(line).append('\n');
            }
        }
        return b.toString();
    }

    @Override
    public Object invoke(Object _query, Object ctx) {
        return invokeStatic(_query, ctx);
    }
}
