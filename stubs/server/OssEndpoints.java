/*
 * Stand-in for the vendor server: the object store (part of ServerStandIn). PUT base/oss/{bucket}/{key}
 * by a signed-in user stores the body; GET answers it back, or 404.
 */
package server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class OssEndpoints {
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();

    OssEndpoints(ServerStandIn server) {
        server.on("PUT", "/base/oss/*", call -> {
            call.uid();
            objects.put(call.rest(), call.body);
            types.put(call.rest(), call.contentType());
            return call.rest();
        });
        server.on("GET", "/base/oss/*", call -> {
            byte[] object = objects.get(call.rest());
            return object == null ? ServerStandIn.Answer.status(404, "no object " + call.rest())
                    : ServerStandIn.Answer.bytes(object, types.get(call.rest()));
        });
    }
}
