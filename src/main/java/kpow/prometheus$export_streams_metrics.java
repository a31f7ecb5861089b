/*
 * Builds the Prometheus text lines for one streams application and client pair described by
 * metadata. It reads the application summary from the current view and the client summary from the
 * agent view. It turns them into state samples and per-metric samples tagged with the application
 * and client ids. Samples the filter rejects are dropped, and each remaining one is rendered by
 * sample->line with the extra labels.
 */
package kpow;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Map;

public final class prometheus$export_streams_metrics extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "get-in");
    public static final Var const__1 = RT.var("clojure.core", "name");
    public static final Var const__2 = RT.var("ixveza.prometheus", "sample->line");
    public static final Keyword const__3 = Keyword.intern("application-id");
    public static final Keyword const__4 = Keyword.intern("client-id");
    public static final Keyword const__5 = Keyword.intern("state");
    public static final Keyword const__6 = Keyword.intern("metric");
    public static final Keyword const__7 = Keyword.intern("value");
    public static final Keyword const__8 = Keyword.intern("metrics");
    public static final Keyword const__9 = Keyword.intern("labels");

    public static Object invokeStatic(Object metadata, Object curr_view, Object streams_agent_view, Object filter_fn, Object labels) {
        // paths holds [[:streams app-id] [:streams app-id client-id]]. The first is read from the
        // current view and the second from the agent view.
        Object paths = prometheus$streams_summary_paths.invokeStatic(metadata);
        Object app = ((IFn) const__0.getRawRoot()).invoke(curr_view, RT.nth(paths, 0));
        Object client = ((IFn) const__0.getRawRoot()).invoke(streams_agent_view, RT.nth(paths, 1));
        Object ls = RT.map(const__3, RT.get(metadata, const__3), const__4, RT.get(metadata, const__4));
        ArrayList<Object> samples = new ArrayList<>();
        // State samples always carry the value 1, with the state as a field. A missing summary
        // simply produces no state sample.
        if (app != null) {
            samples.add(RT.assoc(RT.assoc(RT.assoc(ls, const__6, "streams.state"), const__5, RT.get(app, const__5)), const__7, 1L));
        }
        if (client != null) {
            samples.add(RT.assoc(RT.assoc(RT.assoc(ls, const__6, "streams.client.state"), const__5, RT.get(client, const__5)), const__7, 1L));
        }
        // A nil client gives nil metrics, so this loop runs zero times. Each entry becomes
        // streams.<key name>, so :commit-rate gives streams.commit-rate.
        for (ISeq s = RT.seq(RT.get(client, const__8)); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            // Metric samples nest the ids under :labels. State samples instead keep them at the
            // top level of the sample.
            samples.add(RT.map(const__6, "streams." + ((IFn) const__1.getRawRoot()).invoke(e.getKey()), const__7, e.getValue(), const__9, ls));
        }
        ArrayList<Object> lines = new ArrayList<>();
        for (Object sample : samples) {
            // A nil filter keeps every sample; otherwise the filter's truthiness decides.
            if (filter_fn == null || RT.booleanCast(((IFn) filter_fn).invoke(sample))) {
                lines.add(((IFn) const__2.getRawRoot()).invoke(sample, labels));
            }
        }
        return PersistentVector.create(lines);
    }

    @Override
    public Object invoke(Object metadata, Object curr_view, Object streams_agent_view, Object filter_fn, Object labels) {
        return invokeStatic(metadata, curr_view, streams_agent_view, filter_fn, labels);
    }
}
