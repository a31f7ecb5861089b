/*
 * Looks up one connector by name. It reads the cluster id from the connect map, derives that
 * cluster's topic set from the materializer, and passes both to the connector query, which returns
 * the normalised connector summary.
 */
package kpow.observe;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class apache_connect$fn__50909 extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "cluster-id");

    public static Object invokeStatic(Object resource, Object connect, Object materializer, Object name) {
        Object cluster_id = RT.get(connect, const__0);
        return apache_connect$query_connector.invokeStatic(connect, apache_connect$materializer__GT_topics.invokeStatic(materializer, cluster_id), cluster_id, name);
    }

    @Override
    public Object invoke(Object resource, Object connect, Object materializer, Object name) {
        return invokeStatic(resource, connect, materializer, name);
    }
}
