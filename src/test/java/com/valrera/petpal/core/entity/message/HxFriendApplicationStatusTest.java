package com.valrera.petpal.core.entity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A friend request's raw status: its label on the new-friends list and whether it can be accepted. */
public class HxFriendApplicationStatusTest {
    private static HxFriendApplicationStatus of(String raw) {
        return HxFriendApplicationStatus.Companion.fromRawStatus(raw);
    }

    @Test
    public void rawStatusesMapToLabelsAndOnlyPendingCanBeAccepted() {
        assertEquals("已添加", of(" AGREE ").toDisplayText());
        assertEquals("已过期", of("overdue").toDisplayText());
        assertEquals("等待验证", of("waitVerify").toDisplayText());
        HxFriendApplicationStatus waiting = of("waiting");
        assertEquals("待处理", waiting.toDisplayText());
        assertTrue(waiting.canAccept());
        assertFalse(of("agree").canAccept());
        assertEquals(HxFriendApplicationStatus.Pending, of(""));
    }
}
