package com.valrera.petpal.core.entity.message

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Who handles join applications, and how apply times order (as numbers, not as text). */
class GroupJoinApplyRulesTest {
    @Test
    fun ownersAndAdminsHandleApplications() {
        assertTrue(isGroupJoinApplyManagerRole(" admin "))
        assertTrue(isGroupJoinApplyManagerRole("owner"))
        assertFalse(isGroupJoinApplyManagerRole("member"))
        assertFalse(isGroupJoinApplyManagerRole(null))
    }

    @Test
    fun applyTimesCompareAsMillisecondsElseAsText() {
        assertTrue(compareGroupAuditTimeStringsForOrdering("999", " 1000") < 0)
        assertTrue(compareGroupAuditTimeStringsForOrdering("b", "a") > 0)
    }
}
