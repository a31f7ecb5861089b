/*
 * Builds the two lookup paths for a streams metadata entry: one for the application summary and
 * one for a single client. For example, application "a" with client "c" gives [:streams "a"] and
 * [:streams "a" "c"].
 */
package kpow;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;

public final class prometheus$streams_summary_paths extends AFunction {
    public static final Keyword const__0 = Keyword.intern("streams");
    public static final Keyword const__1 = Keyword.intern("application-id");
    public static final Keyword const__2 = Keyword.intern("client-id");

    public static Object invokeStatic(Object metadata) {
        Object app_id = RT.get(metadata, const__1);
        return Tuple.create(Tuple.create(const__0, app_id), Tuple.create(const__0, app_id, RT.get(metadata, const__2)));
    }

    @Override
    public Object invoke(Object metadata) {
        return invokeStatic(metadata);
    }
}
