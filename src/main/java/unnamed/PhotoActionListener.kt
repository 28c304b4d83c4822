package unnamed

/**
 * A chat form photo's editor (MixedItemAdapter, mode 0): kind 0 the image, 1 the edit/add button, 2 the clear
 * button; each hands the row's position, captured at bind time, to the holder's matching callback.
 */
class PhotoActionListener(
    val holder: AddPhotoViewHolder,
    val position: Int,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> holder.onTakePhoto.invoke(position)
            1 -> holder.onPickAlbum.invoke(position)
            else -> holder.onDismiss.invoke(position)
        }
    }
}
