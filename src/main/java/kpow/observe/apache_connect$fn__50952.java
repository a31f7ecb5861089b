/*
 * Fetches the root resource of a connect endpoint with a GET to "/" and no body, and returns
 * whatever the shared request function returns.
 */
package kpow.observe;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class apache_connect$fn__50952 extends AFunction {
    public static final Var const__0 = RT.var("ixveza.observation", "request");
    public static final Keyword const__1 = RT.keyword(null, "get");

    public static Object invokeStatic(Object resource, Object connect) {
        return ((IFn) const__0.getRawRoot()).invoke(connect, const__1, "/", null);
    }

    @Override
    public Object invoke(Object resource, Object connect) {
        return invokeStatic(resource, connect);
    }
}
