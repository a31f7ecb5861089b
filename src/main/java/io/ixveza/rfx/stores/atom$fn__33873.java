/*
 * Imports AtomStore into whichever namespace RT.CURRENT_NS currently holds, so code there can name
 * the class by its simple name.
 */
package io.ixveza.rfx.stores;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import io.ixveza.rfx.stores.atom.AtomStore;

public final class atom$fn__33873 extends AFunction {
    public static Object invokeStatic() {
        return ((Namespace) RT.CURRENT_NS.deref()).importClass(AtomStore.class);
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
