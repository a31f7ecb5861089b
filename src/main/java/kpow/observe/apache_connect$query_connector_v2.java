/*
 * Normalises one [name {:status :info}] entry into a flat connector summary. Name and type come
 * from info, class from the config's connector.class, and state and worker id from the status
 * connector section. It also adds a config trimmed to known keys, one map per task, and every
 * topic the connector touches. The topics are the static list, plus the names in the given topic
 * set matched by topics.regex, plus those starting with topic.prefix. The cluster id argument is
 * not read.
 */
package kpow.observe;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

public final class apache_connect$query_connector_v2 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "into");
    public static final Var const__1 = RT.var("clojure.core", "select-keys");
    public static final Var const__2 = RT.var("kpow.observe.apache-connect", "connector-config-keys");
    public static final Keyword const__3 = RT.keyword(null, "status");
    public static final Keyword const__4 = RT.keyword(null, "info");
    public static final Keyword const__5 = RT.keyword(null, "config");
    public static final Keyword const__6 = RT.keyword(null, "connector");
    public static final Keyword const__7 = RT.keyword(null, "tasks");
    public static final Keyword const__8 = RT.keyword(null, "id");
    public static final Keyword const__9 = RT.keyword(null, "state");
    public static final Keyword const__10 = RT.keyword(null, "worker-id");
    /**
     * The status response spells the key worker_id. It is renamed to worker-id in both the
     * connector and task maps.
     */
    public static final Keyword const__11 = RT.keyword(null, "worker_id");
    public static final Keyword const__12 = RT.keyword(null, "trace");
    public static final Keyword const__13 = RT.keyword(null, "name");
    public static final Keyword const__14 = RT.keyword(null, "type");
    public static final Keyword const__15 = RT.keyword(null, "class");
    public static final Keyword const__16 = RT.keyword(null, "connector.class");
    public static final Keyword const__17 = RT.keyword(null, "topics");
    /**
     * Single-key vector of config keys whose values act as topic prefixes.
     */
    public static final Object const__18 = Tuple.create(RT.keyword(null, "topic.prefix"));

    public static Object invokeStatic(Object topics, Object cluster_id, Object entry) {
        IFn into = (IFn) const__0.getRawRoot();
        Object connector = RT.nth(entry, 1);
        Object status = RT.get(connector, const__3);
        Object info = RT.get(connector, const__4);
        Object config = RT.get(info, const__5);
        Object state = RT.get(status, const__6);
        // Tasks are consed onto a vector, so they keep the order of the status response. A
        // connector without tasks gets an empty vector.
        IPersistentCollection tasks = PersistentVector.EMPTY;
        for (ISeq ts = RT.seq(RT.get(status, const__7)); ts != null; ts = ts.next()) {
            Object t = ts.first();
            tasks = tasks.cons(RT.map(const__8, RT.get(t, const__8), const__9, RT.get(t, const__9), const__10, RT.get(t, const__11), const__12, RT.get(t, const__12)));
        }
        return RT.map(const__13, RT.get(info, const__13), const__14, RT.get(info, const__14), const__15, RT.get(config, const__16),
                const__9, RT.get(state, const__9), const__10, RT.get(state, const__11),
                const__5, ((IFn) const__1.getRawRoot()).invoke(config, const__2.getRawRoot()), const__7, tasks,
                const__17, into.invoke(into.invoke(apache_connect$static_topics.invokeStatic(config), apache_connect$topic_regex_topics.invokeStatic(config, topics)),
                        apache_connect$topic_prefix_topics.invokeStatic(config, topics, const__18)));
    }

    @Override
    public Object invoke(Object topics, Object cluster_id, Object entry) {
        return invokeStatic(topics, cluster_id, entry);
    }
}
