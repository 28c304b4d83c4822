package unnamed

/** Debug log of the pet selection screens; written through PplogHelper. */
object ZLog {
    @JvmStatic
    fun z(tag: String, message: String) {
        PplogHelper.debug(tag, message)
    }
}
