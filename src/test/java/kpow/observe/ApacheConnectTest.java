package kpow.observe;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.apache.kafka.clients.admin.Admin;
import org.apache.kafka.connect.util.clusters.EmbeddedConnectCluster;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ApacheConnectTest {
    static final String NS = "kpow.observe.apache-connect";
    /**
     * FileStreamSource and FileStreamSink are Connect's built-in file connectors, found here as
     * plugins.
     */
    static final String SOURCE = "org.apache.kafka.connect.file.FileStreamSourceConnector";
    static final String SINK = "org.apache.kafka.connect.file.FileStreamSinkConnector";
    static EmbeddedConnectCluster cluster;
    /**
     * Shared by all tests: connect is the connection map passed to every call, materializer an
     * atom of topic names by cluster id.
     */
    static Object connect, materializer;
    static IFn observe, commands;

    static Object r(String s) {
        return Clojure.read(s);
    }

    static IFn v(String name) {
        return Clojure.var(NS, name);
    }

    /**
     * The path is read as EDN, so "[\"sink\" :tasks 0 :state]" walks map keys and a vector index.
     */
    static Object in(Object m, String path) {
        return Clojure.var("clojure.core", "get-in").invoke(m, r(path));
    }

    /**
     * Each call gives a new temporary file, so connectors never share one.
     */
    static String file() throws Exception {
        return Files.createTempFile("connect", ".txt").toString();
    }

    static void running(String name) throws Exception {
        cluster.assertions().assertConnectorAndAtLeastNumTasksAreRunning(name, 1, name + " not running");
    }

    /**
     * One cluster serves every test; commands puts source back to running and deletes the
     * connector it creates, so the two-connector expectations in observe hold whichever test runs
     * first.
     */
    @BeforeAll
    static void start() throws Exception {
        // plugin.discovery=service_load makes the worker find plugins through ServiceLoader.
        cluster = new EmbeddedConnectCluster.Builder().name("connect").numWorkers(1).numBrokers(1)
                .workerProps(new HashMap<>(Map.of("plugin.discovery", "service_load"))).build();
        cluster.start();
        cluster.kafka().createTopic("orders");
        cluster.kafka().createTopic("orders-eu");
        cluster.configureConnector("source", Map.of("connector.class", SOURCE, "tasks.max", "1", "file", file(), "topic", "orders"));
        // The regex matches both created topics, which is why sink's topic set includes orders-eu.
        cluster.configureConnector("sink", Map.of("connector.class", SINK, "tasks.max", "1", "file", file(), "topics.regex", "orders.*"));
        running("source");
        running("sink");
        Clojure.var("clojure.core", "require").invoke(r(NS));
        observe = Clojure.var("ixveza.observation", "observe");
        commands = Clojure.var("ixveza.observation", "commands");
        // Drops one trailing slash so the :url ends without one.
        String url = cluster.workers().iterator().next().url().toString().replaceAll("/$", "");
        connect = r("{:id :connect :cluster-id \"kafka\" :url \"" + url + "\"}");
        try (Admin admin = cluster.kafka().createAdminClient()) {
            // Keyed by "kafka" to match :cluster-id in connect; the topic names are fetched once,
            // before the admin client is closed.
            materializer = Clojure.var("clojure.core", "atom").invoke(Clojure.var("clojure.core", "hash-map").invoke("kafka", admin.listTopics().names().get()));
        }
    }

    @AfterAll
    static void stop() {
        cluster.stop();
    }

    @Test
    void observe() {
        assertEquals("4.1.1", in(observe.invoke(r(":connect/cluster-config"), connect), "[:version]"));
        String plugins = observe.invoke(r(":connect/connector-plugins"), connect).toString();
        assertTrue(plugins.contains(SOURCE) && plugins.contains(SINK), plugins);
        Object all = observe.invoke(r(":connect/connectors"), connect, materializer);
        // Connector names are the keys of the returned map.
        assertEquals(r("#{\"source\" \"sink\"}"), Clojure.var("clojure.core", "set").invoke(Clojure.var("clojure.core", "keys").invoke(all)));
        assertEquals(r("#{\"orders\"}"), in(all, "[\"source\" :topics]"));
        assertEquals(r("#{\"orders\" \"orders-eu\"}"), in(all, "[\"sink\" :topics]"));
        assertEquals(SINK, in(all, "[\"sink\" :class]"));
        assertEquals("RUNNING", in(all, "[\"sink\" :state]"));
        assertEquals("RUNNING", in(all, "[\"sink\" :tasks 0 :state]"));
        // Fetching one connector gives the same map as its entry in the full listing.
        assertEquals(in(all, "[\"source\"]"), observe.invoke(r(":connect/connector"), connect, materializer, "source"));
    }

    static String state(String name) {
        return (String) in(observe.invoke(r(":connect/connector"), connect, materializer, name), "[:state]");
    }

    static Object command(String name, String command) {
        return commands.invoke(r(":connect/connector"), connect, name, r(command));
    }

    @Test
    void commands() throws Exception {
        // pause and restart commands return a map of the connector name and the command.
        assertEquals(r("{:name \"source\" :command :pause}"), command("source", ":pause"));
        cluster.assertions().assertConnectorAndExactlyNumTasksArePaused("source", 1, "not paused");
        assertEquals("PAUSED", state("source"));
        command("source", ":resume");
        running("source");
        assertEquals("RUNNING", state("source"));
        assertEquals(r("{:name \"source\" :command :restart}"), command("source", ":restart"));
        running("source");
        // Creation goes through :kafka/connect with :create, and the config keys are keywords.
        Object created = commands.invoke(r(":kafka/connect"), connect, r(":create"), r("{:name \"third\" :config {:connector.class \""
                + SINK + "\" :tasks.max \"1\" :topics \"orders\" :file \"" + file() + "\"}}"));
        assertEquals("third", in(created, "[:name]"));
        running("third");
        command("third", ":delete");
        cluster.assertions().assertConnectorDoesNotExist("third", "not deleted");
        assertFalse(((Map<?, ?>) observe.invoke(r(":connect/connectors"), connect, materializer)).containsKey("third"));
        // Both an unknown connector command and an unknown :kafka/connect action throw
        // ExceptionInfo.
        assertThrows(ExceptionInfo.class, () -> command("source", ":explode"));
        assertThrows(ExceptionInfo.class, () -> commands.invoke(r(":kafka/connect"), connect, r(":explode"), r("{}")));
    }

    @Test
    void telemetry() {
        // with-redefs wraps init-proxy to record the class of each proxy initialised while the job
        // runs, then restores it; the job's result is compared with the value passed to :trigger,
        // and snapshots list sink before source.
        Object result = ((IFn) Clojure.var("clojure.core", "load-string").invoke("(fn [connect] (let [seen (atom []) sent (atom nil) init clojure.core/init-proxy"
                + " job (kpow.observe.apache-connect/connect-telemetry-job :job {:parallelism 2 :connect connect :fetch {:kafka/connect 1} :trigger #(reset! sent %)})"
                + " t (with-redefs [clojure.core/init-proxy (fn [p m] (swap! seen conj (class p)) (init p m))] (job))]"
                + " [(= t @sent) @seen (map :connector (:snapshots t)) (map :state (:snapshots t)) (:engine-version t)]))")).invoke(connect);
        // The class literal compiles only if the generated name matches; two entries match
        // :parallelism 2.
        Class<?> proxy = kpow.observe.apache_connect.proxy$java.lang.Object$Callable$7da976d4.class;
        IFn vector = Clojure.var("clojure.core", "vector");
        assertEquals(vector.invoke(true, vector.invoke(proxy, proxy),
                r("(\"sink\" \"source\")"), r("(\"RUNNING\" \"RUNNING\")"), "4.1.1"), result);
        // A connector that does not exist gives a snapshot whose :error holds the message and a
        // stack trace, shown by its tab-at lines.
        Object snapshots = v("capture-telemetry-snapshots").invoke("id", "job", null, Clojure.var("clojure.core", "hash-map").invoke(r(":connect"), connect), r("[[[\"missing\"]]]"));
        assertEquals("missing", in(snapshots, "[0 :connector]"));
        String error = (String) in(snapshots, "[0 :error]");
        assertTrue(error.contains("Connector missing not found") && error.contains("\tat "), error);
    }

    @Test
    void helpers() {
        // split-into gives n parts with the larger ones first, e.g. seven items into three parts
        // of 3, 2 and 2; with fewer items it gives fewer parts, and none when empty.
        assertEquals(r("[[0 1 2] [3 4] [5 6]]"), v("split-into").invoke(r("[0 1 2 3 4 5 6]"), 3));
        assertEquals(r("[[1]]"), v("split-into").invoke(r("[1]"), 3));
        assertEquals(r("[]"), v("split-into").invoke(r("[]"), 2));
        // batches uses a fixed size, so the last batch may be shorter.
        assertEquals(r("((0 1) (2 3) (4))"), v("batches").invoke(2, r("[0 1 2 3 4]")));
        // Spaces are trimmed and empty entries between commas dropped.
        assertEquals(r("#{\"a\" \"b\" \"c\"}"), v("topics-key-topics").invoke(r("{:topics \" a, b ,,c \"}")));
        // xorders contains a match for or.* yet is excluded, so the regex must match the whole
        // topic name.
        assertEquals(r("#{\"orders\"}"), v("topic-regex-topics").invoke(r("{:topics.regex \"or.*\"}"), r("[\"orders\" \"xorders\"]")));
        // The third argument names the config key that holds the prefix.
        assertEquals(r("#{\"orders\"}"), v("topic-prefix-topics").invoke(r("{:topic.prefix \"or\"}"), r("[\"orders\" \"xor\"]"), r("[:topic.prefix]")));
    }
}
