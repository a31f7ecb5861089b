/*
 * Creates a connector. Only the :create command is accepted, and it posts the connector's name and
 * config to /connectors, returning the response of the shared request function.
 */
package kpow.observe;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class apache_connect$fn__50955 extends AFunction {
    public static final Var const__0 = RT.var("ixveza.observation", "request");
    public static final Keyword const__1 = RT.keyword(null, "create");
    public static final Keyword const__2 = RT.keyword(null, "post");
    public static final Keyword const__3 = RT.keyword(null, "name");
    public static final Keyword const__4 = RT.keyword(null, "config");
    public static final Keyword const__5 = RT.keyword(null, "command");

    public static Object invokeStatic(Object resource, Object connect, Object command, Object connector) {
        // Identity comparison works because keywords are interned. Any other keyword or value,
        // including nil, throws with the command in the exception data.
        if (command != const__1) {
            throw new ExceptionInfo("Unknown connect command: " + command, RT.map(const__5, command));
        }
        // Only :name and :config are copied from the connector map, so any other keys never reach
        // the request body.
        return ((IFn) const__0.getRawRoot()).invoke(connect, const__2, "/connectors",
                RT.map(const__3, RT.get(connector, const__3), const__4, RT.get(connector, const__4)));
    }

    @Override
    public Object invoke(Object resource, Object connect, Object command, Object connector) {
        return invokeStatic(resource, connect, command, connector);
    }
}
