/*
 * Carries a nullable group id and bizType, both null unless given.
 */
package com.valrera.petpal.core.entity.message

data class RequestImGroupMemberAuditExposureReportNetEntity(val groupId:String? = null, val bizType:String? = null)
