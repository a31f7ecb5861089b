/*
 * Loads the kpow.secure namespace during class initialization. The static block sets the constant
 * fields, binds namespace and loader, and calls load. load switches into kpow.secure, refers
 * clojure.core, and registers the namespace in *loaded-libs* inside a transaction. It then binds
 * -main to a secure$_main instance, tagged with variadic arglists and source-file metadata.
 */
package kpow;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class secure__init {

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            new secure$loading__6814__auto____11023().invoke();
            // Only a namespace equal to clojure.core skips registration; the registering function
            // uses commute, which needs the transaction.
            if (!const__1.equals(const__2)) {
                LockingTransaction.runInTransaction(new secure$fn__11025());
            }
            Var var = const__3;
            var.setMeta((IPersistentMap) const__4);
            // -main is rebound on every load, with no check for an existing root.
            var.bindRoot(new secure$_main());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static {
        // The constant fields start as null and load reads them, so they have to be set first.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("kpow.secure__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the namespace and loader bindings pushed just above, even when load throws.
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "kpow.secure");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.var("kpow.secure", "-main");
        const__4 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args")) })), RT.keyword(null, "line"), Integer.valueOf(48), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "kpow/secure.clj");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static Var const__0;

    public static AFn const__1;

    public static AFn const__2;

    public static Var const__3;

    public static AFn const__4;
}
