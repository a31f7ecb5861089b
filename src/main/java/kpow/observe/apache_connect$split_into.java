/*
 * Divides a collection into at most n contiguous subvectors of near-equal size, keeping the
 * original order.
 */
package kpow.observe;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentVector;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class apache_connect$split_into extends AFunction {
    public static Object invokeStatic(Object xs, Object n) {
        IPersistentVector v = LazilyPersistentVector.create(xs);
        int count = v.count();
        // n is capped at the item count, so no group is ever empty. With zero items, or n of zero
        // or below, no groups are produced.
        int groups = Math.min(RT.intCast(n), count);
        IPersistentCollection out = PersistentVector.EMPTY;
        for (int i = 0, start = 0; i < groups; i++) {
            // The first count mod groups groups take one extra item. For example, 7 items into 3
            // groups gives the ranges [0,3), [3,5) and [5,7).
            int end = start + count / groups + (i < count % groups ? 1 : 0);
            out = out.cons(RT.subvec(v, start, end));
            start = end;
        }
        return out;
    }

    @Override
    public Object invoke(Object xs, Object n) {
        return invokeStatic(xs, n);
    }
}
