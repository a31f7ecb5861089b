/*
 * Collects a connector's explicitly named topics: the comma list under topics plus the single
 * topic key when present. The result is a set, so a name given in both places appears once.
 */
package kpow.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class apache_connect$static_topics extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "topic");

    public static Object invokeStatic(Object connector_config) {
        IPersistentCollection topics = (IPersistentCollection) apache_connect$topics_key_topics.invokeStatic(connector_config);
        Object topic = RT.get(connector_config, const__0);
        return topic == null ? topics : topics.cons(topic);
    }

    @Override
    public Object invoke(Object connector_config) {
        return invokeStatic(connector_config);
    }
}
