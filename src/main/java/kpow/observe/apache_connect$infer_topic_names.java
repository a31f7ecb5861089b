/*
 * Builds a summary map of a connector's name, its cluster id and its statically listed topics. The
 * topics argument is not read, so regex and prefix matches never appear in this result.
 */
package kpow.observe;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class apache_connect$infer_topic_names extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "connector");
    public static final Keyword const__1 = RT.keyword(null, "cluster-id");
    public static final Keyword const__2 = RT.keyword(null, "topics");

    public static Object invokeStatic(Object name, Object connector_config, Object _topics, Object cluster_id) {
        return RT.map(const__0, name, const__1, cluster_id, const__2, apache_connect$static_topics.invokeStatic(connector_config));
    }

    @Override
    public Object invoke(Object name, Object connector_config, Object _topics, Object cluster_id) {
        return invokeStatic(name, connector_config, _topics, cluster_id);
    }
}
