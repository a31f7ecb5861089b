/*
 * Delegates to prometheus$fn__54276 with the same sample and returns its result unchanged.
 */
package kpow;

import clojure.lang.AFunction;

public final class prometheus$fn__54284 extends AFunction {
    public static Object invokeStatic(Object sample) {
        return prometheus$fn__54276.invokeStatic(sample);
    }

    @Override
    public Object invoke(Object sample) {
        return invokeStatic(sample);
    }
}
