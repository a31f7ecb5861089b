/*
 * Loads the ixveza.observation namespace when this class is initialized. The static block fills
 * the constant fields, binds namespace and loader, then runs load. load switches into the
 * namespace, runs the preamble that refers clojure.core and requires clojure.data.json, records
 * the namespace in *loaded-libs*, and defines three vars with metadata: observe, commands and
 * request. observe and commands become multimethods whose default dispatch value is :default and
 * whose hierarchy is clojure.core/global-hierarchy.
 */
package ixveza;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class observation__init {


    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            new observation$loading__6814__auto____9870().invoke();
            // Registration is skipped only for a namespace equal to clojure.core; otherwise it
            // runs inside a transaction because the registering function uses commute.
            if (!const__1.equals(const__2)) {
                LockingTransaction.runInTransaction(new observation$fn__9872());
            }
            Var var = const__3;
            var.setMeta((IPersistentMap) const__4);
            // An existing MultiFn root is kept, so reloading the namespace preserves methods
            // already attached to it; a fresh MultiFn is bound only when the var is unbound or
            // holds something else.
            if (!(var.hasRoot() && var.getRawRoot() instanceof MultiFn)) {
                // The dispatch function returns the first argument, so observe selects its method
                // by the resource value.
                var.bindRoot(new MultiFn("observe", new observation$fn__9876(), const__5, const__6));
            }
            var = const__7;
            var.setMeta((IPersistentMap) const__8);
            if (!(var.hasRoot() && var.getRawRoot() instanceof MultiFn)) {
                var.bindRoot(new MultiFn("commands", new observation$fn__9881(), const__5, const__6));
            }
            var = const__9;
            var.setMeta((IPersistentMap) const__10);
            // Unlike the two multimethods, request gets a new root on every load.
            var.bindRoot(new observation$request());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static {
        // The constant fields start as null and load reads them, so they have to be set before
        // load runs.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixveza.observation__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the bindings pushed by pushNSandLoader, whether or not load threw.
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "ixveza.observation");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.var("ixveza.observation", "observe");
        const__4 = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(9), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixveza/observation.clj");
        const__5 = RT.keyword(null, "default");
        const__6 = RT.var("clojure.core", "global-hierarchy");
        const__7 = RT.var("ixveza.observation", "commands");
        const__8 = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(11), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixveza/observation.clj");
        const__9 = RT.var("ixveza.observation", "request");
        const__10 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "method"), Symbol.intern(null, "path"), Symbol.intern(null, "body")) })), RT.keyword(null, "line"), Integer.valueOf(13), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixveza/observation.clj");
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

    public static Keyword const__5;

    public static Var const__6;

    public static Var const__7;

    public static AFn const__8;

    public static Var const__9;

    public static AFn const__10;
}
