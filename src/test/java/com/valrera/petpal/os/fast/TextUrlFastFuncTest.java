package com.valrera.petpal.os.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Links in chat text: which spans become links, how they are trimmed and what address they open. */
public class TextUrlFastFuncTest {
    private final TextUrlFastFunc f = TextUrlFastFunc.INSTANCE;

    @Test
    public void addressesAreTrimmedAndOpenOverHttps() {
        assertEquals("https://www.example.com/x", f.findFirstWebUrl("看 www.example.com/x)。"));
        assertEquals("https://en.wikipedia.org/wiki/Foo_(bar)", f.findFirstWebUrl("wiki: https://en.wikipedia.org/wiki/Foo_(bar)"));
        List<String> spans = new ArrayList<>();
        f.forEachWebUrl("见a.com，", (start, end, raw, url) -> { spans.add(start + "-" + end + " " + url); return null; });
        assertEquals(List.of("1-6 https://a.com"), spans);
    }

    @Test
    public void ipHostsNeedValidOctetsAndMailOrUserInfoIsNoLink() {
        assertEquals("http://192.168.1.10:8080/a", f.findFirstWebUrl("打开 http://192.168.1.10:8080/a 看看"));
        assertNull(f.findFirstWebUrl("http://999.1.1.1/x"));
        assertNull(f.findFirstWebUrl("邮箱 me@example.com"));
        assertNull(f.findFirstWebUrl("http://user@evil.com/x"));
        assertNull(f.findSingleWebUrl("a.com 和 b.org"));
    }

    @Test
    public void dottedMailIsNoLinkAndQueryAtKeepsTheLink() {
        assertNull(f.findFirstWebUrl("邮箱 john.doe@example.com"));
        assertEquals("https://example.com?from=a@b", f.findFirstWebUrl("看 example.com?from=a@b"));
    }
}
