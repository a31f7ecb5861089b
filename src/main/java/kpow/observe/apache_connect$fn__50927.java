/*
 * Runs a named command against one existing connector. The command keyword picks an HTTP method
 * and a path suffix from a fixed table, the request goes through the shared request function, and
 * a map echoing the name and command is returned.
 */
package kpow.observe;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

public final class apache_connect$fn__50927 extends AFunction {
    public static final Var const__0 = RT.var("ixveza.observation", "request");
    public static final Keyword const__1 = RT.keyword(null, "name");
    public static final Keyword const__2 = RT.keyword(null, "command");
    /**
     * Maps each command to a [method suffix] pair. Delete uses an empty suffix so it targets
     * /connectors/NAME itself, while :restart becomes a post to /connectors/NAME/restart.
     */
    public static final Object const__3 = RT.map(RT.keyword(null, "pause"), Tuple.create(RT.keyword(null, "put"), "/pause"),
            RT.keyword(null, "resume"), Tuple.create(RT.keyword(null, "put"), "/resume"),
            RT.keyword(null, "restart"), Tuple.create(RT.keyword(null, "post"), "/restart"),
            RT.keyword(null, "delete"), Tuple.create(RT.keyword(null, "delete"), ""));

    public static Object invokeStatic(Object resource, Object connect, Object name, Object command) {
        Object request = RT.get(const__3, command);
        // A command outside the table fails before any request is sent, with the name and command
        // in the exception data.
        if (request == null) {
            throw new ExceptionInfo("Unknown connector command: " + command, RT.map(const__1, name, const__2, command));
        }
        ((IFn) const__0.getRawRoot()).invoke(connect, RT.nth(request, 0), "/connectors/" + name + RT.nth(request, 1), null);
        return RT.map(const__1, name, const__2, command);
    }

    @Override
    public Object invoke(Object resource, Object connect, Object name, Object command) {
        return invokeStatic(resource, connect, name, command);
    }
}
