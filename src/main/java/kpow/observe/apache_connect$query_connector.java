/*
 * Fetches one connector's info and status with two GETs. For the name "sink", these go to
 * /connectors/sink and /connectors/sink/status. It wraps both as a [name {:status :info}] entry
 * for the v2 normaliser, which matches topics against the supplied set.
 */
package kpow.observe;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

public final class apache_connect$query_connector extends AFunction {
    public static final Var const__0 = RT.var("ixveza.observation", "request");
    public static final Keyword const__1 = RT.keyword(null, "get");
    public static final Keyword const__2 = RT.keyword(null, "status");
    public static final Keyword const__3 = RT.keyword(null, "info");

    public static Object invokeStatic(Object connect, Object topics, Object cluster_id, Object name) {
        String path = "/connectors/" + name;
        // Info and status are separate requests, so the connector's state can change between them.
        Object info = ((IFn) const__0.getRawRoot()).invoke(connect, const__1, path, null);
        Object status = ((IFn) const__0.getRawRoot()).invoke(connect, const__1, path + "/status", null);
        return apache_connect$query_connector_v2.invokeStatic(topics, cluster_id, Tuple.create(name, RT.map(const__2, status, const__3, info)));
    }

    @Override
    public Object invoke(Object connect, Object topics, Object cluster_id, Object name) {
        return invokeStatic(connect, topics, cluster_id, name);
    }
}
