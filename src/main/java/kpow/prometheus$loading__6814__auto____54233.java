/*
 * Namespace loading step. It binds the compiler loader to this class's class loader, refers
 * clojure.core, then requires ixveza.prometheus. The binding is popped in finally, so the thread's
 * bindings stay balanced even when require throws.
 */
package kpow;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class prometheus$loading__6814__auto____54233 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Var const__1 = RT.var("clojure.core", "require");
    public static final Symbol const__2 = Symbol.intern("clojure.core");
    public static final Symbol const__3 = Symbol.intern("ixveza.prometheus");

    public static Object invokeStatic() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, prometheus$loading__6814__auto____54233.class.getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__2);
            return ((IFn) const__1.getRawRoot()).invoke(const__3);
        } finally {
            Var.popThreadBindings();
        }
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
