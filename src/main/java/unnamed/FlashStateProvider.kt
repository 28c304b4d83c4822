package unnamed

/** Gives the flash state of a captured frame. */
interface FlashStateProvider {
    fun getFlashState(): Int
}
