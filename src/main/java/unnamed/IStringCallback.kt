package unnamed

/** One-argument click callback of the vocalization sound rows (VocalizationSoundsAdapter passes DelegatingStringInvoker). */
typealias IStringCallback = (Any?) -> Any?
