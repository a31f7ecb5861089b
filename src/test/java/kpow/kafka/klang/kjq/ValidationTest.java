/*
 * Checks that the kjq validation function answers true for well-formed filters and false, without
 * throwing, for malformed, empty or null ones.
 */
package kpow.kafka.klang.kjq;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import org.junit.jupiter.api.Test;

class ValidationTest {

    @Test
    void validOnlyForFiltersThatCompile() {
        // The namespace must be loaded before its var is looked up.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("kpow.kafka.klang.kjq.validation"));
        IFn valid = Clojure.var("kpow.kafka.klang.kjq.validation", "valid?");
        assertEquals(true, valid.invoke(".value.price > 10 and .key == \"abc\""));
        assertEquals(true, valid.invoke(".value.tags | contains([\"x\"])"));
        for (String filter : new String[] {".value.price >", ".value | select(.x", "", null}) {
            assertEquals(false, valid.invoke(filter), filter);
        }
    }
}
