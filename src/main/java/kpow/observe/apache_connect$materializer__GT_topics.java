/*
 * Derefs the materializer, takes the entry for the cluster id and turns it into a set. A missing
 * cluster gives an empty set, because set of nil is empty.
 */
package kpow.observe;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class apache_connect$materializer__GT_topics extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "set");

    public static Object invokeStatic(Object materializer, Object cluster_id) {
        return ((IFn) const__0.getRawRoot()).invoke(RT.get(((IDeref) materializer).deref(), cluster_id));
    }

    @Override
    public Object invoke(Object materializer, Object cluster_id) {
        return invokeStatic(materializer, cluster_id);
    }
}
