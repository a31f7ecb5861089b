/*
 * Namespace loading step. With the compiler's loader bound to this class's class loader, it refers
 * clojure.core and then requires ixveza.observation and clojure.data.json.
 */
package kpow.observe;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class apache_connect$loading__6814__auto____50497 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Var const__1 = RT.var("clojure.core", "require");
    public static final Symbol const__2 = Symbol.intern(null, "clojure.core");
    public static final Symbol const__3 = Symbol.intern(null, "ixveza.observation");
    public static final Symbol const__4 = Symbol.intern(null, "clojure.data.json");

    public static Object invokeStatic() {
        // The binding makes require load namespaces through this class loader. The pop in finally
        // keeps the thread's bindings balanced even when a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, apache_connect$loading__6814__auto____50497.class.getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__2);
            return ((IFn) const__1.getRawRoot()).invoke(const__3, const__4);
        } finally {
            Var.popThreadBindings();
        }
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
