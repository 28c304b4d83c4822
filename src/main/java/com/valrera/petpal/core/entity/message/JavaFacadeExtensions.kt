// Kotlin's view of the Java file facades in this package: Kotlin callers import these mappers as top-level
// (extension) functions, which Kotlin cannot read from a Java class's static methods.
package com.valrera.petpal.core.entity.message


fun HxMessageContentType?.isSupportMessageReadReceipt(): Boolean = HxMessageReadReceiptHelperKt.isSupportMessageReadReceipt(this)
fun Int.toMessageViewType(): MessageViewType? = MessageViewTypeKt.toMessageViewType(this)
