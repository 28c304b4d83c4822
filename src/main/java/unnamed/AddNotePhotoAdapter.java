/*
 * Shows the photos of a note being composed as a RecyclerView list. Each row is inflated into a
 * PhotoViewHolder2 that receives the three callbacks for image, edit and clear clicks. On every
 * bind the row's PhotoEditorView is given a fresh image loader, an image source picked from the
 * entity, and new click listeners tied to that entity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.square.AddNotePhotoUIEntity;
import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView;
import com.valrera.petpal.ui_feature.square.databinding.ItemAddNotePhotoBinding;
import kotlin.text.StringsKt;

public final class AddNotePhotoAdapter extends BaseListAdapter {

    public final Function1 imageListener;
    public final Function1 editListener;
    public final Function1 clearListener;

    public AddNotePhotoAdapter(Function1<AddNotePhotoUIEntity, Unit> imageListener, Function1<AddNotePhotoUIEntity, Unit> editListener, Function1<AddNotePhotoUIEntity, Unit> clearListener) {
        // The diff callback lets the base list adapter compare old and new photo lists when a new
        // list is submitted.
        super(new MultiTypeDiffCallback(5));
        this.imageListener = imageListener;
        this.editListener = editListener;
        this.clearListener = clearListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemAddNotePhotoBinding binding = ItemAddNotePhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PhotoViewHolder2(binding, imageListener, editListener, clearListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder2 addNoteImgViewHolder = (PhotoViewHolder2) holder;
        AddNotePhotoUIEntity imgUIEntity = (AddNotePhotoUIEntity) getItem(position);
        // A new loader is made on each bind, so a recycled holder never keeps the loader from its
        // previous row.
        CallbackDispatcher4 backgroundErasureImageLoader = new CallbackDispatcher4(addNoteImgViewHolder, 0);
        Log.d("AddNotePhotoViewHolder:", "图片数据:" + imgUIEntity);
        PhotoEditorView photoEditor = addNoteImgViewHolder.binding.photoEditor;
        // The clear button is switched on at every bind, so a recycled view starts from the same
        // state each time.
        photoEditor.setEnableClearButton(true);
        photoEditor.setImageLoader(backgroundErasureImageLoader);
        // Prefer the local uri, then the local path, then the remote url
        if (imgUIEntity.isAddPhoto()) {
            // The add-photo placeholder row clears both the uri and the image so that no picture
            // from a recycled row is left showing.
            photoEditor.setImageUri(null);
            photoEditor.clearImage();
        } else if (!StringsKt.isBlank(imgUIEntity.getLocalUri())) {
            photoEditor.setImageUri(Uri.parse(imgUIEntity.getLocalUri()));
        } else if (!StringsKt.isBlank(imgUIEntity.getLocalPath())) {
            photoEditor.setImageUrl(imgUIEntity.getLocalPath());
        } else if (!StringsKt.isBlank(imgUIEntity.getImageUrl())) {
            photoEditor.setImageUrl(imgUIEntity.getImageUrl());
        }
        // All three listeners capture this row's entity, so they must be rebuilt on each bind;
        // otherwise a recycled view would report the entity it showed before.
        photoEditor.setOnImageClickListener(new PhotoClickListener(addNoteImgViewHolder, imgUIEntity, 0));
        photoEditor.setOnEditClickListener(new PhotoClickListener(addNoteImgViewHolder, imgUIEntity, 1));
        photoEditor.setOnClearClickListener(new PhotoClickListener(addNoteImgViewHolder, imgUIEntity, 2));
    }
}
