/*
 * Creates a new Call2 for each request, pairing it with the given executor and passing null as its
 * third constructor argument.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RequestFactory implements CallFactory {
    public final CallClient client;

    public RequestFactory(CallClient callClient) {
        this.client = callClient;
    }

    @Override // unnamed.CallFactory
    public final Call2 newCall(Request2 request2, Executor executor) throws CallException {
        return new Call2(request2, executor, null);
    }
}
