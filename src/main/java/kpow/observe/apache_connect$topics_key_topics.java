/*
 * Parses the comma-separated topics value of a connector config into a set of trimmed names.
 */
package kpow.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

public final class apache_connect$topics_key_topics extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "topics");

    public static Object invokeStatic(Object connector_config) {
        IPersistentCollection topics = PersistentHashSet.EMPTY;
        Object s = RT.get(connector_config, const__0);
        if (s != null) {
            // Blank pieces are dropped, so "a, b,,c " gives {a b c}. A missing key gives an empty
            // set.
            for (String topic : ((String) s).split(",")) {
                if (!topic.isBlank()) {
                    topics = topics.cons(topic.trim());
                }
            }
        }
        return topics;
    }

    @Override
    public Object invoke(Object connector_config) {
        return invokeStatic(connector_config);
    }
}
