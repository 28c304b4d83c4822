package com.valrera.petpal.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valrera.petpal.core.network.exception.AuthenticationException;
import com.valrera.petpal.core.network.exception.NetcException;
import com.valrera.petpal.core.network.exception.NetworkExceptionUtil;
import com.valrera.petpal.core.network.exception.NetworkTimeoutException;
import com.valrera.petpal.core.network.exception.ServerException;

import java.net.SocketTimeoutException;

import org.junit.Test;

/** HTTP codes, API codes, error bodies and thrown errors map to the network layer's exceptions. */
public class NetworkExceptionMappingTest {
    private final NetworkExceptionUtil util = NetworkExceptionUtil.INSTANCE;

    @Test
    public void codesBodiesAndThrowablesMapToTheirExceptions() {
        NetcException auth = util.createExceptionByHttpCode(401, "ignored", "登录");
        assertTrue(auth instanceof AuthenticationException);
        assertEquals("登录的网络服务异常", auth.getMessage());
        // An API code of 404 is a server error, not a connection error as over HTTP.
        assertTrue(util.createExceptionByApiCode(404, "x", "") instanceof ServerException);
        assertEquals("余额不足", util.createExceptionByApiCode(1001, "余额不足", "").getMessage());
        assertTrue(util.createExceptionByThrowable(new SocketTimeoutException()) instanceof NetworkTimeoutException);
        assertEquals("bad phone", util.extractMessageFromResponseBody("{\"Message\":\"bad phone\",\"code\":400}"));
        assertNull(util.extractMessageFromResponseBody("[1,2]"));
    }
}
