/*
 * Passes the context's batch size and connectors to batches, then divides the resulting sequence
 * into at most parallelism contiguous groups via split_into.
 */
package kpow.observe;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class apache_connect$plan extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "batch-size");
    public static final Keyword const__1 = RT.keyword(null, "connectors");

    public static Object invokeStatic(Object ctx, Object parallelism) {
        return apache_connect$split_into.invokeStatic(apache_connect$batches.invokeStatic(RT.get(ctx, const__0), RT.get(ctx, const__1)), parallelism);
    }

    @Override
    public Object invoke(Object ctx, Object parallelism) {
        return invokeStatic(ctx, parallelism);
    }
}
