/*
 * Returns the set of topic names that begin with the config value of any listed prefix key.
 */
package kpow.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

public final class apache_connect$topic_prefix_topics extends AFunction {
    public static Object invokeStatic(Object connector_config, Object topics, Object topic_prefexies) {
        IPersistentCollection matched = PersistentHashSet.EMPTY;
        for (ISeq ks = RT.seq(topic_prefexies); ks != null; ks = ks.next()) {
            Object prefix = RT.get(connector_config, ks.first());
            // A key absent from the config is skipped, and every topic is tested against each
            // present prefix. For example, prefix "db." matches "db.users" but not "app.db". Names
            // and prefixes must be strings, or the casts throw.
            for (ISeq ts = RT.seq(topics); prefix != null && ts != null; ts = ts.next()) {
                if (((String) ts.first()).startsWith((String) prefix)) {
                    matched = matched.cons(ts.first());
                }
            }
        }
        return matched;
    }

    @Override
    public Object invoke(Object connector_config, Object topics, Object topic_prefexies) {
        return invokeStatic(connector_config, topics, topic_prefexies);
    }
}
