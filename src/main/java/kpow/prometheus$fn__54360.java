/*
 * Restricts the streams export to state samples. A predicate checks whether a sample's metric is
 * streams.state or streams.client.state, and it is joined with any existing filter before the
 * streams export runs.
 */
package kpow;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

public final class prometheus$fn__54360 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "every-pred");
    public static final Var const__1 = RT.var("clojure.core", "comp");
    public static final Object const__2 = PersistentHashSet.create("streams.state", "streams.client.state");
    public static final Keyword const__3 = Keyword.intern("metric");
    public static final Keyword const__4 = Keyword.intern("filter-fn");

    public static Object invokeStatic(Object query, Object ctx) {
        Object filter_fn = RT.get(ctx, const__4);
        Object state_QMARK_ = ((IFn) const__1.getRawRoot()).invoke(const__2, const__3);
        // Without a caller filter, the state predicate is used alone. With one, every-pred makes a
        // sample pass both, and the state check runs first.
        return prometheus$fn__54356.invokeStatic(query, RT.assoc(ctx, const__4, filter_fn == null ? state_QMARK_ : ((IFn) const__0.getRawRoot()).invoke(state_QMARK_, filter_fn)));
    }

    @Override
    public Object invoke(Object query, Object ctx) {
        return invokeStatic(query, ctx);
    }
}
