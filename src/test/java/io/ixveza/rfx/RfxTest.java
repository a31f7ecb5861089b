/*
 * Exercises the atom-backed store and the stable event queue through the Clojure Java API, after
 * requiring both namespaces once. The store test subscribes by calling the store as a function,
 * updates it with swap! and checks which listeners ran. The queue test checks the order of events
 * enqueued during handling and the recovery after a handler throws.
 */
package io.ixveza.rfx;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RfxTest {
    static IFn core(String n) {
        return Clojure.var("clojure.core", n);
    }

    static Object read(String s) {
        return Clojure.read(s);
    }

    static Object eval(String s) {
        return core("eval").invoke(read(s));
    }

    static final IFn swap = core("swap!"), conj = core("conj"), partial = core("partial"), deref = core("deref");

    @BeforeAll
    static void require() {
        core("require").invoke(read("io.ixveza.rfx.stores.atom"), read("io.ixveza.rfx.queues.stable"));
    }

    static IFn store(Object db) {
        // Subscription ids :a and :b map to functions that read the same key from the db; no entry
        // exists for :c.
        return (IFn) Clojure.var("io.ixveza.rfx.stores.atom", "store").invoke(eval("{:a (fn [db _] (:a db)) :b (fn [db _] (:b db))}"), db);
    }

    @Test
    void store() {
        IFn s = store(read("{:a 1 :b 2}"));
        Object heard = eval("(atom [])");
        // A subscription call returns the current value at once: 1 for [:a] from {:a 1 :b 2}.
        assertEquals(1L, s.invoke(read("[:a]"), partial.invoke(swap, heard, conj, read(":a"))));
        assertEquals(2L, s.invoke(read("[:b]"), partial.invoke(swap, heard, conj, read(":b"))));
        // Only :a changes, so only its listener is expected to fire, with the new value, leaving
        // heard as [:a 5].
        swap.invoke(s, core("assoc"), read(":a"), 5L);
        assertEquals(read("[:a 5]"), deref.invoke(heard));
        assertEquals(read("{:a 5 :b 2}"), deref.invoke(s));
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> s.invoke(read("[:c]")));
        // An unknown subscription is expected to fail with ex-data naming the vector that was
        // asked for.
        assertEquals(read("{:sub [:c]}"), e.getData());
    }

    @Test
    void queue() {
        IFn s = store(read("[]"));
        Object qa = eval("(atom nil)"), errors = eval("(atom [])");
        // qa breaks the cycle between handler and queue: the handler must enqueue :after and
        // :dropped, so the queue is placed in qa only after it is built.
        IFn handler = (IFn) ((IFn) eval("(fn [s qa] (fn [e] (case e :push ((deref qa) :after) :boom (do ((deref qa) :dropped) (throw (ex-info \"boom\" {}))) nil) (swap! s conj e)))")).invoke(s, qa);
        IFn q = (IFn) Clojure.var("io.ixveza.rfx.queues.stable", "event-queue").invoke(handler, partial.invoke(swap, errors, conj));
        core("reset!").invoke(qa, q);
        for (String e : new String[]{":e1", ":e2", ":e3", ":push"}) q.invoke(read(e));
        // :after follows :push, so an event enqueued during handling is expected to run after the
        // current event finishes, not inside it.
        assertEquals(read("[:e1 :e2 :e3 :push :after]"), deref.invoke(s));
        q.invoke(read(":boom"));
        q.invoke(read(":e4"));
        // :dropped, enqueued just before :boom threw, is expected never to run, while :e4 still
        // does.
        assertEquals(read("[:e1 :e2 :e3 :push :after :e4]"), deref.invoke(s));
        Object err = deref.invoke(errors);
        assertEquals(read(":boom"), core("first").invoke(err));
        // The error callback receives the failing event and then the exception.
        assertInstanceOf(ExceptionInfo.class, core("second").invoke(err));
    }
}
