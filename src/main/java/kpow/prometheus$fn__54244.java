/*
 * Reduces a sample to a map holding only those of its :connector and :state keys that are present,
 * dropping the value and everything else.
 */
package kpow;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

public final class prometheus$fn__54244 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "select-keys");
    public static final Object const__1 = Tuple.create(Keyword.intern("connector"), Keyword.intern("state"));

    public static Object invokeStatic(Object sample) {
        return ((IFn) const__0.getRawRoot()).invoke(sample, const__1);
    }

    @Override
    public Object invoke(Object sample) {
        return invokeStatic(sample);
    }
}
