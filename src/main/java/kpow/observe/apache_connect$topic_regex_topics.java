/*
 * Returns the set of given topic names that fully match the connector's topics.regex. Without that
 * key the set is empty.
 */
package kpow.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

import java.util.regex.Pattern;

public final class apache_connect$topic_regex_topics extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "topics.regex");

    public static Object invokeStatic(Object connector_config, Object topics) {
        IPersistentCollection matched = PersistentHashSet.EMPTY;
        Object regex = RT.get(connector_config, const__0);
        for (ISeq ts = RT.seq(topics); regex != null && ts != null; ts = ts.next()) {
            // Pattern.matches needs the whole name to match, so "orders.*" matches "orders-eu" but
            // "ord" matches only "ord". The pattern is compiled again for each topic.
            if (Pattern.matches((String) regex, (String) ts.first())) {
                matched = matched.cons(ts.first());
            }
        }
        return matched;
    }

    @Override
    public Object invoke(Object connector_config, Object topics) {
        return invokeStatic(connector_config, topics);
    }
}
