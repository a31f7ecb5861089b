/*
 * Turns the group assignments held in a store into exposition lines. For each assignment map it
 * derives four samples, one per offset field, drops those the filter rejects, and renders each
 * with ixveza.prometheus/sample->line together with the given labels. The lines come back as a
 * vector, optionally preceded by a debug header with the count.
 */
package kpow;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class prometheus$export_offsets extends AFunction {
    public static final Var const__0 = RT.var("ixveza.prometheus", "sample->line");
    public static final Keyword const__1 = Keyword.intern("group-assignments");
    public static final Keyword const__2 = Keyword.intern("metric");
    public static final Keyword const__3 = Keyword.intern("value");
    /**
     * Flat pairs of metric name and assignment key; the key's value becomes the sample's :value,
     * which is why the loop steps by two.
     */
    public static final Object[] const__4 = { "group.assignment.offset", Keyword.intern("offset"), "group.assignment.delta", Keyword.intern("delta"),
        "group.assignment.last.read", Keyword.intern("last-read"), "group.assignment.first.observed", Keyword.intern("first-observed") };

    public static Object invokeStatic(Object debug_QMARK_, Object _config, Object store, Object filter_fn, Object labels) {
        ArrayList<Object> lines = new ArrayList<>();
        for (ISeq s = RT.seq(RT.get(((IDeref) store).deref(), const__1)); s != null; s = s.next()) {
            for (int i = 0; i < const__4.length; i += 2) {
                // Example: assignment {:group "g1" :offset 5} yields at i=0 the sample {:group
                // "g1" :offset 5 :metric "group.assignment.offset" :value 5}; an assignment
                // without the key gets a null :value.
                Object sample = RT.assoc(RT.assoc(s.first(), const__2, const__4[i]), const__3, RT.get(s.first(), const__4[i + 1]));
                // A null filter_fn keeps every sample; otherwise the filter already sees :metric
                // and :value on the sample.
                if (filter_fn == null || RT.booleanCast(((IFn) filter_fn).invoke(sample))) {
                    lines.add(((IFn) const__0.getRawRoot()).invoke(sample, labels));
                }
            }
        }
        if (RT.booleanCast(debug_QMARK_)) {
            // The count covers only samples that passed the filter, so two assignments filtered
            // down to one group give "# offsets: 4 samples".
            lines.add(0, "# offsets: " + lines.size() + " samples");
        }
        return PersistentVector.create(lines);
    }

    @Override
    public Object invoke(Object debug_QMARK_, Object _config, Object store, Object filter_fn, Object labels) {
        return invokeStatic(debug_QMARK_, _config, store, filter_fn, labels);
    }
}
