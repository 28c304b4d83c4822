package com.valrera.petpal.core.entity.message

/**
 * Roles that handle group join applications: the owner and the admins (the role strings the group
 * member queries return).
 */
fun isGroupJoinApplyManagerRole(role: String?): Boolean {
    val normalizedRole = role?.trim().orEmpty()
    return normalizedRole == "owner" || normalizedRole == "admin"
}

/**
 * Orders two audit apply times. The cache stores them as decimal millisecond strings, so they are
 * compared as numbers; a value that is not a number falls back to plain string order.
 */
fun compareGroupAuditTimeStringsForOrdering(first: String, second: String): Int {
    val firstMillis = first.trim().toLongOrNull()
    val secondMillis = second.trim().toLongOrNull()
    if (firstMillis != null && secondMillis != null) {
        return firstMillis.compareTo(secondMillis)
    }
    return first.trim().compareTo(second.trim())
}
