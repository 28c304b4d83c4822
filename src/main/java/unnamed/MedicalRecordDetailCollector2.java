/*
 * Routes each value collected from a flow to MedicalRecordDetailFragment, with type, fixed at
 * construction, deciding what the value means: 0 a detail entity, 1 an int status, 2 a result
 * string, any other a top padding in pixels.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordDetailNetEntity;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordDetailFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class MedicalRecordDetailCollector2 implements FlowCollector {
   public final int type;
   public final MedicalRecordDetailFragment fragment;

   public MedicalRecordDetailCollector2(MedicalRecordDetailFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch(this.type) {
      case 0:
         MedicalRecordDetailNetEntity entity = (MedicalRecordDetailNetEntity)value;
         // A null entity is dropped without rendering, but the call still completes with Unit.
         if (entity != null) {
            this.fragment.renderDetail(entity);
         }

         return Unit.INSTANCE;
      case 1:
         this.fragment.renderUnscrambleStatus(((Number)value).intValue());
         return Unit.INSTANCE;
      case 2:
         this.fragment.renderUnscrambleResult((String)value);
         return Unit.INSTANCE;
      default:
         // Only the topbar's top padding changes; its left, right and bottom paddings are read
         // back and kept.
         int topPadding = ((Number)value).intValue();
         MedicalRecordDetailFragment fragment = this.fragment;
         fragment.getBinding().topbar.setPadding(fragment.getBinding().topbar.getPaddingLeft(), topPadding, fragment.getBinding().topbar.getPaddingRight(), fragment.getBinding().topbar.getPaddingBottom());
         return Unit.INSTANCE;
      }
   }
}
