/*
 * Creates an MCP stateless transport whose only work is storing the handler that the MCP server
 * installs into the given atom, where other code can later reach it. Graceful close does nothing
 * and completes at once.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import io.modelcontextprotocol.server.McpStatelessServerHandler;
import io.modelcontextprotocol.spec.McpStatelessServerTransport;
import reactor.core.publisher.Mono;

public final class server$stateless_transport extends AFunction {
    public Object invoke(Object handlerRef) {
        return new McpStatelessServerTransport() {
            public void setMcpHandler(McpStatelessServerHandler handler) {
                ((clojure.lang.IAtom) handlerRef).reset(handler);
            }

            public Mono<Void> closeGracefully() {
                return Mono.empty();
            }
        };
    }
}
