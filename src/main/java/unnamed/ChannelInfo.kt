package unnamed

/** The distribution channel read from the APK (AppUtils2.getChannelFromApk); null when none is written. */
class ChannelInfo(val channel: String?)
