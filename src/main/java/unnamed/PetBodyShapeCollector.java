/*
 * Reacts to values a flow emits for the pet body-shape screen. The mode fixed at construction
 * selects one of three reactions. Mode 0 resets the screen to the first question, mode 1 moves the
 * image pager, and any other mode shows the question at the emitted index. Every emitted item must
 * be a Number, and emit returns Unit without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.view.View;
import kotlin.Unit;

import com.valrera.petpal.core.entity.pet.PetBodyShapeQuestionUiEntity;
import com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeFragment;
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentPetBodyShapeBinding;

// Collects emitted values for PetBodyShapeFragment
public final class PetBodyShapeCollector implements ValueCollector
{
    public final PetBodyShapeFragment fragment;
    public final int mode; // selects how an emitted value is handled

    public PetBodyShapeCollector(PetBodyShapeFragment fragment, int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object item, Continuation continuation)
    {
        PetBodyShapeFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;

        switch (this.mode) {
            case 0:
                ((Number) item).intValue();
                // Reset to the first question
                FragmentPetBodyShapeBinding binding1 = fragment.binding;
                binding1.tvQuestionIndex.setText("Q1");
                // The index is reset before the current question is fetched. A null question
                // leaves the options as they were.
                fragment.getUiViewModel().updateCurrentQuestionIndex(0);
                
                PetBodyShapeQuestionUiEntity q = fragment.getUiViewModel().obtainCurrentQuestion();
                if (q != null) {
                    fragment.updateOptions(q);
                }
                break;
            case 1:
                int imageIndex = ((Number) item).intValue();
                // The true argument makes the pager scroll smoothly to the emitted index.
                fragment.binding.cardImage.setCurrentItem(imageIndex, true);
                break;
            default:
                int posIndex = ((Number) item).intValue();
                // An index with no matching question changes nothing on screen.
                PetBodyShapeQuestionUiEntity question = fragment.getUiViewModel().obtainQuestion(posIndex);
                if (question != null) {
                    FragmentPetBodyShapeBinding binding = fragment.binding;
                    // Positions are 0-based and the label is 1-based, so position 2 shows "Q3".
                    binding.tvQuestionIndex.setText("Q" + (question.getPosition() + 1));
                    fragment.updateOptions(question);
                    
                    FragmentPetBodyShapeBinding binding2 = fragment.binding;
                    // INVISIBLE, not GONE, hides the previous button on the first question while
                    // keeping its layout space.
                    binding2.btnPrev.setVisibility(question.getPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
                }
                break;
        }

        return unit;
    }
}
