package unnamed;

import com.valrera.petpal.core.entity.square.AddNotePhotoUIEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a note photo's editor (AddNotePhotoAdapter): kind 0 the image, 1 the edit button, 2 the clear button; each
 * hands the bound entity to the holder's matching callback (onPhotoClick, onPhotoLongClick, onPhotoDelete).
 */
public final class PhotoClickListener implements Function0<Unit> {
    public final PhotoViewHolder2 holder;
    public final AddNotePhotoUIEntity entity;
    public final int kind;

    public PhotoClickListener(PhotoViewHolder2 holder, AddNotePhotoUIEntity entity, int kind) {
        this.holder = holder;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            holder.onPhotoClick.invoke(entity);
        } else if (kind == 1) {
            holder.onPhotoLongClick.invoke(entity);
        } else {
            holder.onPhotoDelete.invoke(entity);
        }
        return Unit.INSTANCE;
    }
}
