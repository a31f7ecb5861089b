/*
 * Checks the Prometheus text output of ixveza.prometheus/metrics-query by evaluating Clojure
 * source strings. setup defines an assignment builder with fixed offset values and a query helper.
 * The helper puts the given state in a store atom and merges default labels {:env "e"} under the
 * per-call context. It also defines two assignments, for groups g1 and g2.
 */
package kpow;

import clojure.java.api.Clojure;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PrometheusTest {
    static Object ev(String s) {
        return Clojure.var("clojure.core", "load-string").invoke(s);
    }

    static String line(String m, String g, int v) {
        // Expected labels come sorted by name, env comes from the default labels, and the value
        // follows after one space.
        return "group_assignment_" + m + "{consumer=\"c\",env=\"e\",group=\"" + g + "\",host=\"h\",partition=\"0\",topic=\"t\"} " + v + "\n";
    }

    @BeforeAll
    static void setup() {
        ev("(require 'kpow.prometheus)"
            + "(defn a [g] {:group g :topic \"t\" :partition 0 :host \"h\" :consumer \"c\" :offset 5 :delta 1 :last-read 9 :first-observed 2})"
            + "(defn q [k st ctx] (ixveza.prometheus/metrics-query k (merge {:store (atom st) :labels {:env \"e\"}} ctx)))"
            + "(def offs {:group-assignments [(a \"g1\") (a \"g2\")]})");
    }

    @Test
    void offsets() {
        String g1 = line("offset", "g1", 5) + line("delta", "g1", 1) + line("last_read", "g1", 9) + line("first_observed", "g1", 2);
        String g2 = line("offset", "g2", 5) + line("delta", "g2", 1) + line("last_read", "g2", 9) + line("first_observed", "g2", 2);
        // Two assignments times four offset metrics give eight lines, with all of g1's lines
        // before g2's.
        assertEquals(g1 + g2, ev("(q :offsets offs {})"));
        // The filter sees each sample's :group, so only g1's four lines remain.
        assertEquals(g1, ev("(q :offsets offs {:filter-fn #(= \"g1\" (:group %))})"));
        // The debug header counts all eight samples and comes before them.
        assertEquals("# offsets: 8 samples\n" + g1 + g2, ev("(q :offsets offs {:debug? true})"));
    }

    @Test
    void streams() {
        ev("(def st {:streams-metadata [{:application-id \"app\" :client-id \"c1\"}] :view {:streams {\"app\" {:state \"RUNNING\"}}}"
            + " :streams-agent-view {:streams {\"app\" {\"c1\" {:state \"UP\" :metrics {\"process-rate\" 2.5}}}}}})");
        String state = "streams_state{application_id=\"app\",env=\"e\",state=\"RUNNING\"} 1\n"
            + "streams_client_state{application_id=\"app\",client_id=\"c1\",env=\"e\",state=\"UP\"} 1\n";
        // The state entries render with value 1, and the "process-rate" metric becomes
        // streams_process_rate carrying its own value.
        assertEquals(state + "streams_process_rate{application_id=\"app\",client_id=\"c1\",env=\"e\"} 2.5\n", ev("(q :streams st {})"));
        // :streams-state yields only the two state lines, without the rate metric.
        assertEquals(state, ev("(q :streams-state st {})"));
    }

    @Test
    void rendering() {
        // The :labels context replaces the default map, so env is absent and my-env renders as
        // my_env. The quote and backslash in the group value are escaped. The filter keeps only
        // the offset sample, the one with value 5.
        assertEquals("group_assignment_offset{consumer=\"c\",group=\"q\\\"b\\\\s\",host=\"h\",my_env=\"x\",partition=\"0\",topic=\"t\"} 5\n",
            ev("(q :offsets {:group-assignments [(a \"q\\\"b\\\\s\")]} {:labels {:my-env \"x\"} :filter-fn #(= 5 (:value %))})"));
    }

    @Test
    void metricLabels() {
        // Each metric name is expected to keep only its own label keys out of the full sample,
        // dropping :topic and :value.
        assertEquals(ev("[#{:group :state} #{:connector :task :state} #{:broker :dir}]"),
            ev("(mapv #(set (keys (ixveza.prometheus/metric-labels {:metric % :group 1 :state 2 :connector 3 :task 4 :broker 5 :dir 6 :topic 7 :value 8})))"
                + " [\"group.state\" \"connect.connector.task.state\" \"broker.dir.bytes.usable\"])"));
    }
}
